/*
 * Flags whether ads are on, defaulting to off with version "1.0.0".
 */
package com.zennodex.facebookvideodownloader.models

data class AdsConfig(
    val isAds : Boolean = false,
    val version : String = "1.0.0",
)
