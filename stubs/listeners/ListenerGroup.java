// Stands in for ExoPlayer's ListenerSet (com.google.android.exoplayer2.util), of which
// TimescaleCallbacks keeps a copy of two ListenerSet.Event lambdas.
package listeners;

public final class ListenerGroup {
   public interface Event {
      /**
       * Not generic: the listener comes as Object, where ListenerSet.Event takes a typed listener.
       */
      void dispatch(Object listener);
   }
}
