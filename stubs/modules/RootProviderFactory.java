// Stands in for the Dagger-generated root provider of the Google Mobile Ads SDK (play-services-ads, not served); its future gives the root factory.
package modules;

import app.ads.BaseProvider;
import futures.ResultFutures;

public final class RootProviderFactory extends BaseProvider {
    public RootProviderFactory(Object... dependencies) {
        super(dependencies);
    }

    @Override
    public Object get() {
        return ResultFutures.immediate(dependencies[2]);
    }
}
