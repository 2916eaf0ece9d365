// Stand-in for Google Mobile Ads' AdView (play-services-ads is not served here, and ads need Google's
// servers): a plain box that takes the place of the banner and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, where the SDK requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
