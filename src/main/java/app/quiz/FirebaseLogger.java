package app.quiz;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import checks.Preconditions;

import java.util.Objects;

// FirebaseLogger class handles logging events using Firebase Analytics
public final class FirebaseLogger implements KoinComponent {
    /**
     * Obtained once in the constructor. logEvent hands events to its public logging method.
     */
    public final FirebaseAnalytics analytics; // Instance of Firebase Analytics

    // Method to log an event with given name and parameters
    public final void logEvent(String eventName, Bundle params) {
        // Log the event with given name and parameters
        analytics.logEvent(eventName, params);
    }

    // Constructor to initialize the FirebaseLogger with context
    public FirebaseLogger(Context context) {
        // A null context throws here, before FirebaseAnalytics.getInstance is reached.
        Preconditions.checkNotNullParameter(context, "context");
        // Initialize Firebase Analytics instance with provided context
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // A null instance fails here instead of at the first logged event.
        Preconditions.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.analytics = firebaseAnalytics;
    }

    // Method to get Koin scope for dependency injection
    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
