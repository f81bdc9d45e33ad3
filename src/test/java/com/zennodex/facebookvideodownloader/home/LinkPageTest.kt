/*
 * Robolectric tests of the link page in MainActivity: clipboard prefill and paste, fetching a
 * served page, the quality dialog, storage permission, and the view model's link-picking rules.
 * fetch() puts a link in the field and taps download. Results are then observed through the latest
 * dialog, toasts, the view pager's current page, Pump's download list and files on disk, polling
 * with waitFor where work is asynchronous. Pages come from a TestServer and are served under
 * /facebook/ paths. Tests that download grant storage permission before starting the activity.
 */
package com.zennodex.facebookvideodownloader.home

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.TestServer
import com.zennodex.facebookvideodownloader.extensions.sizeToShow
import com.zennodex.facebookvideodownloader.settle
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment
import com.zennodex.facebookvideodownloader.ui.home.ClipboardViewModel
import com.zennodex.facebookvideodownloader.waitFor
import com.zennodex.navis.activities.register.PermissionsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/** The link page (jobs 2-4): paste, fetch a page, choose a quality, download (issue 3: through the app). */
@RunWith(RobolectricTestRunner::class)
class LinkPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Puts plain text on the system clipboard with an empty label.
     */
    private fun clip(text: String) =
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", text))

    private fun grantStorage() = shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    private fun MainActivity.field() = findViewById<EditText>(R.id.editTextLink)

    /**
     * settle() after the click lets the handlers' main-thread work run before the test checks the
     * result.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun MainActivity.fetch(link: String) {
        field().setText(link)
        tap(R.id.butDownload)
    }

    /** The dialog on screen once it holds the view [id]. */
    private fun dialogWith(id: Int): Dialog {
        // The latest dialog may be another one at first. The test waits up to 30 seconds until the
        // latest one is showing and contains the view.
        waitFor("dialog", 30000) { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun finished(count: Int): List<DownloadInfo> {
        // Waits until exactly count records are FINISHED, then returns every record, whatever its
        // status.
        waitFor("$count finished", 30000) { Pump.getAllDownloadList().count { it.status == DownloadInfo.Status.FINISHED } == count }
        return Pump.getAllDownloadList()
    }

    @Test
    fun facebookLinkOnClipboardFillsFieldOnOpenAndPaste() {
        // A Facebook link already on the clipboard fills the field when the activity opens.
        val link = "https://www.facebook.com/watch/?v=123"
        clip(link)
        val activity = startMain()
        assertEquals(link, activity.field().text.toString())
        // Pasting text that is not a Facebook link leaves the field as it was. A mobile Facebook
        // link replaces it.
        for (other in listOf("some facebook text", "https://www.example.com/video")) {
            clip(other)
            activity.tap(R.id.butPaste)
            assertEquals(link, activity.field().text.toString())
        }
        clip("https://m.facebook.com/story.php?id=9")
        activity.tap(R.id.butPaste)
        assertEquals("https://m.facebook.com/story.php?id=9", activity.field().text.toString())
    }

    @Test
    fun pageGivesQualityDialogAndChosenQualityIsDownloaded() = TestServer().use { server ->
        val hd = ByteArray(300_000) { (it % 251).toByte() }
        val sd = ByteArray(1_500) { (it % 7).toByte() }
        // Each serve call returns its URL, so the page's hd_src and sd_src point at the two served
        // files.
        val page = server.serve("/facebook/watch", "<meta property=\"og:title\" content=\"Cat video\" />\n" +
            "<script>{hd_src:\"${server.serve("/hd.mp4", hd)}\",sd_src:\"${server.serve("/sd.mp4", sd)}\"}</script>")
        grantStorage()
        val activity = startMain()
        activity.fetch(page)
        val dialog = dialogWith(R.id.butWatch)
        // The dialog shows the page title and the size of each quality, formatted by sizeToShow.
        assertEquals(listOf("Cat video", 300_000L.sizeToShow(), 1_500L.sizeToShow()),
            listOf(R.id.txt_title, R.id.txtSizeHD, R.id.txtSizeSD).map { dialog.text(it) })
        dialog.findViewById<View>(R.id.cardHD).performClick()
        val hdInfo = finished(1).single()
        assertArrayEquals(hd, File(hdInfo.filePath).readBytes())
        assertEquals(File(app.getExternalFilesDir(null), "FBVideos/Videos"), File(hdInfo.filePath).parentFile)
        assertEquals(hd.size.toLong(), hdInfo.contentLength)
        // Choosing HD saves the title with " - HD" appended, while SD keeps the plain title. After
        // a download the pager moves to page 2.
        assertEquals("Cat video - HD", hdInfo.downloadDetailsInfo.renameName)
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // Goes back to the clipboard page so the field and download button are shown for the
        // second fetch.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_clipboard
        settle()
        activity.fetch(page)
        dialogWith(R.id.butWatch).findViewById<View>(R.id.cardSD).performClick()
        val sdInfo = finished(2).single { it.id != hdInfo.id }
        assertArrayEquals(sd, File(sdInfo.filePath).readBytes())
        assertEquals("Cat video", sdInfo.downloadDetailsInfo.renameName)
    }

    @Test
    fun badTextGivesPasteHelpAndPageWithoutLinksGivesLogin() = TestServer().use { server ->
        grantStorage()
        val activity = startMain()
        // Empty text, plain text and a non-Facebook URL each give the toast and the step help
        // dialog. Dismissing it makes the next dialogWith wait for a newly shown dialog.
        for (text in listOf("", "some facebook text", "https://www.example.com/video")) {
            activity.fetch(text)
            assertEquals("Kindly enter a valid link", ShadowToast.getTextOfLatestToast())
            dialogWith(R.id.title_step_1).dismiss()
        }
        // A page without video links brings up the login dialog.
        val page = server.serve("/facebook/private", "<html><body>Log in to continue</body></html>")
        activity.fetch(page)
        dialogWith(R.id.btn_login).findViewById<View>(R.id.btn_login).performClick()
        // Advances the main looper's clock by 3 seconds so delayed work after the login click
        // runs. That work switches to pager page 1 and loads the page in the web view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.webViewWeb)).lastLoadedUrl)
    }

    @Test
    fun downloadWaitsForStoragePermission() {
        val activity = startMain()
        // The socket is closed right after it takes a free port, so nothing listens at this URL.
        val closed = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/facebook/video" }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ClipboardFragment>().single()
        fun answer(result: Int) {
            // The permission request lives in a PermissionsFragment in the clipboard page's
            // frame_content. The test answers it directly with the same result for both storage
            // permissions.
            val asking = page.childFragmentManager.findFragmentById(R.id.frame_content) as PermissionsFragment
            asking.onRequestPermissionsResult(10, arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE), intArrayOf(result, result))
            settle()
        }
        activity.fetch(closed)
        answer(PERMISSION_DENIED)
        assertEquals("Permission request denied", ShadowToast.getTextOfLatestToast())
        // A denial shows a toast and opens no dialog. Tapping download again asks once more.
        assertNull(ShadowDialog.getLatestDialog())
        activity.tap(R.id.butDownload)
        answer(PERMISSION_GRANTED)
        // loadUrl runs now; the closed port makes the page unreachable.
        waitFor("wrong url toast") { ShadowToast.getTextOfLatestToast() == "Wrong video URL" }
    }

    @Test
    fun missingFileLeavesFailedRecord() = TestServer().use { server ->
        grantStorage()
        val activity = startMain()
        // hd_src points at a path that is never served, so choosing HD leaves one FAILED record.
        activity.fetch(server.serve("/facebook/gone", "{hd_src:\"${server.url("/gone.mp4")}\"}"))
        dialogWith(R.id.butWatch).findViewById<View>(R.id.cardHD).performClick()
        waitFor("failed record") { Pump.getAllDownloadList().singleOrNull()?.status == DownloadInfo.Status.FAILED }
    }

    @Test
    fun pageRulesPickLinksAndDecodeTitle() = TestServer().use { server ->
        fun load(body: String) = ClipboardViewModel(app).run {
            loadUrl(server.serve("/facebook/page", body))
            waitFor("page read") { linkDownload.value != null }
            linkDownload.value!!
        }
        val (hd, hdFree, sd, sdFree, og) = listOf("/hd", "/hdn", "/sd", "/sdn", "/og").map { server.serve(it, "x") }
        val both = load("<meta property=\"og:title\" content=\"Tom &amp; Jerry &#123;1&#125; &#233;t&#xe9; &#128512;\" />" +
            "{hd_src_no_ratelimit:\"$hdFree\",hd_src:\"$hd\",sd_src:\"$sd\",sd_src_no_ratelimit:\"$sdFree\"}" +
            "<meta property=\"og:video\" content=\"$og\" />")
        // hd_src_no_ratelimit wins over hd_src, and sd_src over sd_src_no_ratelimit. og:video is
        // not used when both links exist. Named, decimal and hex entities in the title are
        // decoded, including one outside the BMP, which becomes a surrogate pair.
        assertEquals(listOf(hdFree, sd, "Tom & Jerry {1} été \uD83D\uDE00"), listOf(both.hdLink, both.sdLink, both.title))
        val ogOnly = load("<meta property=\"og:video\" content=\"$og\" />")
        // With only og:video on the page, it becomes the SD link and HD stays null.
        assertEquals(listOf(null, og), listOf(ogOnly.hdLink, ogOnly.sdLink))
        // The JSON form escapes the slashes; the link and its size come out as in the script form.
        val json = load("{\"hd_src\":\"${hd.replace("/", "\\/")}\"}")
        // Every served body here is "x", one byte, so hdSize is 1.
        assertEquals(listOf(hd, 1L), listOf(json.hdLink, json.hdSize))
    }
}
