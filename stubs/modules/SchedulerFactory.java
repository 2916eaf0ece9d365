// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package modules;

import app.ads.BaseProvider;

public final class SchedulerFactory extends BaseProvider {
    public SchedulerFactory(Object... dependencies) {
        super(dependencies);
    }
}
