package app.quiz;

import app.component.KoinComponent;
import app.container.KoinScope;
import app.lazy.LazyValue;

// TestEnvironment class implements KoinComponent interface
public final class TestEnvironment implements KoinComponent {
    /**
     * Filled through EspressoCheck when first read via getValue.
     */
    public final LazyValue isEspressoPresent = new LazyValue<>(EspressoCheck.INSTANCE);
    // Getter method to check if it is a test environment
    public final boolean isTestEnvironment() {
        // The value is cast and unboxed to boolean. EspressoCheck only ever returns true or false.
        return (Boolean) isEspressoPresent.getValue();
    }

    // Implementation of getKoinScope method from KoinComponent interface
    @Override
    public final KoinScope getKoinScope() {
        return KoinComponent.KoinScopeProvider.getScope();
    }
}
