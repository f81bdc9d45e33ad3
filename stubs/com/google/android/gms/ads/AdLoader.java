// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads. No ad is ever served: each load reports a no-fill failure to the ad listener,
 * posted to the main thread, and the native-ad listener is never called.
 */
public final class AdLoader {
    private static final String TAG = "AdLoader";

    private final String adUnitId;
    private final AdListener adListener;

    private AdLoader(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd " + adUnitId + ": no fill (stand-in SDK)");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(
                            new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private AdListener adListener;

        /** The context may be null: nothing is shown, so the stand-in does not use it. */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Kept for the caller's sake only; it is never called because no ad arrives. */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener);
        }
    }
}
