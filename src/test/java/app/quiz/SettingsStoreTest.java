/*
 * Round-trips settings through a SettingsStore on the plain test application. An int and a string
 * list come back as written, and a key never written returns the default it is asked with.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {
    @Test
    public void valuesComeBackAsTheyWerePut() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.putSetting("QUIZ_NUMBER_QUESTIONS", 20);
        store.putSetting("FAVORITES", new ArrayList<>(Arrays.asList("Pteranodon", "Triceratops")));

        // The default of 10 is ignored because 20 was stored.
        assertEquals(20, store.getSetting("QUIZ_NUMBER_QUESTIONS", 10));
        assertEquals(Arrays.asList("Pteranodon", "Triceratops"), store.getSetting("FAVORITES", new ArrayList<String>()));
        // A JSON setting never written falls back to the default.
        assertEquals(new ArrayList<String>(), store.getSetting("QUIZ_FEATURES_ALL", new ArrayList<String>()));
    }
}
