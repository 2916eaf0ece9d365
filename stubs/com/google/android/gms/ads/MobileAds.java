// Stand-in for Google Mobile Ads' MobileAds: initialisation reports completion and does nothing else.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called at once and with null, not with an InitializationStatus.
        listener.onInitializationComplete(null);
    }
}
