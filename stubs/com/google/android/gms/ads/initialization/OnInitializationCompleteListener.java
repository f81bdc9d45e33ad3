// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads.initialization;

/**
 * Told once MobileAds.initialize has finished. The stand-in has nothing to start, so it reports
 * completion at once (on the main thread) and passes no status.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
