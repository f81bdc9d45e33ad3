// Stand-in for Facebook Audience Network: ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Banner view, made in code and added to a container. No banner is ever served: loadAd leaves it
 * empty, so it takes no space.
 */
public class AdView extends FrameLayout {
    private static final String TAG = "AdView";

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + placementId + ": no fill (stand-in SDK)");
    }

    public void destroy() {
        removeAllViews();
    }
}
