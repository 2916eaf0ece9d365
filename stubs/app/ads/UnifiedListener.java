// Stands in for an internal native ad listener of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import android.os.RemoteException;

public interface UnifiedListener {
    void onUnifiedAdLoaded(UnifiedAd ad) throws RemoteException;
}
