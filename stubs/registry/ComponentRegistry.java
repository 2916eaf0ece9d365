// Stands in for the component-registration callback of Firebase components (firebase-components, not served).
package registry;

public final class ComponentRegistry {
    public interface Callback {
        void onComponent(Component component);
    }
}
