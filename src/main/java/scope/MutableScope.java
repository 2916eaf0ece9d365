/*
 * Scope that also accepts new entries through put, which returns a MutableScope so calls can be
 * chained.
 */
package scope;

public interface MutableScope extends Scope {
  @Override
  <T> T get(DataKey<T> key);
  <T> MutableScope put(DataKey<T> key, final T value);
}
