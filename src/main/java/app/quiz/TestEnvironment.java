package app.quiz;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;

// TestEnvironment class implements KoinComponent interface
public final class TestEnvironment implements KoinComponent {
    /**
     * Filled through EspressoCheck when first read via getValue.
     */
    public final Lazy isEspressoPresent = LazyKt.lazy(EspressoCheck.INSTANCE);
    // Getter method to check if it is a test environment
    public final boolean isTestEnvironment() {
        // The value is cast and unboxed to boolean. EspressoCheck only ever returns true or false.
        return (Boolean) isEspressoPresent.getValue();
    }

    // Implementation of getKoinScope method from KoinComponent interface
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
