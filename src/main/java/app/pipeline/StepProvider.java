package app.pipeline;

import app.identity.Identified;
import app.resolve.Resolver;
import scope.Scope;

// Interface for providing step factories
public interface StepProvider extends Resolver<StepFactory, Scope>, Identified<StepProvider> {
    // Provides a step factory for the given scope
    StepFactory provide(Scope scope);
}
