// Stands in for ExoPlayer's Player (com.google.android.exoplayer2); Listener.onStateChanged is
// Player.Listener.onPlaybackStateChanged.
package player;

public interface PlayerEvents {
   interface Listener {
      /**
       * Abstract here, while the Player.Listener method has an empty default body.
       */
      void onStateChanged(int state);
   }
}
