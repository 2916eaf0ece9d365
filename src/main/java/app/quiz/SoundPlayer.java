/*
 * Plays short sounds through a SoundPool, mapping a 1-based sound number to a loaded sound id.
 */
package app.quiz;

import android.content.Context;
import android.media.SoundPool;

import checks.Preconditions;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class SoundPlayer implements KoinComponent {

  public int[] soundIds;
  public SoundPool soundPool;
  public final Context context;

  public final void playSound(int sound) {
    int[] ids = this.soundIds;

    // Nothing plays until soundIds and soundPool are both assigned; if either is null the call
    // does nothing.
    if (ids != null) {
      if (sound == 0) {
        throw new NullPointerException();
      }
      // sound values start at 1
      int soundId = ids[sound - 1];
      SoundPool soundPool = this.soundPool;
      if (soundPool != null) {
        // Plays at full volume on both channels, priority 1, no loop and normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
      }
    }
  }

  public final int maxStreams;

  public SoundPlayer(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    this.context = context;
    this.maxStreams = 2;
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
