// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Full-screen ad. Each load reports a no-fill failure to the listener, posted to the main thread,
 * so the ad is never loaded and show() never shows anything.
 */
public final class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd " + adUnitId + ": no fill (stand-in SDK)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(
                            new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    /** Always false: no load ever succeeds. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad if one is loaded, which never happens, so this only logs. */
    public void show() {
        Log.w(TAG, "show: the interstitial " + adUnitId + " is not loaded");
    }
}
