/*
 * Plays the video whose address arrives in the "url" intent extra, and finishes at once when that
 * extra is missing or empty. Fullscreen follows orientation: onConfigurationChanged hides the ads
 * area in landscape, and otherwise shows it and resets the fullscreen buttons. The exit button and
 * the back key both force portrait. adsBannerListener responds to a failed Google banner by
 * placing a Facebook banner in the ads area.
 */
package com.zennodex.facebookvideodownloader.ui.player

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.RequestConfiguration
import com.zennodex.facebookvideodownloader.Config
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.ActivityVideoPlayerBinding
import com.zennodex.facebookvideodownloader.extensions.gone
import com.zennodex.facebookvideodownloader.extensions.visible
import java.util.Arrays

class VideoPlayerActivity : AppCompatActivity() {
    /**
     * Null before inflation and after onDestroy; reading binding then throws, which is why
     * onConfigurationChanged and the ad callback test _binding first.
     */
    private var _binding: ActivityVideoPlayerBinding? = null
    private val binding: ActivityVideoPlayerBinding
        get() = _binding!!
    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        _binding = ActivityVideoPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        if (url.isNullOrEmpty()){
            finish()
            return
        }
        binding.videoPlayer.setSource(url)
        binding.videoPlayer.keepScreenOn = true
        // Looked up by id inside the player view and may be absent, in which case no listener is
        // set.
        val exitFullScreenButton = binding.videoPlayer.findViewById<View?>(R.id.exo_exit_fullscreen)
        exitFullScreenButton?.setOnClickListener {
            // Portrait plus the button swap mirrors what onConfigurationChanged does for a
            // non-landscape orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            updateButtonToEnterFS()
        }
    }

    override fun onDestroy() {
        _binding = null
        // Releases the fallback banner if one was created in onAdFailedToLoad.
        adView?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The ads area is gone only in landscape, so back first returns to portrait. The activity
        // closes only once the area is visible again.
        if (binding.adsArea.visibility == View.GONE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            updateButtonToEnterFS()
        } else super.onBackPressed()
    }

    private fun updateButtonToEnterFS(){
        val enterFSBtn = binding.videoPlayer.findViewById<View?>(R.id.exo_enter_fullscreen)
        enterFSBtn?.visible()
        val exitFSBtn = binding.videoPlayer.findViewById<View?>(R.id.exo_exit_fullscreen)
        exitFSBtn?.gone()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Can be reached after onDestroy cleared the binding; returning here avoids the throwing
        // getter.
        if (_binding == null) return
        // The ads area is hidden only in landscape
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding.adsArea.visible()
            val enterFSBtn = binding.videoPlayer.findViewById<View?>(R.id.exo_enter_fullscreen)
            enterFSBtn?.visible()
            val exitFSBtn = binding.videoPlayer.findViewById<View?>(R.id.exo_exit_fullscreen)
            exitFSBtn?.gone()
        } else {
            binding.adsArea.gone()
        }
    }

    private fun adRequestBuild(): AdRequest {
        val testDeviceIds = Arrays.asList("TEST_DEVICE_ID_PLACEHOLDER")
        RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
            .build()
        return AdRequest.Builder().build()
    }

    private val adsBannerListener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            super.onAdFailedToLoad(adError)
            // The load can fail after the activity is destroyed, when no ads area exists to fill.
            if (_binding == null) return
            // Uses a banner 50 dp high with the Config.FB_BANNER placement. It replaces whatever
            // the ads area held, so only one banner is shown.
            adView = AdView(
                this@VideoPlayerActivity, Config.FB_BANNER,
                AdSize.BANNER_HEIGHT_50
            )
            binding.adsArea.removeAllViews()
            binding.adsArea.addView(adView)
            adView?.loadAd()
        }
    }
}
