// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package modules;

import app.ads.BaseProvider;

public final class FactoryHolder extends BaseProvider {
    public FactoryHolder(Object... dependencies) {
        super(dependencies);
    }
}
