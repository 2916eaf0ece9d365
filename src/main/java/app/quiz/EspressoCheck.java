package app.quiz;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// This class checks if Espresso is available in the current environment
public final class EspressoCheck extends Lambda implements Function0 {
    /**
     * One shared instance, because invoke reads no state.
     */
    public static final EspressoCheck INSTANCE = new EspressoCheck();

    public EspressoCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Try to load the Espresso class
        try {
            // Only whether the class can be found matters. When it is found, Class.forName also
            // runs its static initializer.
            Class.forName("androidx.test.espresso.Espresso");
            return true; // Return true if Espresso class exists
        } catch (ClassNotFoundException exc) {
            // Ignore the exception
        }
        return false; // Return false if Espresso class does not exist
    }
}
