// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads;

/**
 * Receives ad events. Every method does nothing by default; with this stand-in only
 * onAdFailedToLoad is ever called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
