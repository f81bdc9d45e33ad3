/*
 * Sets up process-wide services when the app starts: it stores itself in the companion instance,
 * enables vector resources, and initializes Firebase, AdMob and the Audience Network helper.
 * isUseAds starts true here, and MainActivity later overwrites it from the remote ads config.
 */
package com.zennodex.facebookvideodownloader

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.zennodex.facebookvideodownloader.utils.AudienceNetworkInitializeHelper

class App : MultiDexApplication() {

    var isUseAds: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // This is assigned first so that App.instance is ready for activities, which read and
        // write isUseAds through it.
        instance = this
        isUseAds = true
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Initialize Firebase app
        FirebaseApp.initializeApp(this)?.let {
            Log.d("FirebaseApp", it.name) // print default app name
            it.setAutomaticResourceManagementEnabled(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // From Android P, WebView data directories cannot be shared between processes, so each
            // non-default process gets its own suffix before any WebView is created there.
            if (packageName != processName) { // The default process name is package name.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Init admob
        MobileAds.initialize(this) {

        }
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(
                listOf(
                    "816F32A8E09F08B14949869F25A1BCA5",
                    "4CFBE0F294958E5EBB5657CDADA940C2",
                    "C8F0D2F244A8A04DE9C57D6C05C30C87"
                )
            ).build()
        )
        AudienceNetworkInitializeHelper.initialize(this)
    }

    companion object {
        lateinit var instance: App
    }
}
