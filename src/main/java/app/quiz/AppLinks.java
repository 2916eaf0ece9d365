package app.quiz;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;
import checks.Preconditions;

// This class is used to perform various links related to the app.
public final class AppLinks implements KoinComponent {
    public final Context context;
    /**
     * Wraps an AnalyticsFactory. getAnalytics reads its value and casts it to FirebaseLogger.
     */
    public final Lazy analytics;

    // Open the app's store page
    public final void rateApp(Context activity, String packageName) {
        // Create a bundle with the app's package name and content type
        Bundle bundle = new Bundle();
        // Logged as an "exit" event before the store is opened, so it is sent even if no app can
        // handle the intent.
        bundle.putString("content_type", "google_play");
        bundle.putString("item_id", packageName);

        // Log the event with the analytics object
        getAnalytics().logEvent("exit", bundle);

        // Create an intent with the app's package name
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Preconditions.checkNotNullExpressionValue(uri, "parse(\"market://details?id=$packageName\")");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The share intent uses the same flag value.
        intent.addFlags(1208483840);

        // If nothing handles market: links, the same package page opens as an https link. If that
        // also finds no activity, the exception reaches the caller.
        try {
            // Start the activity with the intent
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Start the activity with the web URL of the app
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // Open a package's store page from the given context (the other-apps cards), as rateApp does
    public final void open(Context context, String packageName) {
        rateApp(context, packageName);
    }

    // Write a mail to the app's feedback address
    public final void sendEmail(Context context) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getString(eu.zalvario.dinosaurs.R.string.feedback_email_address)));
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(eu.zalvario.dinosaurs.R.string.app_name));
        context.startActivity(intent);
    }

    // Open a web page
    public final void openWebsite(Context context, String url) {
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    // Share the app
    public final void shareApp(androidx.fragment.app.FragmentActivity activity, String text, String packageName) {
        // Create a bundle with the app's package name and the share method
        Bundle bundle = new Bundle();
        bundle.putString("item_id", packageName);
        // text is recorded only as the share method in analytics; it does not appear in the shared
        // message.
        bundle.putString("method", text);

        // Log the event with the analytics object
        getAnalytics().logEvent("share", bundle);

        // Create a text with the app's web URL
        String link = "https://play.google.com/store/apps/details?id=" + packageName;

        // Create an intent with the text
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(eu.zalvario.dinosaurs.R.string.nav_share));
        // The shared message body is only the store link.
        intent.putExtra("android.intent.extra.TEXT", link);
        intent.addFlags(1208483840);
        // Plain text lets any app that accepts text/plain appear in the chooser.
        intent.setType("text/plain");

        // Start the activity with the intent
        activity.startActivity(Intent.createChooser(intent, context.getString(eu.zalvario.dinosaurs.R.string.nav_share)));
    }

    // Constructor
    public AppLinks(final Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        // Passing this lets the factory resolve FirebaseLogger through this object's Koin scope.
        this.analytics = LazyKt.lazy(new AnalyticsFactory(this));
    }

    // Analytics
    public final FirebaseLogger getAnalytics() {
        return (FirebaseLogger) this.analytics.getValue();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
