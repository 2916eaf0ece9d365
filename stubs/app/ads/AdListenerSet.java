// Stands in for the internal native ad listener set of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdListenerSet {
    public PrimaryListener primaryListener;
    public SecondaryListener secondaryListener;
    public Map<String, CustomTemplateListener> customListeners = new HashMap<>();
    public UnifiedListener unifiedListener;
    public FallbackListener fallbackListener;
}
