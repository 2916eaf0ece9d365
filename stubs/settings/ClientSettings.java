// Stands in for the internal client settings of the Google Mobile Ads SDK (play-services-ads, not served); every flag keeps its default.
package settings;

import app.ads.AdFlags;
import app.ads.FlagKey;
import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Map<FlagKey, Object> flags = new HashMap<>();

    public ClientSettings() {
        flags.put(AdFlags.SETTINGS_FUTURE_ENABLED, AdFlags.SETTINGS_FUTURE_ENABLED.defaultValue);
    }
}
