// Stands in for Crashlytics' DisabledBreadcrumbSource: the delegate before analytics is available.
package deferred;

public final class EmptyDelegate implements DeferredHandler {
   @Override
   public void handle(DeferredValue value) {
   }
}
