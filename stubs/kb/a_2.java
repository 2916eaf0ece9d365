// Stands in for Firebase components' Deferred (firebase-components, not served): its DeferredHandler.
package kb;

public final class a_2 {
    public interface a_3 {
        void b(b_2 provider);
    }
}
