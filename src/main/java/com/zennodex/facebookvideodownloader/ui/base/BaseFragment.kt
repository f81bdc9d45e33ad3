package com.zennodex.facebookvideodownloader.ui.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.ads.NativeAd as FBNativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zennodex.facebookvideodownloader.App
import com.zennodex.facebookvideodownloader.Config
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.RateDialogBinding
import com.zennodex.facebookvideodownloader.extensions.visible

/**
 * Base of the three pages: analytics events, saved flags, the interstitial ad, filling the native
 * ad views, and the rate dialog.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The interstitial being loaded or ready to show. It is cleared when its load fails or once it
     * has been shown and closed, so the next initAdsInter requests a new one.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Same shape as ClipboardViewModel.logEvent: a null or empty content logs the event with no
     * parameters, otherwise it is sent as "data". Nothing is logged while detached.
     */
    fun logEvent(event: String, content: String? = null) {
        val appContext = context?.applicationContext ?: return
        var params: Bundle? = null
        if (!content.isNullOrEmpty()) {
            params = Bundle()
            params.putString("data", content)
        }
        FirebaseAnalytics.getInstance(appContext).logEvent(event, params)
    }

    /**
     * Flags shared by all pages live in one preferences file. While detached nothing is saved.
     */
    fun saveData(key: String, value: Boolean) {
        prefs()?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * Gives default for a key never saved, and also while detached.
     */
    fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs()?.getBoolean(key, default) ?: default
    }

    private fun prefs(): SharedPreferences? =
        context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Requests an interstitial when ads are on. A request is skipped while another ad is loading
     * or loaded, so repeated calls do not pile up requests.
     */
    fun initAdsInter() {
        if (!App.instance.isUseAds) return
        if (interstitialAd != null) return
        val context = context ?: return
        val ad = InterstitialAd(context)
        ad.setAdUnitId(Config.AM_INTER)
        ad.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                logEvent("InterAdLoaded")
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                logEvent("InterAdLoadedFailed", error.message)
                // An ad that replaced this one in the meantime is left alone.
                if (interstitialAd === ad) interstitialAd = null
            }

            override fun onAdClosed() {
                // A shown interstitial cannot be shown again.
                if (interstitialAd === ad) interstitialAd = null
                onInterAdClosed()
            }
        })
        interstitialAd = ad
        ad.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows the interstitial if one is loaded. True means it is on screen and onInterAdClosed will
     * follow when it closes; false means nothing was shown and the caller goes on at once.
     */
    fun showAdInter(): Boolean {
        val ad = interstitialAd ?: return false
        if (!App.instance.isUseAds || !ad.isLoaded || activity == null) return false
        ad.show()
        logEvent("InterAdShown")
        return true
    }

    /**
     * Requests a fresh interstitial, e.g. after one was closed. A loaded ad not yet shown is kept.
     */
    fun reloadInterAd() {
        if (interstitialAd?.isLoaded == true) return
        interstitialAd = null
        initAdsInter()
    }

    /**
     * Called by MainActivity when the remote config turns ads on. Pages with native ads load them
     * again; the others have nothing to do.
     */
    open fun reloadAds() {
    }

    /**
     * Hands a loaded Audience Network native ad to the page. Pages without a slot for it ignore it.
     */
    open fun onFBNativeLoaded(nativeAd: FBNativeAd) {
    }

    /**
     * Called when an interstitial shown by showAdInter is closed. Pages that showed one continue
     * here with what the ad interrupted.
     */
    open fun onInterAdClosed() {
    }

    /**
     * Fills a native ad view from native_ads_view or native_ads_list_view (the ids of
     * NativeAdsViewBinding / NativeAdsListViewBinding) and hands it the ad. A part the ad does not
     * have hides its view.
     */
    fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
        val price = adView.findViewById<TextView>(R.id.ad_price)
        val store = adView.findViewById<TextView>(R.id.ad_store)
        val stars = adView.findViewById<RatingBar>(R.id.ad_stars)

        headline?.showText(nativeAd.headline)
        body?.showText(nativeAd.body)
        callToAction?.showText(nativeAd.callToAction)
        advertiser?.showText(nativeAd.advertiser)
        price?.showText(nativeAd.price)
        store?.showText(nativeAd.store)

        icon?.let {
            val drawable = nativeAd.icon
            it.setImageDrawable(drawable)
            it.visible(drawable != null)
        }
        stars?.let {
            val starRating = nativeAd.starRating
            if (starRating != null) it.rating = starRating.toFloat()
            it.visible(starRating != null)
        }

        adView.setNativeAd(nativeAd)
    }

    /**
     * Fills an Audience Network native ad layout that holds the native_ad_* views. A part the ad
     * does not have hides its view.
     */
    fun populateFBNativeAdView(nativeAd: FBNativeAd, adView: ViewGroup) {
        adView.findViewById<TextView>(R.id.native_ad_title)?.showText(nativeAd.advertiserName)
        adView.findViewById<TextView>(R.id.native_ad_body)?.showText(nativeAd.adBodyText)
        adView.findViewById<TextView>(R.id.native_ad_social_context)
            ?.showText(nativeAd.adSocialContext)
        adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
            ?.showText(nativeAd.sponsoredTranslation)
        adView.findViewById<TextView>(R.id.native_ad_call_to_action)
            ?.showText(nativeAd.adCallToAction)
    }

    private fun TextView.showText(value: CharSequence?) {
        text = value ?: ""
        visible(!value.isNullOrEmpty())
    }

    /**
     * Shows the rate dialog. Rate opens the app's store page and closes it; Remind later and the
     * close icon only close it.
     */
    fun rateUs() {
        val context = context ?: return
        val binding = RateDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        binding.butRate.setOnClickListener {
            dialog.dismiss()
            openStorePage(context)
        }
        binding.butRemind.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The store app's page first; the web page when no app handles market links.
     */
    private fun openStorePage(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "No app can open the store page", e)
            }
        }
    }

    companion object {
        private const val TAG = "BaseFragment"
        private const val PREFS_NAME = "app_settings"
    }
}
