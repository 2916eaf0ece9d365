/*
 * Caches values by DataKey. Missing values are created by the key's factory and then kept.
 */
package scope;

import factory.Factory;

/**
 * Scope that creates missing values with the key's factory and keeps them.
 */
public class LazyScope extends BasicScope implements MutableScope {
  @Override
  public final <T> T get(DataKey<T> key) {
    Factory<T> factory = key.factory;
    T value;
    // On the first get of a missing key, factory.create(this) runs and its result is stored, even
    // if it is null. Later gets return the stored value, and resolveDefault is never used.
    if (!values.containsKey(key)) {
      value = factory.create(this);
      values.put(key, value);
    } else {
      value = (T) values.get(key);
    }
    return value;
  }
  public LazyScope() { }
  public LazyScope(final Scope other) {
    super(other);
  }
  final public <T> LazyScope bind(DataKey<T> key, T value) {
    values.put(key, value);
    return this;
  }

  @Override
  public final MutableScope put(final DataKey key, final Object value) {
    values.put(key, value);
    return this;
  }
}
