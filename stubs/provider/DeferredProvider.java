// Stands in for Crashlytics' AnalyticsDeferredProxy: the current delegate and the values queued
// while it is empty.
package provider;

import deferred.DeferredHandler;
import deferred.DeferredValue;
import deferred.EmptyDelegate;

import java.util.ArrayList;
import java.util.List;

public final class DeferredProvider {
   public DeferredHandler delegate = new EmptyDelegate();
   public final List<DeferredValue> pending = new ArrayList<>();
}
