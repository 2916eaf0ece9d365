// Stands in for Firebase components' inject Provider (firebase-components, not served).
package kb;

public interface b_2 {
    Object get();
}
