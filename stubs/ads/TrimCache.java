// Stands in for Firebase Crashlytics' MiddleOutStrategy (firebase-crashlytics, not served): it keeps the first and last halves of a long trace.
package ads;

public final class TrimCache {
    public final int trimmedSize;

    public TrimCache(int trimmedSize) {
        this.trimmedSize = trimmedSize;
    }

    public StackTraceElement[] trim(StackTraceElement[] stacktrace) {
        if (stacktrace.length <= trimmedSize) {
            return stacktrace;
        }
        int backHalf = trimmedSize / 2;
        int frontHalf = trimmedSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(stacktrace, 0, trimmed, 0, frontHalf);
        System.arraycopy(stacktrace, stacktrace.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
