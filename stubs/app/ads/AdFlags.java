// Stands in for the internal client flag table of the Google Mobile Ads SDK (play-services-ads, not served); every flag is off.
package app.ads;

public final class AdFlags {
    public static final FlagKey SETTINGS_FUTURE_ENABLED = new FlagKey(Boolean.FALSE);
    public static final FlagKey debugLogging = new FlagKey(Boolean.FALSE);
}
