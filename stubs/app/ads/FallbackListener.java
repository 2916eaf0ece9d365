// Stands in for an internal native ad listener of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import android.os.RemoteException;

public interface FallbackListener {
    void onFallbackAdLoaded(FallbackAd ad) throws RemoteException;
}
