package com.zennodex.facebookvideodownloader

/**
 * AM_ entries hold AdMob IDs; FB_ entries hold Audience Network placement IDs.
 */
object Config {
    const val isUseAds = true
    val AM_APP_OPEN = "YOUR_ADMOB_APP_OPEN_ID"
    const val AM_APP_ID = "YOUR_ADMOB_APP_ID"

    val AM_INTER = "YOUR_ADMOB_INTERSTITIAL_ID"
    val AM_NATIVE = "YOUR_ADMOB_NATIVE_ID"
    val AM_BANNER = "YOUR_ADMOB_APP_ID"

    val FB_INTER = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID"
    val FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID"
    val FB_BANNER = "YOUR_FB_BANNER_PLACEMENT_ID"

    // Remote ads config read by MainActivity.loadAdsConfig; a var so tests and the start can
    // point it at a local server.
    var ADS_CONFIG_URL = "https://storage.example/o/fbsda.json?alt=media"
}
