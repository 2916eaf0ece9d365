package app.quiz;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import checks.Preconditions;

// This class holds the context and implements KoinComponent interface
public final class ContextHolder implements KoinComponent {
    // Held context
    public final Context context;

    // Constructor to initialize context
    public ContextHolder(Context context) {
        // Check if context is not null
        Preconditions.checkNotNullParameter(context, "context");
        // Stored exactly as given; no conversion to the application context is done.
        this.context = context;
    }

    // Function to get KoinScope
    @Override
    public final Koin getKoin() {
        // Uses the shared Koin scope, like the other components in this package.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
