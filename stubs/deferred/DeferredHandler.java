// Stands in for Firebase's Deferred.DeferredHandler (com.google.firebase.inject), whose Crashlytics
// breadcrumb lambda TimescaleCallbacks copies.
package deferred;

public interface DeferredHandler {
   /**
    * Not generic, and it takes the value itself, where the real handler takes a Provider of it.
    */
   void handle(DeferredValue value);
}
