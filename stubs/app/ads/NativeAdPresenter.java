// Stands in for the internal native ad presenter of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public class NativeAdPresenter {
    public NativeAdData adData;
    public AdListenerSet listeners = new AdListenerSet();
    public ValueProvider primaryAdProvider;
    public ValueProvider secondaryAdProvider;
    public ValueProvider customAdProvider;
    public ValueProvider unifiedAdProvider;
    public ValueProvider fallbackAdProvider;

    public void markSource(String source, boolean loaded) {
    }
}
