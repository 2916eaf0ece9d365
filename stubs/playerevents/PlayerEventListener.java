// Stands in for the ExoPlayer Player.Listener callback without arguments that the ListenerSet.Event
// copy in TimescaleCallbacks calls.
package playerevents;

public interface PlayerEventListener {
   void onPlayerEvent();
}
