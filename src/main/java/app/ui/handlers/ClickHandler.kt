/*
 * A click listener whose action is picked by id: with 0 the held object must be a MainActivity and
 * the click toggles playback, swaps the floating button icon and warns about low media volume; any
 * other id treats it as a HomeFragment and navigates to the about screen. A mismatched id and
 * object throw ClassCastException on click.
 */
package app.ui.handlers

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import eu.zalvario.dinosaurs.R
import eu.zalvario.dinosaurs.ui.activity.MainActivity
import eu.zalvario.dinosaurs.ui.fragments.home.HomeFragment

class ClickHandler(
    val fragment: Any,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val mainActivity = fragment as MainActivity
                val isPlaying = mainActivity.player?.isPlaying()
                // The icon shows the action after this toggle: if playing now, it is about to
                // stop, so the play icon appears.
                val drawableId = if (isPlaying!!) R.drawable.ic_baseline_play_arrow else R.drawable.ic_baseline_stop
                mainActivity.binding.fab.setImageDrawable(ContextCompat.getDrawable(mainActivity, drawableId))
                mainActivity.player?.let { it.playWhenReady = !it.isPlaying }
                mainActivity.player?.prepare()
                val audio: AudioManager = mainActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Music-stream volume index 2 or lower shows a short notice.
                if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) <= 2) {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.sound_volume_notice), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val homeFragment = fragment as HomeFragment
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_home_fragment_to_about_fragment, Bundle(), null)
            }
        }
    }
}
