/*
 * Checks that MainActivity starts on the home destination and that the navigation drawer moves to
 * another destination and closes. It also checks that the floating play button toggles the
 * activity's player and its icon. Each test builds the activity through Robolectric, then idles
 * the main looper so that queued navigation and UI work runs before the assertions read any state.
 */
package eu.zalvario.dinosaurs.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import java.time.Duration;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.navigation.NavigationView;
import eu.zalvario.dinosaurs.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeAndTheDrawerOpensADestination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so the initial navigation to the start destination and the
        // matching toolbar title update have run before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The toolbar title is compared as a string because getTitle returns a CharSequence.
        assertEquals(R.id.fragment_home, navController.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.nav_home), activity.getSupportActionBar().getTitle().toString());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened first, so the later isOpen check shows that picking a menu item
        // closed it.
        drawer.open();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction goes through the NavigationView's item handling, the same path
        // as a tap on the "About" entry.
        navigationView.getMenu().performIdentifierAction(R.id.fragment_about, 0);
        // The navigation and the drawer close are queued, so the looper is idled again before the
        // new destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_about, navController.getCurrentDestination().getId());
        assertFalse(drawer.isOpen());
        assertEquals(activity.getString(R.string.nav_about), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void thePlayButtonStartsAndStopsTheMusicAndWarnsAtLowVolume() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Music volume is set to 0 so the click below has a reason to show the low-volume notice.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        activity.binding.fab.performClick();
        // getPlayWhenReady is true straight after the click, although playback has not begun yet.
        assertTrue(activity.getPlayer().getPlayWhenReady());
        assertEquals(activity.getString(R.string.sound_volume_notice), ShadowToast.getTextOfLatestToast());
        // The icon is checked through the resource id it was created from, so the click must have
        // swapped the play icon for the stop icon.
        assertEquals(R.drawable.ic_baseline_stop, shadowOf(activity.binding.fab.getDrawable()).getCreatedFromResId());
        // ExoPlayer loads and plays on its own looper.
        for (int i = 0; i < 50 && !activity.getPlayer().isPlaying(); i++) {
            shadowOf(activity.getPlayer().getPlaybackLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.getPlayer().isPlaying());

        // A second click on the same button toggles back: play-when-ready clears and the play icon
        // returns.
        activity.binding.fab.performClick();
        assertFalse(activity.getPlayer().getPlayWhenReady());
        assertEquals(R.drawable.ic_baseline_play_arrow, shadowOf(activity.binding.fab.getDrawable()).getCreatedFromResId());
    }
}
