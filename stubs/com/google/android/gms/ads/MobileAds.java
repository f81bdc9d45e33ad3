// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Process-wide entry point. Nothing is started; initialize only reports completion, and the
 * request configuration is kept for the process.
 */
public final class MobileAds {
    private static final String TAG = "MobileAds";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** The listener, when given, is called on the main thread after this call returns. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize: stand-in SDK, no ads will be served");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete();
                }
            });
        }
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
