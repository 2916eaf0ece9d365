// Stands in for ExoPlayer's package-private PlaybackInfo (com.google.android.exoplayer2), read by
// the ListenerSet.Event copy in TimescaleCallbacks.
package player;

public final class PlaybackSnapshot {
   /**
    * Not final here, unlike PlaybackInfo's playbackState.
    */
   public int state;
}
