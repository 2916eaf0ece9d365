/*
 * Read-only view of a value store keyed by DataKey objects.
 */
package scope;

import java.util.Collection;
import java.util.Map;

public interface Scope {
  <T> T get(DataKey<T> key);
  Collection<DataKey> keySet();
  Map<DataKey,Object> getValues();
  boolean contains(DataKey key);
}
