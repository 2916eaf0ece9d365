// Stands in for flexmark-util's DataValueFactory in the form the repo's scope/* copy calls it:
// create(scope) gives a key's value for a scope (a null scope asks for the plain default).
package factory;

public interface Factory<T> {
  T create(Object scope);
}
