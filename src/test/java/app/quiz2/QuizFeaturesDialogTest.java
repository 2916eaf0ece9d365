/*
 * Drives QuizFeaturesDialog through a real activity. choose shows the topics dialog for a quiz
 * type, optionally recreates the activity, unticks all but the kept topics and presses OK. The
 * tests then read what SettingsStore holds: the chosen flags under the type's own key, or nothing
 * plus a toast when no topic was kept.
 */
package app.quiz2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.quiz.SettingsStore;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import quiz.AnimalField;

/** Runs under the app's own Application, which starts Koin. */
@RunWith(RobolectricTestRunner.class)
public class QuizFeaturesDialogTest {
    /**
     * Looked up when the test instance is created, from the Koin the Application started, so it
     * reads the values the dialog stores.
     */
    private final SettingsStore store = KoinJavaComponent.get(SettingsStore.class);

    /** The app's Application started Koin; later tests start their own. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Shows the topics dialog of the type, unticks every topic but the kept ones and presses OK. */
    private void choose(QuizType type, boolean recreate, AnimalField... kept) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        QuizFeaturesDialog.Companion.newInstance(type).show(controller.get().getSupportFragmentManager(), "quiz_features");
        // Idling the main looper lets the fragment transaction run, so the dialog is actually
        // showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (recreate) {
            // Recreating makes the fragment manager restore the dialog, so the test works on the
            // rebuilt dialog with its restored type.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After recreation the latest dialog is the restored one, not the first.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        List<AnimalField> features = type.toQuizFeatures();
        // The list must have one row per topic of the type.
        assertEquals(features.size(), list.getCount());
        for (int i = 0; i < features.size(); i++) {
            // Every topic starts ticked; the list marks only the rows it has laid out, so the rest
            // are marked here as they would be on screen.
            list.setItemChecked(i, true);
            if (!java.util.Arrays.asList(kept).contains(features.get(i))) {
                // Clicking a ticked row on this list unticks it, so only the kept topics stay
                // ticked.
                list.performItemClick(null, i, i);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the OK handler's work has run before the tests read the store or
        // the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecreatedDialogStoresTheChosenTopicsOfItsTypeOnly() {
        choose(QuizType.PTEROSAURS, true, AnimalField.ANIMAL_NAME_MEANING);

        boolean[] expected = new boolean[QuizType.PTEROSAURS.toQuizFeatures().size()];
        expected[QuizType.PTEROSAURS.toQuizFeatures().indexOf(AnimalField.ANIMAL_NAME_MEANING)] = true;
        // Only the name-meaning flag is true, and it is stored under the pterosaur key.
        assertArrayEquals(expected, (boolean[]) store.getSetting("QUIZ_FEATURES_PTEROSAURS", new boolean[0]));
        // The dinosaur key was never written, so the empty default comes back.
        assertEquals(0, ((boolean[]) store.getSetting("QUIZ_FEATURES_DINOSAURS", new boolean[0])).length);
    }

    @Test
    public void anEmptyChoiceIsRefusedWithItsToast() {
        choose(QuizType.DINOSAURS, false);

        assertEquals("Choose at least one topic.", ShadowToast.getTextOfLatestToast());
        // Reading the raw preference shows that no value was written at all, not just a default
        // supplied by the store.
        assertNull(store.context.getSharedPreferences("SHARED_PREFERENCES_FILE", 0).getString("QUIZ_FEATURES_DINOSAURS", null));
    }
}
