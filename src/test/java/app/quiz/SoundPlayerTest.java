/*
 * Checks that SoundPlayer plays the sound loaded for a code, and nothing when no sounds are
 * loaded. The test gives the player its own SoundPool, sized by the player's maxStreams, so the
 * pool's shadow can report which raw resources were played.
 */
package app.quiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eu.zalvario.dinosaurs.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundPlayerTest {
    @Test
    public void playsTheLoadedSoundOfTheCodeAndNothingWhenNoneIsLoaded() {
        SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());
        SoundPool pool = new SoundPool.Builder().setMaxStreams(player.maxStreams).build();
        player.soundPool = pool;
        // Sounds off: QuizQuestionFragment loads nothing, so the codes play nothing.
        player.playSound(2);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.quiz_incorrect));

        int[] raws = {R.raw.quiz_correct, R.raw.quiz_incorrect, R.raw.quiz_success, R.raw.quiz_failure};
        player.soundIds = new int[4];
        for (int i = 0; i < 4; i++) {
            // The four raws are loaded in a fixed order, so soundIds[1] holds quiz_incorrect.
            player.soundIds[i] = pool.load(player.context, raws[i], 1);
        }
        player.playSound(2);
        // Code 2 plays the second loaded sound, quiz_incorrect, and not quiz_correct.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.quiz_incorrect));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.quiz_correct));
    }
}
