/*
 * Drives MainActivity under Robolectric to the share, other apps, feedback and licences
 * destinations and checks the intents each one starts. Each test first calls open, which builds a
 * fresh activity, navigates and drains the main looper so the destination has run its start-up
 * work before any assertion. Started intents are then taken one at a time from the application's
 * shadow, in the order they were started. Analytics are checked through the log lines written
 * under the FirebaseAnalytics tag. Koin is stopped after every test.
 */
package eu.zalvario.dinosaurs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.activity.MainActivity;
import eu.zalvario.libraries.materialcards.CardView7;
import eu.zalvario.libraries.materialcards.CardView8;

/**
 * Share, other apps, feedback and licences, opened in the app's own activity as its drawer opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class OutwardScreensTest {
    /**
     * The activity starts its intents through this same application, so its shadow records every
     * activity started from any screen in the test.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private NavController navController;
    private Activity activity;

    // The Application started Koin for this test; later tests with another Application start their own.
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private void open(int destination) {
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists before findNavController looks it up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // navigate only queues fragment work; idling the main looper runs it, so the destination's
        // views and any intent it starts on creation exist when open returns.
        navController.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started intents in order and give null once none are left.
        return shadowOf(application).getNextStartedActivity();
    }

    private boolean logged(String prefix) {
        // Matches on the start of each message only, so a prefix such as "share" also accepts the
        // parameters logged after the event name.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith(prefix));
    }

    /** Nothing is drawn over a card's text: it starts below the image and the subtitle. */
    private static void assertTextBelowImageAndSubtitle(View text, View image, View subtitle) {
        // The image must end strictly lower than the subtitle, and the text must start at or below
        // the image's bottom edge.
        assertTrue(image.getBottom() > subtitle.getBottom());
        assertTrue(text.getTop() >= image.getBottom());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLinkLogsTheShareAndGoesBack() {
        // Opening the share destination starts the chooser by itself; no tap is needed.
        open(R.id.fragment_share);

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and that inner intent holds
        // the store link as its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + application.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(logged("share"));
        // Once the chooser has started, the share destination leaves itself, so Home is the
        // current destination again.
        assertEquals(R.id.fragment_home, navController.getCurrentDestination().getId());
    }

    @Test
    public void eachOtherAppButtonOpensTheStorePageOfItsOwnPackage() {
        open(R.id.fragment_other_apps);
        // Each row pairs a card id with the string resource that holds the package its button must
        // open.
        int[][] cards = {
                {R.id.alphabets_card, R.string.package_name_alphabets},
                {R.id.communism_card, R.string.package_name_communism},
                {R.id.freestyle_card, R.string.package_name_freestyle}};

        // Only the first card's layout is checked; all three are CardView7 and are laid out alike.
        CardView7 first = activity.findViewById(cards[0][0]);
        assertTextBelowImageAndSubtitle(first.supportingText, first.image, first.subtitle);
        for (int[] card : cards) {
            ((CardView7) activity.findViewById(card[0])).action1.performClick();
            // Each click is read back right away, so the intent checked is the one started by that
            // card's button.
            assertEquals("market://details?id=" + application.getString(card[1]), nextStarted().getDataString());
        }
        assertTrue(logged("exit"));
    }

    @Test
    public void anOtherAppCardOpensTheWebStorePageWhenNoStoreAppAnswers() {
        open(R.id.fragment_other_apps);
        // With checkActivities on, starting an intent that no activity resolves fails. Only the
        // https page is registered here, so the market link finds nothing and the card must fall
        // back to the web page.
        shadowOf(application).checkActivities(true);
        String webPage = "https://play.google.com/store/apps/details?id=" + application.getString(R.string.package_name_communism);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);

        // The tap goes to the card itself rather than to its action button.
        activity.findViewById(R.id.communism_card).performClick();

        assertEquals(webPage, nextStarted().getDataString());
    }

    @Test
    public void eachFeedbackCardStartsItsOwnIntent() {
        open(R.id.fragment_feedback);

        CardView8 email = activity.findViewById(R.id.feedback_card_email);
        assertTextBelowImageAndSubtitle(email.supportingText, email.image, email.subtitle);
        email.actionButton1.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent's data is the mailto URI built from the feedback address resource.
        assertEquals("mailto:" + application.getString(R.string.feedback_email_address), mail.getDataString());

        ((CardView8) activity.findViewById(R.id.feedback_card_google_play)).actionButton1.performClick();
        assertEquals("market://details?id=" + application.getPackageName(), nextStarted().getDataString());

        ((CardView8) activity.findViewById(R.id.feedback_card_website)).actionButton1.performClick();
        Intent website = nextStarted();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(application.getString(R.string.feedback_website), website.getDataString());
    }

    @Test
    public void licencesShowTheBuildVersionAndOpenTheOpenSourceLicences() throws Exception {
        open(R.id.fragment_licences);
        String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;

        // The version name is pinned here, so the template check below is made against a known
        // value.
        assertEquals("1.0", versionName);
        assertEquals(application.getString(R.string.licences_version_template, versionName),
                ((TextView) activity.findViewById(R.id.licences_app_version)).getText().toString());
        activity.findViewById(R.id.licences_button_open_source_licences).performClick();
        // Only the component's class name is compared, which identifies the licences screen.
        assertEquals(OssLicensesMenuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
