package app.quiz;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.component.KoinComponent;
import app.container.KoinScope;
import app.measurement.AnalyticsService;
import app.measurement.LogEventInternalTask;
import app.util.Preconditions;

import java.util.Objects;

// FirebaseLogger class handles logging events using Firebase Analytics
public final class FirebaseLogger implements KoinComponent {
    /**
     * Obtained once in the constructor. logEvent hands events to this instance's internal service
     * field rather than to its public logging method.
     */
    public final FirebaseAnalytics analytics; // Instance of Firebase Analytics

    // Method to log an event with given name and parameters
    public final void logEvent(String eventName, Bundle params) {
        // Internal service that Firebase Analytics hands events to
        AnalyticsService analyticsService = analytics.a;
        // Throws NullPointerException if that service field is null, before any task is built or
        // submitted.
        Objects.requireNonNull(analyticsService);
        // Log the event with given name and parameters
        analyticsService.submit(new LogEventInternalTask(analyticsService, null, eventName, params, false));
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
    public final KoinScope getKoinScope() {
        return KoinComponent.KoinScopeProvider.getScope();
    }
}
