// Stands in for a Dagger-generated provider of the Google Mobile Ads SDK (play-services-ads, not served).
package modules;

import app.ads.BaseProvider;

public final class ViewBinder extends BaseProvider {
    public ViewBinder(Object... dependencies) {
        super(dependencies);
    }
}
