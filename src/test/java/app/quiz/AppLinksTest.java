/*
 * Checks the intents AppLinks starts for its plain links: a market link for a package, a mailto to
 * the feedback address taken from resources, and a view of a given web address. Each test reads
 * back the next activity started through the application's shadow and compares action and data.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.zalvario.dinosaurs.R;

// The app's own Application starts Koin, so AppLinks comes from the app module as the screens get it.
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * A fresh activity is built and set up for each test instance; AppLinks starts its intents
     * from it.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Looked up when the test instance is created, after the Application has started Koin, so it
     * is the module's own AppLinks.
     */
    private final AppLinks appLinks = KoinJavaComponent.get(AppLinks.class);

    // The Application started Koin for this test; later tests with another Application start their own.
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void openShowsThePackageInTheStoreApp() {
        appLinks.open(activity, "some.app");

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package name goes into the market link as its id query parameter.
        assertEquals("market://details?id=some.app", intent.getDataString());
    }

    @Test
    public void sendEmailWritesToTheFeedbackAddress() {
        appLinks.sendEmail(activity);

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The address is read from the string resource, so the test holds whatever that resource
        // is set to.
        assertEquals("mailto:" + application.getString(R.string.feedback_email_address), intent.getDataString());
    }

    @Test
    public void openWebsiteViewsTheAddress() {
        appLinks.openWebsite(activity, "https://www.example.com/");

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example.com/", intent.getDataString());
    }
}
