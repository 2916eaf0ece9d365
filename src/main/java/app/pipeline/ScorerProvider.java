package app.pipeline;

import app.identity.Identified;
import app.resolve.Resolver;

/**
 * Adds no members; it only fixes Resolver and Identified to Scorer and StepContext.
 */
public interface ScorerProvider
extends Resolver<Scorer, StepContext>,
Identified<ScorerProvider>
{
}
