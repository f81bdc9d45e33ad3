package com.zennodex.facebookvideodownloader.utils

import android.content.Context
import com.facebook.ads.AudienceNetworkAds

/**
 * Starts the Audience Network SDK once per process; App.onCreate calls it.
 */
object AudienceNetworkInitializeHelper {

    /**
     * Does nothing when the SDK is already started, so calling it again is harmless.
     */
    fun initialize(context: Context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context)
        }
    }
}
