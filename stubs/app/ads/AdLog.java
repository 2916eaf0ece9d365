// Stands in for the internal logger of the Google Mobile Ads SDK (play-services-ads, not served); it writes to standard error.
package app.ads;

public final class AdLog {
    public static void error(String message) {
        System.err.println(message);
    }

    public static void errorWithException(String message, Throwable throwable) {
        System.err.println(message + ": " + throwable);
    }

    public static void warn(String message, Throwable throwable) {
        System.err.println(message + ": " + throwable);
    }

    public static void info(String message) {
        System.err.println(message);
    }
}
