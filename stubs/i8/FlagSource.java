// Stands in for an internal flag supplier of the Google Mobile Ads SDK (play-services-ads, not served); it hands out the debug-logging flag.
package i8;

import app.ads.AdFlags;
import app.ads.FlagKey;

public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public FlagKey get() {
        return AdFlags.debugLogging;
    }
}
