// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad: the texts and images an ad view shows. The stand-in SDK never creates one
 * (ads never fill); the type exists so the app's code that shows a loaded ad compiles and can be
 * exercised with a subclass. Any getter may return null when the ad lacks that part.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getPrice();

    public abstract String getStore();

    /** Rating from 0 to 5, or null when the ad has none. */
    public abstract Double getStarRating();

    public abstract Drawable getIcon();

    /** Told when a native ad has loaded; never called by the stand-in. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
