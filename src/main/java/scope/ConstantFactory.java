/*
 * Factory that ignores its scope argument and returns the constructor's object on every call.
 */
package scope;

import factory.Factory;

public final class ConstantFactory implements Factory {
  public final Object value;

  public ConstantFactory(Object value) {
    this.value = value;
  }

  @Override
  public final Object create(Object scope) {
    return value;
  }
}
