// Stands in for an internal client flag of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public final class FlagKey {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
