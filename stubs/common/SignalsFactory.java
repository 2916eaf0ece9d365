// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package common;

import app.ads.BaseProvider;

public final class SignalsFactory extends BaseProvider {
    public static final SignalsFactory INSTANCE = new SignalsFactory();
}
