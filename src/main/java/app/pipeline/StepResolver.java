package app.pipeline;

import app.identity.Identified;
import app.nodes.StepKind;
import app.resolve.Resolver;

import java.util.Set;

/**
 * Ties Resolver and Identified to ResolvedStep and StepContext, and redeclares resolve with those
 * concrete types.
 */
public interface StepResolver extends Resolver<ResolvedStep, StepContext>, Identified<StepResolver> {
    // Returns the set of supported types
    Set<Class<? extends StepKind>> getSupportedTypes();
    // Returns the resolved step with the given context
    ResolvedStep resolve(StepContext context);
}
