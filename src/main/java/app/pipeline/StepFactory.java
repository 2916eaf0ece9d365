package app.pipeline;

import app.ads.AdConfig;
import app.steps.ConfiguredStep;

/**
 * Passed to Step.accepts, which in BaseStep accepts every factory.
 */
public interface StepFactory {
    // Creates a step based on the given parameters
    ConfiguredStep createStep(StepContext context, AdConfig adConfig);
}
