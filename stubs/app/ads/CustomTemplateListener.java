// Stands in for the internal custom-template ad listener of the Google Mobile Ads SDK (play-services-ads, not served).
package app.ads;

import android.os.RemoteException;

public interface CustomTemplateListener {
    void onCustomAdLoaded(CustomTemplateAd ad) throws RemoteException;
}
