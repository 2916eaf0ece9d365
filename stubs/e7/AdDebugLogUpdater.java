// Stands in for the internal ad debug-log enablement updater of the Google Mobile Ads SDK (play-services-ads, not served).
package e7;

import android.content.Context;

public final class AdDebugLogUpdater {
    public final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public Object updateEnablement() {
        return null;
    }
}
