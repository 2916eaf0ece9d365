/*
 * A scope backed by a HashMap of DataKey to value. get returns the stored entry, and falls back to
 * the key's resolveDefault only when the key is absent.
 */
package scope;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * BasicScope which is not mutable but which is subclassed by mutable scopes
 */
public class BasicScope implements Scope {
  public final HashMap<DataKey,Object> values = new HashMap<>();

  public BasicScope() { }

  public BasicScope(final Scope other) {
    // Copies the other scope's entries once, so later changes to that scope are not seen here.
    this.values.putAll(other.getValues());
  }

  @Override
  public <T> T get(final DataKey<T> key) {
    // The check uses containsKey, so a stored null is returned as null rather than replaced by the
    // default.
    if (values.containsKey(key)) {
      Object value = values.get(key);
      return (T) value;
    }
    return key.resolveDefault(this);
  }

  @Override
  public Collection<DataKey> keySet() {
    return values.keySet();
  }

  @Override
  public Map<DataKey,Object> getValues() {
    return values;
  }

  @Override
  public boolean contains(final DataKey key) {
    return values.containsKey(key);
  }
}
