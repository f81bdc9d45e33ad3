/*
 * Robolectric tests that reach the browser page through the bottom navigation and drive it through
 * the WebView shadow and the fragment's JavaScript bridge. They cover the dialog shown for a
 * tapped video (download, watch, cancel), waiting for storage permission, naming downloads from a
 * page's og:title, load errors and refresh, URL overriding, back navigation and the help dialog.
 * Each test starts MainActivity with startMain and serves video bytes and title pages from a local
 * TestServer. Results are checked in Pump's download list and in the files under the app's
 * external FBVideos/Videos folder.
 */
package com.zennodex.facebookvideodownloader.browser

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huxq17.download.Pump
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.TestServer
import com.zennodex.facebookvideodownloader.settle
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserFragment
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserViewModel
import com.zennodex.facebookvideodownloader.ui.player.VideoPlayerActivity
import com.zennodex.facebookvideodownloader.waitFor
import com.zennodex.navis.activities.register.PermissionsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserPageTest {
    private lateinit var activity: MainActivity
    /**
     * 3000 bytes in a varying pattern, so a saved file can be compared byte for byte with what was
     * served.
     */
    private val bytes = ByteArray(3000) { (it * 7).toByte() }

    /**
     * A page holding only an og:title meta tag; the first test passes an escaped ampersand to show
     * the name is decoded.
     */
    private fun page(title: String) = "<html><head>\n<meta property=\"og:title\" content=\"$title\" />\n</head></html>"

    /**
     * An already started activity can be passed in to switch tabs again without a new launch, and
     * its earlier downloads stay listed.
     */
    private fun openBrowser(main: MainActivity = startMain()): WebView {
        activity = main
        // Selecting the navigation item is the user's way to the browser page; settle lets the
        // pager switch and the page lay out.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_browser
        settle()
        val web: WebView = activity.findViewById(R.id.webViewWeb)
        // The WebView starts the page it was given, as a real one reports.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        return web
    }

    /**
     * The fragment itself is registered as the FBDownloader interface, so tests call its methods
     * as the injected script would.
     */
    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("FBDownloader") as BrowserFragment

    /** The injected script's call for a tapped video; answers the dialog it shows. */
    private fun tapVideo(web: WebView, video: String, id: String, source: String?): AlertDialog {
        bridge(web).processVideo(video, id, source)
        settle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Checking the title makes a test fail here if processVideo showed no dialog.
        assertEquals("Video found", shadowOf(dialog).title)
        return dialog
    }

    /**
     * Without this grant the download waits on a PermissionsFragment instead of starting.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    /**
     * Downloads land in the app's external files folder under FBVideos/Videos, named by the video
     * id.
     */
    private fun saved(id: String) = File(activity.getExternalFilesDir(null), "FBVideos/Videos/$id.mp4")

    /**
     * Null until Pump lists a download for exactly this file and reports it finished; waitFor
     * polls this.
     */
    private fun finished(id: String) = Pump.getAllDownloadList().singleOrNull { it.filePath == saved(id).path }
        ?.takeIf { it.isFinished }

    @Test
    fun tappedVideoDownloadsUnderPageTitleAndShowsDownloads() {
        TestServer().use { server ->
            val video = server.serve("/v.mp4", bytes)
            val source = server.serve("/post", page("My &amp; Clip"))
            grant()
            val web = openBrowser()
            // The browser opens at the mobile Facebook home with JavaScript on, which the bridge
            // needs.
            assertEquals("https://m.facebook.com", shadowOf(web).lastLoadedUrl)
            assertTrue(web.settings.javaScriptEnabled)

            tapVideo(web, video, "1234", source).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor("download") { finished("1234") != null }
            assertArrayEquals(bytes, saved("1234").readBytes())
            assertEquals("My & Clip", finished("1234")!!.downloadDetailsInfo.renameName)
            // Once the download starts, the pager has moved to the third page, the downloads list.
            assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        }
    }

    @Test
    fun watchOpensPlayerWithTitleAndCancelDoesNothing() {
        TestServer().use { server ->
            val video = server.serve("/v.mp4", bytes)
            val web = openBrowser()
            val dialog = tapVideo(web, video, "1", server.serve("/post", page("Clip")))
            // A provider on the fragment gives the model from the fragment's own store, so the
            // test can wait for the fetched title before tapping Watch.
            val model = ViewModelProvider(bridge(web))[BrowserViewModel::class.java]
            waitFor("title") { model.downloadTitle.value == "Clip" }
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
            settle()
            // Watch starts VideoPlayerActivity with the video url and the fetched title as extras.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
            assertEquals(video, intent.getStringExtra("url"))
            assertEquals("Clip", intent.getStringExtra("title"))

            grant()
            val cancel = tapVideo(web, video, "2", null)
            cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            settle()
            assertFalse(cancel.isShowing)
            // A page outside Facebook gets nothing from the bridge.
            shadowOf(web).webViewClient.onPageStarted(web, "https://example.com/", null)
            bridge(web).processVideo(video, "3", null)
            settle()
            // The latest dialog is still the cancelled one, so processVideo showed nothing for id
            // 3.
            assertSame(cancel, ShadowAlertDialog.getLatestAlertDialog())
            assertNull(shadowOf(activity).nextStartedActivity)
            // Cancel started no download even with permission granted.
            assertTrue(Pump.getAllDownloadList().isEmpty())
        }
    }

    @Test
    fun downloadWaitsForStoragePermissionThenGoesOn() {
        TestServer().use { server ->
            val video = server.serve("/v.mp4", bytes)
            val web = openBrowser()
            // Permission is not granted yet, so Download leaves Pump's list empty and the fragment
            // adds a PermissionsFragment child under that tag.
            tapVideo(web, video, "77", null).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle()
            assertTrue(Pump.getAllDownloadList().isEmpty())
            val asking = bridge(web).childFragmentManager.findFragmentByTag("PermissionsFragment")
                as PermissionsFragment

            grant()
            val granted = PackageManager.PERMISSION_GRANTED
            // Hands the grants straight to the fragment's result handler, as the system prompt
            // would, after which the held download goes on.
            asking.onRequestPermissionsResult(10, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                intArrayOf(granted, granted))
            waitFor("download") { finished("77") != null }
            assertArrayEquals(bytes, saved("77").readBytes())
        }
    }

    @Test
    fun downloadAskedWhileTitleLoadsWaitsForItOrGoesUnnamedWhenItFails() {
        TestServer().use { server ->
            val video = server.serve("/v.mp4", bytes)
            grant()
            var web = openBrowser()
            // Download is tapped while the slow title page is still answering.
            val slow = server.serve("/slow", page("Late title"), delayMs = 1500)
            tapVideo(web, video, "a", slow).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor("named download") { finished("a") != null }
            assertEquals("Late title", finished("a")!!.downloadDetailsInfo.renameName)
            // The title wait did not start a second download for the same tap.
            assertEquals(1, Pump.getAllDownloadList().size)

            // The same activity is reused, so the first download stays listed and the count below
            // becomes 2.
            web = openBrowser(activity)
            // A delayed 404: the download still waits for it, then goes ahead with no rename name.
            val failing = server.serve("/gone", "", status = 404, delayMs = 1500)
            tapVideo(web, video, "b", failing).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor("unnamed download") { finished("b") != null }
            assertNull(finished("b")!!.downloadDetailsInfo.renameName)
            assertEquals(2, Pump.getAllDownloadList().size)
        }
    }

    @Test
    fun openedLinkLoadErrorShowsErrorPageAndRefreshReloadsIt() {
        val main = startMain()
        val link = "https://m.facebook.com/watch/?v=42"
        // The link switches the pager to the browser page, index 1; idling three seconds lets
        // delayed main-thread work run.
        main.openBrowserLink(link)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val web = main.findViewById<WebView>(R.id.webViewWeb)
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        client.onLoadResource(web, link) // injects the script, so the last load is a javascript: url
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // The refresh button sits in app_browser_content with the WebView, so it is found through
        // the WebView's parent.
        val refresh = (web.parent as View).findViewById<View>(R.id.btnRefresh)
        // An image of the page that fails leaves the page.
        client.onReceivedError(web, request("https://example.com/pixel.png", mainFrame = false), error)
        assertNull(shadowOf(web).lastLoadData)
        assertEquals(View.GONE, refresh.visibility)
        // A main-frame failure for the link replaces the page with loaded HTML holding the
        // no-connection title and shows refresh.
        client.onReceivedError(web, request(link), error)
        assertTrue(shadowOf(web).lastLoadData.data.contains(main.getString(R.string.titleNoConnection)))
        assertEquals(View.VISIBLE, refresh.visibility)
        // Refresh hides itself and loads the link that failed, not the injected javascript: url
        // that was loaded last.
        refresh.performClick()
        assertEquals(View.GONE, refresh.visibility)
        assertEquals(link, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun youTubeOpensOutsideAndBackGoesBackInWebHistory() {
        val web = openBrowser()
        val client = shadowOf(web).webViewClient
        val youTube = "https://m.youtube.com/watch?v=abc"
        // True means the WebView does not load the URL itself; the YouTube link goes to an
        // ACTION_VIEW intent instead and the WebView keeps its last URL.
        assertTrue(client.shouldOverrideUrlLoading(web, request(youTube)))
        val outside = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals(youTube, outside.dataString)
        assertEquals("https://m.facebook.com", shadowOf(web).lastLoadedUrl)
        // A Facebook URL returns false, so the WebView loads it and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://m.facebook.com/story")))
        assertNull(shadowOf(activity).nextStartedActivity)

        // Back goes through the WebView's history while it can go back, and finishes the activity
        // once it cannot.
        shadowOf(web).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(web).setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun helpShowsOnFirstOpenOnlyAndFromMenu() {
        // The help dialog is recognised by its how_to_download text being the browser tutorial
        // title.
        fun helpsShown() = ShadowDialog.getShownDialogs().count {
            it.findViewById<TextView>(R.id.how_to_download)?.text == activity.getString(R.string.tutorial_browser_title)
        }
        openBrowser()
        assertEquals(1, helpsShown())
        val help = ShadowDialog.getLatestDialog()
        help.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(help.isShowing)

        // A second launch in the same test shows no new help, so the count stays at 1.
        val web = openBrowser()
        assertEquals(1, helpsShown())
        (web.parent as View).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_help, 0)
        settle()
        assertEquals(2, helpsShown())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Only the url and main-frame flag vary; the other answers describe a plain user-initiated
     * GET.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
