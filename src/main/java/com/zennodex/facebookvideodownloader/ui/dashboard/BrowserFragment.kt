/*
 * Shows a WebView browser that opens on the mobile Facebook site, injects a script and a style
 * into each page, and lets the user save or play a video the page reports. The injected script
 * calls processVideo through the "FBDownloader" bridge, which checks the current page host and
 * then offers a confirm dialog. Saving needs storage permission, so a missing permission parks the
 * video in waitingVidData/waitingVidId until permissionGrant reports back and download() resumes.
 * YouTube links are handed to an outside app, and load failures are replaced by an inline error
 * page with a retry button.
 */
package com.zennodex.facebookvideodownloader.ui.dashboard

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.FragmentBrowserBinding
import com.zennodex.facebookvideodownloader.extensions.gone
import com.zennodex.facebookvideodownloader.extensions.showBrowserHelp
import com.zennodex.facebookvideodownloader.extensions.showConfirmVideo
import com.zennodex.facebookvideodownloader.extensions.visible
import com.zennodex.facebookvideodownloader.ui.base.BaseFragment
import com.zennodex.facebookvideodownloader.ui.player.VideoPlayerActivity
import com.zennodex.navis.activities.register.PermissionsFragment
import java.io.File

class BrowserFragment : BaseFragment() {

    private lateinit var browserViewModel: BrowserViewModel
    private var _binding: FragmentBrowserBinding? = null

    /**
     * Video link and id held while the permission screen is up; download() reads them after
     * permissionGrant(true).
     */
    private var waitingVidData: String? = null
    private var waitingVidId: String? = null
    /**
     * Link from openLink; used as the first page at creation and as a retry fallback, then cleared
     * after one retry.
     */
    private var url: String? = null
    // The page the WebView shows, as it reports it; the bridge serves Facebook pages only.
    @Volatile
    private var pageUrl: String? = null

    /**
     * Throws if read before onCreateView or after onDestroyView nulls _binding, so callbacks that
     * can outlive the view check _binding first.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so download state lives as long as the fragment, not the
        // activity.
        browserViewModel = ViewModelProvider(this).get(BrowserViewModel::class.java)
        _binding = FragmentBrowserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An injected object becomes visible to pages only on the next load, so it is added before
        // the first loadUrl below.
        binding.layoutBrowser.webViewWeb.addJavascriptInterface(this, "FBDownloader")
        binding.layoutBrowser.webViewWeb.apply {
            settings.apply {
                allowContentAccess = true
                allowFileAccess = true
                databaseEnabled = true
                javaScriptEnabled = true
            }
            // Hardware layer on KitKat and later, software layer on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            // Fixed mobile Chrome user agent string, so pages see a phone browser rather than a
            // WebView.
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.104 Mobile Safari/537.36"
            // Script and style are re-injected on every resource load and again at page finish, so
            // markup added late still gets wired.
            webViewClient = object : WebViewClient() {
                override fun onLoadResource(webView: WebView?, url: String?) {
                    // Runs the script now and also sets window.onload to run it again; repeat runs
                    // are harmless because the script deletes data-sigil from every element it has
                    // wired.
                    loadUrl("javascript:(function prepareVideo() { $JS})()")
                    loadUrl("javascript:(function() { window.onload = function prepareVideo() { $JS}; })()")
                    // cssEncode is pasted inside single quotes in this script, so it must hold no
                    // single quote or line break.
                    val css = StringBuilder()
                        .append("var style = document.createElement('style'); ")
                        .append("style.innerHTML = '")
                        .append(cssEncode)
                        .append("'; ")
                        .append("document.head.appendChild(style);")
                    webView?.evaluateJavascript(css.toString(), null)
                }

                override fun onPageFinished(webView: WebView?, url: String?) {
                    // A last pass once every resource has loaded.
                    loadUrl("javascript:(function() { $JS})()")
                    val css = StringBuilder()
                        .append("var style = document.createElement('style'); ")
                        .append("style.innerHTML = '")
                        .append(cssEncode)
                        .append("'; ")
                        .append("document.head.appendChild(style);")
                    webView?.evaluateJavascript(css.toString(), null)
                }

                override fun onPageStarted(webView: WebView?, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                    // Recorded at the start of each navigation; processVideo reads it on the
                    // bridge thread to check the host.
                    pageUrl = url
                    // Opens YouTube in an outside app; returning nothing here means the WebView's
                    // own load carries on.
                    if (url.contains("www.youtube.com") ||
                        url.contains("m.youtube.com")
                    ) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    }
                }

                // Pre-API 24 overload; returning true cancels the WebView load after handing the
                // link to an outside app.
                override fun shouldOverrideUrlLoading(
                    webView: WebView?,
                    url: String
                ): Boolean {
                    return if (url.contains("www.youtube.com") ||
                        url.contains("m.youtube.com")
                    ) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                        true
                    } else {
                        super.shouldOverrideUrlLoading(webView, url)
                    }
                }

                // API 24+ overload; hides the retry button because a new navigation is starting,
                // and falls back to default handling once the view is gone.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    webView: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    if (_binding == null) {
                        return super.shouldOverrideUrlLoading(webView, request)
                    }
                    binding.layoutBrowser.btnRefresh.gone()
                    // A request with no URL skips the YouTube check and takes the default result.
                    request?.url?.toString()?.let {
                        if (it.contains("www.youtube.com") ||
                            it.contains("m.youtube.com")
                        ) {
                            activity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    request.url
                                )
                            )
                            return true
                        } else {
                            return super.shouldOverrideUrlLoading(webView, request)
                        }
                    }
                    return super.shouldOverrideUrlLoading(webView, request)
                }

                // Legacy error callback; the API 23+ overload below forwards main-frame failures
                // here, so both paths show the same page.
                override fun onReceivedError(
                    webView: WebView?, errorCode: Int,
                    description: String?, failingUrl: String?
                ) {
                    if (_binding == null) {
                        return
                    }
                    // The WebView's own context, needed for the string resources; null means the
                    // view is detached.
                    val context = this@apply.context
                    if (context == null) {
                        return
                    }
                    // Inline error page built from two string resources, centered and faded with
                    // inline styles.
                    val html = StringBuilder()
                        .append("<h1 style='text-align:center; ")
                        .append("padding-top:15%; font-size:22px; opacity: 0.5;'>")
                        .append(context.getString(R.string.titleNoConnection))
                        .append("</h1> ")
                        .append("<h3 style='text-align:center; padding-top:1%; ")
                        .append("font-style: italic;font-size:18px; opacity: 0.3;'>")
                        .append(context.getString(R.string.descriptionNoConnection))
                        .append("</h3>")
                    // Replaces the failed page; the URL to retry survives only in failingUrl and
                    // the retry listener.
                    loadData(
                        html.toString(),
                        "text/html; charset=utf-8", "utf-8"
                    )
                    binding.layoutBrowser.btnRefresh.visible()
                    // Retry order: failingUrl, else openLink's url, else the mobile home page.
                    // After openLink("x") and a failure with no failingUrl, "x" reloads and url
                    // becomes null.
                    binding.layoutBrowser.btnRefresh.setOnClickListener {
                        it.gone()
                        binding.layoutBrowser.webViewWeb.loadUrl(
                            failingUrl ?: this@BrowserFragment.url ?: "https://m.facebook.com"
                        )
                        this@BrowserFragment.url = null
                    }
                    super.onReceivedError(webView, errorCode, description, failingUrl)
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                    webView: WebView?,
                    webResourceRequest: WebResourceRequest,
                    webResourceError: WebResourceError
                ) {
                    // A failed image or script leaves the page; only the page itself failing shows
                    // the error.
                    if (webResourceRequest.isForMainFrame) onReceivedError(
                        webView,
                        webResourceError.errorCode,
                        webResourceError.description.toString(),
                        webResourceRequest.url.toString()
                    )
                }
            }
            // Only ACTION_DOWN is handled, so back goes one page back once per key press; other
            // keys and the up event go to default handling.
            setOnKeyListener { view, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener false
                }

                val web = view as WebView
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
                    web.goBack()
                    true
                } else {
                    false
                }
            }
            // Progress bar shown while under 100 and hidden at 100.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.layoutBrowser.progressLoad.apply {
                        visible(newProgress < 100)
                        progress = newProgress
                    }
                }
            }
            // If openLink ran before the view existed it only stored url, so that link is opened
            // here instead of the home page.
            loadUrl(url ?: "https://m.facebook.com")
        }

        // Cookie acceptance is switched on; below Lollipop a CookieSyncManager must also be
        // created and started.
        val cm = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context?.applicationContext)
            cm.setAcceptCookie(true)
            CookieSyncManager.getInstance().startSync()
        } else {
            cm.setAcceptCookie(true)
        }

        // Bound to viewLifecycleOwner, so it stops at onDestroyView; a true value logs the event
        // and switches MainActivity to the download list.
        browserViewModel.isAddedNewDownload.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    if (t == true) {
                        logEvent("startDownloadBR")
                        (activity as? MainActivity)?.switchToListDownloadScreen()
                    }
                }
            }
        )

        // Help is shown once; the saved flag keeps it from opening on later visits.
        if (!getBoolean("isShowDateBrowserHelp", false)) {
            context?.showBrowserHelp()
            saveData("isShowDateBrowserHelp", true)
        }

        binding.layoutBrowser.toolbar.apply {
            title = "Browser"
            setTitleTextColor(Color.WHITE)
            inflateMenu(R.menu.help_menu)
            // Every menu item counts as handled, but only menu_help does anything.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_help) {
                    context?.showBrowserHelp()
                }
                true
            }
            setNavigationIcon(R.drawable.ic_fb)
            setNavigationOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("fb://watch")
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The WebView is destroyed while binding still works; after _binding is null the getter would
     * throw.
     */
    override fun onDestroyView() {
        binding.layoutBrowser.webViewWeb.destroy()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Safe to call before the view exists: the link is kept in url and loaded at creation.
     */
    fun openLink(link: String) {
        this.url = link
        if (_binding == null) {
            return
        }
        binding.layoutBrowser.webViewWeb.loadUrl(link)
    }

    @JavascriptInterface
    fun processVideo(vidData: String?, vidID: String, sourceUrl: String?) {
        val host = Uri.parse(pageUrl ?: return).host ?: return
        if (host != "facebook.com" && !host.endsWith(".facebook.com")) return
        if (sourceUrl != null) {
            browserViewModel.loadTitle(sourceUrl)
        }
        requireContext().showConfirmVideo({
            if (checkPermission()) {
                try {
                    val folderPath = createFolder()
                    // The file name comes from page data, so the path is checked: vidID "../../x"
                    // resolves outside Videos and the download is dropped.
                    val savePath = "$folderPath/$vidID.mp4"
                    if (isInsideFolder(folderPath, savePath)) {
                        browserViewModel.startDownload(
                            link = vidData,
                            savePath = savePath
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else {
                // Kept until permissionGrant; the PermissionsFragment added by checkPermission
                // reports the result there.
                waitingVidData = vidData
                waitingVidId = vidID
            }
        }, {
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.putExtra("url", vidData)
            intent.putExtra("title", browserViewModel.downloadTitle.value)
            startActivity(intent)
        })
    }

    /**
     * Adds PermissionsFragment on the back stack in frame_content and returns false; the result
     * arrives later through permissionGrant.
     */
    private fun checkPermission(): Boolean {
        if (!PermissionsFragment.hasPermissions(requireContext())) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.frame_content, PermissionsFragment(), "PermissionsFragment")
                .addToBackStack(null)
                .commit()
            return false
        }
        return true
    }

    /**
     * Same path building and check as processVideo, but with the stored link and id.
     */
    private fun download() {
        try {
            val folderPath = createFolder()
            val savePath = "$folderPath/$waitingVidId.mp4"
            if (isInsideFolder(folderPath, savePath)) {
                browserViewModel.startDownload(
                    link = waitingVidData,
                    savePath = savePath
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Compares canonical paths, so ".." and links are resolved; the added separator keeps a
     * sibling such as ".../VideosX/a.mp4" from matching ".../Videos".
     */
    private fun isInsideFolder(folder: String, path: String): Boolean {
        val base = File(folder).canonicalPath + File.separator
        return File(path).canonicalPath.startsWith(base)
    }

    /**
     * Pops the PermissionsFragment whatever the result; the download runs only when granted.
     */
    fun permissionGrant(isGrant: Boolean = false) {
        childFragmentManager.popBackStack()
        if (isGrant) {
            download()
        }
    }

    /**
     * FBVideos/Videos under the app-specific external files directory, created if missing; the
     * path is returned as a string for building save paths.
     */
    private fun createFolder(): String {
        val folder =
            File(context?.getExternalFilesDir(null), File.separator + "FBVideos" + File.separator + "Videos")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.path
    }

    /**
     * For the activity's back handling: true when the WebView went back a page, false when it has
     * no history.
     */
    fun back(): Boolean {
        return if (binding.layoutBrowser.webViewWeb.canGoBack()) {
            binding.layoutBrowser.webViewWeb.goBack()
            true
        } else false
    }

    companion object {
        // Makes inline videos call processVideo through the FBDownloader interface and removes the video elements
        const val JS = "var el = document.querySelectorAll('div[data-sigil]');" +
                "for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;" +
                "if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;console.log(i);" +
                "var jsonData = JSON.parse(el[i].dataset.store);" +
                "el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\",\"'+jsonData['videoURL']+'\");');}}" +
                "var vd = document.getElementsByTagName('video');\n" +
                "  for(var i = 0; i < vd.length; i++) {\n" +
                "    vd[i].parentElement.className = '_53mw _3gzh';\n" +
                "    vd[i].parentNode.removeChild(vd[i]);\n" +
                "  }"

        /**
         * Restyles elements with class _1o0y as a 68px square image; the -34px margins, half of
         * 68, center it on its anchor point.
         */
        val cssEncode = StringBuilder()
            .append("._1o0y{")
            .append("background-image: url(https://image.flaticon.com/icons/png/128/2601/2601729.png);")
            .append("background-size: 68px;")
            .append("height:68px;")
            .append("margin:-34px 0 0 -34px;")
            .append("width:68px;")
            .append("}")
            .toString()
    }
}
