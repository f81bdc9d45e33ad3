// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds a native ad's views. The stand-in only keeps the ad (there is no click or
 * impression tracking).
 */
public class UnifiedNativeAdView extends FrameLayout {
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call after the asset views are filled. */
    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
    }
}
