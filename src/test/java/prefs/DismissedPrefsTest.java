package prefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jonathanfinerty.once.Once;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import onceflags.OnceFlags;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DismissedPrefsTest {
    @Test
    public void aFlagOnceMarkedStaysMarkedAfterARestart() {
        Once.initialise(RuntimeEnvironment.getApplication());
        assertTrue(DismissedPrefs.shouldShow("WELCOME_NOTICE_DISMISSED_ONCE"));
        assertFalse(DismissedPrefs.isDismissed("WELCOME_NOTICE_DISMISSED_ONCE"));
        DismissedPrefs.markDismissed("WELCOME_NOTICE_DISMISSED_ONCE");
        assertTrue(OnceFlags.isFirstTime("FEATURE_DISCOVERY_TIMESCALE_ONCE"));
        OnceFlags.markDone("FEATURE_DISCOVERY_TIMESCALE_ONCE");

        Once.initialise(RuntimeEnvironment.getApplication());
        assertFalse(DismissedPrefs.shouldShow("WELCOME_NOTICE_DISMISSED_ONCE"));
        assertTrue(DismissedPrefs.isDismissed("WELCOME_NOTICE_DISMISSED_ONCE"));
        assertFalse(OnceFlags.isFirstTime("FEATURE_DISCOVERY_TIMESCALE_ONCE"));
        assertTrue(DismissedPrefs.shouldShow("CATEGORIES_NOTICE_DISMISSED_ONCE"));
    }
}
