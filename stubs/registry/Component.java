// Stands in for a component of Firebase components (firebase-components, not served).
package registry;

public class Component {
}
