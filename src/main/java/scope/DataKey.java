package scope;

import factory.Factory;

/**
 * Keys compare by identity, so two keys with the same label and default are separate map entries.
 */
public class DataKey<T> {
  final public String label;
  final public T defaultValue;
  final public Factory<T> factory;

  @Override
  public final int hashCode() {
    // Starts from the identity hash, which keeps hashCode consistent with the identity-based
    // equals.
    int result = super.hashCode() * 31;
    result = (result + label.hashCode()) * 31;
    result = (factory.hashCode() + result) * 31;
    return result + (defaultValue == null ? 0 : defaultValue.hashCode());
  }

  @Override
  public final String toString() {
    if (defaultValue != null) {
      Class<?> klass = defaultValue.getClass();
      // Strips the package prefix, so "java.lang.Integer" becomes "Integer". Nested classes keep
      // their "Outer$" part.
      String valueType = klass.getName().substring(klass.getPackage().getName().length() + 1);
      return "DataKey<" + valueType + "> " + label;
    } else {
      // With a null default, the factory is called with a null scope only to learn the value type.
      Object t = factory.create(null);
      if (t != null) {
        Class<?> klass = t.getClass();
        String valueType = klass.getName().substring(klass.getPackage().getName().length() + 1);
        return "DataKey<" + valueType + "> " + label;
      } else {
        return "DataKey<unknown> " + label;
      }
    }
  }

  public DataKey(String label, Factory<T> factory) {
    this.label = label;
    // The default is taken once, with a null scope. A LazyScope later calls the factory again with
    // itself as the scope.
    this.defaultValue = (T) factory.create(null);
    this.factory = factory;
  }

  public DataKey(String label, T defaultValue) {
    this.label = label;
    this.defaultValue = defaultValue;
    this.factory = new ConstantFactory(defaultValue);
  }

  public T resolveDefault(Scope scope) {
    return defaultValue;
  }

  /**
   * Get the key value from the scope or the default value.
   * May lazy create instance if this DataKey has a factory.
   *
   * @param scope to be used to resolve this key's value
   * @return if scope is not null value associated with this key, default value otherwise
   */
  final public T get(final Scope scope) {
    return scope == null ? defaultValue : scope.get(this);
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj;
  }
}
