/*
 * Passes the banner to n_2.m and then loads it with a request built without any extra options.
 */
package extensions

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import androidx.appcompat.widget.n_2

/** Shows the bottom banner and asks it for an ad. */
fun updateBannerAd(adView: AdView) {
    n_2.m(adView)
    adView.loadAd(AdRequest.Builder().build())
}
