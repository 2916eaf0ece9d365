// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package modules;

import app.ads.BaseProvider;

public final class AppFactory extends BaseProvider {
    public AppFactory(Object... dependencies) {
        super(dependencies);
    }
}
