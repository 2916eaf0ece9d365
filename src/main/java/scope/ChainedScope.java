/*
 * Layers local entries over a parent scope. The local map is filled from the given scope, and the
 * parent is consulted only for keys that are not present locally. getValues and keySet merge both
 * layers.
 */
package scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final public class ChainedScope extends BasicScope {
  public final Scope parent;

  @Override
  public final Map<DataKey,Object> getValues() {
    if (parent != null) {
      HashMap<DataKey,Object> allValues = new HashMap<>();
      allValues.putAll(values);

      for (DataKey key : parent.keySet()) {
        // A local entry shadows the parent's entry for the same key, and merged maps and key lists
        // follow the same rule.
        if (!super.contains(key)) {
          allValues.put(key, parent.get(key));
        }
      }

      return allValues;
    }
    // With no parent, this returns the live local map rather than a merged copy.
    return values;
  }

  public ChainedScope(final Scope scope, final Scope parent) {
    super(scope);
    this.parent = parent;
  }

  @Override
  public final <T> T get(DataKey<T> key) {
    // When neither layer holds the key, super.get falls back to the key's default.
    if (parent != null && !super.contains(key) && parent.contains(key)) {
      return parent.get(key);
    } else {
      return super.get(key);
    }
  }

  @Override
  public final Collection<DataKey> keySet() {
    if (parent != null) {
      ArrayList<DataKey> allKeys = new ArrayList<>();
      allKeys.addAll(super.keySet());

      for (DataKey key : parent.keySet()) {
        if (!super.contains(key)) {
          allKeys.add(key);
        }
      }

      return allKeys;
    } else {
      return super.keySet();
    }
  }

  @Override
  public final boolean contains(final DataKey key) {
    return super.contains(key) || (parent != null && parent.contains(key));
  }
}
