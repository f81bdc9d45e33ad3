// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that holds a native ad's views. The app registers each asset view and then the ad; the
 * stand-in only keeps them (there is no click or impression tracking).
 */
public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private View priceView;
    private View storeView;
    private View starRatingView;
    private MediaView mediaView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** Call after the asset views are registered and filled. */
    public void setNativeAd(UnifiedNativeAd ad) {
        nativeAd = ad;
    }
}
