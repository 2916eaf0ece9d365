// Stands in for the Crashlytics BreadcrumbHandler handed to a Deferred handler.
package deferred;

/**
 * Declares no method, while BreadcrumbHandler has handleBreadcrumb(String).
 */
public interface DeferredValue {
}
