// Stands in for the internal native ad response of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

public interface NativeAdData {
    int getTemplateId();

    String getCustomTemplateId();

    Object getMediaContent();
}
