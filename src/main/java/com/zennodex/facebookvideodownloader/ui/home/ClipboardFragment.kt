/*
 * Runs the screen where the user enters a link: the link comes from the clipboard or the text
 * field and is accepted only if it is a web URL containing "facebook", then it goes to
 * ClipboardViewModel.loadUrl. LiveData from the view model drives what follows: linkDownload opens
 * a quality picker whose choice goes back to download, loading toggles a progress dialog,
 * needLogin offers a browser login, and isAddedNewDownload moves to the download list, sometimes
 * after an interstitial. Downloading first needs the permissions PermissionsFragment checks, and
 * that fragment answers through permissionGrant. Native ads fill card views only while the binding
 * still exists.
 */
package com.zennodex.facebookvideodownloader.ui.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.zennodex.facebookvideodownloader.App
import com.zennodex.facebookvideodownloader.Config
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.FragmentFacebookBinding
import com.zennodex.facebookvideodownloader.extensions.shareApp
import com.zennodex.facebookvideodownloader.extensions.showMustLogin
import com.zennodex.facebookvideodownloader.extensions.showPasteHelp
import com.zennodex.facebookvideodownloader.extensions.showProgress
import com.zennodex.facebookvideodownloader.extensions.showSelectQuality
import com.zennodex.facebookvideodownloader.extensions.visible
import com.zennodex.facebookvideodownloader.ui.base.BaseFragment
import com.zennodex.facebookvideodownloader.ui.policy.PolicyActivity
import com.zennodex.navis.activities.register.PermissionsFragment

class ClipboardFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's !! throws outside
     * that window, so late callbacks test _binding before touching views.
     */
    private var _binding: FragmentFacebookBinding? = null

    private val binding get() = _binding!!
    private lateinit var clipboardViewModel: ClipboardViewModel
    private var loadingDialog: Dialog? = null
    /**
     * Lives on the fragment rather than the view, so the alternation of interstitial attempts
     * continues when the view is recreated.
     */
    private var playCount = 0
    private var adClickPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and its LiveData are reused when the
        // view is recreated.
        clipboardViewModel = ViewModelProvider(this).get(ClipboardViewModel::class.java)
        _binding = FragmentFacebookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.butDownload.setOnClickListener {
            // When permissions are missing, the download waits until permissionGrant(true) calls
            // download.
            if (checkPermission())
                download()
        }
        binding.butPaste.setOnClickListener {
            pasteUrl()
        }

        binding.toolbar.apply {
            title = getString(R.string.app_name)

            setSubtitleTextColor(Color.WHITE)
            setTitleTextColor(Color.WHITE)
            setNavigationIcon(R.drawable.ic_fb)
            setNavigationOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("fb://watch")
                )
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            inflateMenu(R.menu.home_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_share ->
                        activity?.shareApp()
                    R.id.menu_help ->
                        context.showPasteHelp()
                    R.id.menu_policy ->
                        activity?.startActivity(Intent(context, PolicyActivity::class.java))
                    R.id.menu_rate -> {
                       rateUs()
                    }
                }
                // Returning true marks every item click as handled, including ids not listed
                // above.
                true
            }
        }

        clipboardViewModel.linkDownload.observe(
            viewLifecycleOwner,
            Observer {
                // Null links are ignored, and the option picked in the dialog goes back to the
                // view model.
                context?.let { context ->
                    it?.let { link ->
                        context.showSelectQuality(link) { option ->
                            clipboardViewModel.download(option)
                        }
                    }
                }
            })
        clipboardViewModel.loading.observe(
            viewLifecycleOwner,
            Observer {
                // The previous dialog is dismissed first, so repeated true values never stack
                // dialogs and a false value only closes the current one.
                loadingDialog?.dismiss()
                if (it) {
                    context?.run {
                        loadingDialog = showProgress()
                        loadingDialog?.show()
                    }
                }
            })
        clipboardViewModel.needLogin.observe(
            viewLifecycleOwner,
            Observer {
                context.showMustLogin {
                    (activity as? MainActivity)?.openBrowserLink(it)
                }
            })
        // Prefills the field from the clipboard each time the view is created, not only when the
        // paste button is pressed.
        pasteUrl()
        clipboardViewModel.isAddedNewDownload.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Every other new download tries an interstitial before switching screens
                if (playCount % 2 == 0) {
                    // showAdInter returning false means no ad was shown, so the screen switches at
                    // once; if an ad shows, onInterAdClosed switches later. With playCount 0, 1,
                    // 2, the ad is tried for the first and third downloads and skipped for the
                    // second.
                    if (!showAdInter()) {
                        (activity as? MainActivity)?.switchToListDownloadScreen()
                    }
                } else {
                    (activity as? MainActivity)?.switchToListDownloadScreen()
                }
                playCount++
            }
        })
        loadNativeAds()
        binding.howToDownload.setOnClickListener {
            context?.showPasteHelp()
            saveData("showHowToDownload",true)
        }
        // The hint appears only while neither flag has been saved as true.
        if (!getBoolean("showHowToDownload",false) && !getBoolean("isShowDownloadHelp",false))
            binding.howToDownload.visible()

        // On the first creation the flag is only cleared, so interstitials are initialised from
        // the second creation onward.
        if (getBoolean("isFirst",true))
            saveData("isFirst",false)
        else
            initAdsInter()
    }


    private fun loadNativeAds() {
        // With ads disabled nothing is requested, and the ad cards stay in their default state.
        if (!App.instance.isUseAds) return
        val builder: AdLoader.Builder = AdLoader.Builder(context, Config.AM_NATIVE)

        builder.forUnifiedNativeAd { unifiedNativeAd ->
            logEvent("NativeAdLoaded")

            // The ad can arrive after onDestroyView has cleared the binding; populating then would
            // throw through the !! getter.
            if (_binding == null) {
                return@forUnifiedNativeAd
            }
            binding.cardAds.visible()
            populateUnifiedNativeAdView(
                unifiedNativeAd,
                binding.nativeLayout.root
            )
        }

        val adOptions = NativeAdOptions.Builder()
            .build()

        builder.withNativeAdOptions(adOptions)

        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                logEvent("NativeAdLoadedFailed")
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun reloadAds() {
        loadNativeAds()
    }

    override fun onFBNativeLoaded(nativeAd: NativeAd) {
        if (_binding == null) {
            return
        }
        binding.cardFBAds.visible()
        populateFBNativeAdView(
            nativeAd,
            binding.nativeFBLayout
        )
    }

    private fun checkPermission(): Boolean {
        // The fragment goes onto the back stack so that permissionGrant can remove it with
        // popBackStack.
        if (!PermissionsFragment.hasPermissions(requireContext())) {
            childFragmentManager.beginTransaction()
                .add(R.id.frame_content, PermissionsFragment(), "PermissionsFragment")
                .addToBackStack(null).commit()
            return false
        }
        return true
    }

    private fun pasteUrl() {
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // primaryClip is null on an empty clipboard, only the first item is read, and text that
        // fails the check leaves the field unchanged.
        val data = clipboard!!.primaryClip
        val item = data?.getItemAt(0)
        if (item != null && item.text != null) {
            val urlText = item.text
            if (isFacebookUrl(urlText)) {
                binding.editTextLink.setText(urlText)
            }
        }
    }

    private fun isFacebookUrl(charSequence: CharSequence): Boolean {
        if (Patterns.WEB_URL.matcher(charSequence).matches()) {
            if (charSequence.toString().lowercase().contains("facebook")) {
                return true
            }
        }
        return false
    }

    fun permissionGrant(isGrant: Boolean = false) {
        // The permission fragment is popped whatever the result, and the download is retried only
        // when permissions were granted.
        childFragmentManager.popBackStack()
        if (isGrant) {
            download()
        }
    }

    /**
     * Same check as the CharSequence overload; a String argument, as in download, resolves to this
     * one.
     */
    private fun isFacebookUrl(url: String): Boolean {
        if (Patterns.WEB_URL.matcher(url).matches()) {
            if (url.lowercase().contains("facebook")) {
                return true
            }
        }
        return false
    }

    private fun download() {
        // Null text becomes an empty string, which fails the check and leads to the help dialog
        // plus the toast.
        val url = binding.editTextLink.text?.toString() ?: ""
        if (url.isNotEmpty() && isFacebookUrl(url)) {
            clipboardViewModel.loadUrl(url)
        } else {
            requireContext().showPasteHelp()
            Toast.makeText(
                activity,
                context?.getString(R.string.kindly_enter_a_valid_link),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onInterAdClosed() {
        (activity as? MainActivity)?.switchToListDownloadScreen()
    }


    override fun onDestroyView() {
        // Any open progress dialog is closed with the view so that it does not outlive it; the
        // binding is cleared afterwards.
        loadingDialog?.dismiss()
        super.onDestroyView()
        _binding = null
    }
}
