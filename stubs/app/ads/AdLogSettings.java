// Stands in for the internal debug-log settings holder of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class AdLogSettings {
    public static final Object lock = new Object();
    public static boolean configured;
}
