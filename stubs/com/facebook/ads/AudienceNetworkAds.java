// Stand-in for Facebook Audience Network: ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** SDK start-up. Nothing is started; the stand-in only remembers that initialize was called. */
public final class AudienceNetworkAds {
    private static final String TAG = "AudienceNetworkAds";

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static synchronized boolean isInitialized(Context context) {
        return initialized;
    }

    public static synchronized void initialize(Context context) {
        if (!initialized) {
            initialized = true;
            Log.d(TAG, "initialize: stand-in SDK, no ads will be served");
        }
    }
}
