/*
 * Robolectric tests that drive the downloads page inside a real MainActivity, using downloads
 * started through the browser page's view model. start() must run first: it sets act, keeps that
 * view model, and leaves the downloads page on screen. The helpers then read that page's list rows
 * by adapter position and find Pump's download record for a file by its full path. Files come from
 * a TestServer or from SlowFile, whose gates hold a download at a quarter and at three quarters so
 * progress can be seen. Each wait calls settle() between checks so queued main-thread work runs.
 */
package com.zennodex.facebookvideodownloader.downloads

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo.Status
import com.sun.net.httpserver.HttpServer
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.TestServer
import com.zennodex.facebookvideodownloader.extensions.format
import com.zennodex.facebookvideodownloader.extensions.sizeToShow
import com.zennodex.facebookvideodownloader.settle
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserFragment
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserViewModel
import com.zennodex.facebookvideodownloader.ui.notifications.DownloadedFragment
import com.zennodex.facebookvideodownloader.ui.notifications.DownloadedViewModel
import com.zennodex.facebookvideodownloader.ui.player.VideoPlayerActivity
import com.zennodex.facebookvideodownloader.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadsPageTest {

    /** Serves /slow.mp4 of `size` bytes: a quarter, then up to three quarters, then the rest, each part once its gate opens. */
    private class SlowFile(size: Int) : Closeable {
        /**
         * Two latches: opening gates[0] sends the middle half and opening gates[1] sends the rest.
         * Each await gives up after 30 seconds, so a test that never opens a gate still lets the
         * response end.
         */
        val gates = List(2) { CountDownLatch(1) }
        /**
         * Port 0 lets the system pick a free port, which url reads back from the server's address.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/slow.mp4") { ex ->
                ex.sendResponseHeaders(200, size.toLong())
                ex.responseBody.use { out ->
                    out.write(ByteArray(size / 4)); out.flush(); gates[0].await(30, TimeUnit.SECONDS)
                    out.write(ByteArray(size / 2)); out.flush(); gates[1].await(30, TimeUnit.SECONDS)
                    // The last part is the remainder, so odd sizes still add up to the declared
                    // length. For size 10 the parts are 2, 5 and 3.
                    out.write(ByteArray(size - size / 4 - size / 2))
                }
            }
            // A cached pool gives each exchange its own thread, so a handler blocked on a gate
            // does not hold up other requests.
            executor = Executors.newCachedThreadPool()
            start()
        }
        val url get() = "http://127.0.0.1:${server.address.port}/slow.mp4"
        /**
         * The gates are opened before stopping, so a handler still waiting is released instead of
         * blocking for up to 30 seconds each.
         */
        override fun close() { gates.forEach { it.countDown() }; server.stop(0) }
    }

    private lateinit var act: MainActivity

    /** Starts the app, opens the browser page (whose view model makes the downloads), then the downloads page. */
    private fun start(): BrowserViewModel {
        // The browser fragment is looked up while its page is shown. The view model is then taken
        // from that fragment as owner, so the same instance it uses is returned after switching
        // pages.
        act = startMain()
        go(R.id.navigation_browser)
        val browser = act.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().single()
        go(R.id.navigation_setting)
        return ViewModelProvider(browser).get(BrowserViewModel::class.java)
    }

    private fun go(item: Int) {
        act.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        // settle() lets the navigation's fragment transaction finish before the caller looks for
        // fragments.
        settle()
    }

    /**
     * Downloads are written under FBVideos/Videos in the app's external files dir. record()
     * matches Pump records against exactly this path.
     */
    private fun path(name: String) = File(act.getExternalFilesDir(null), "FBVideos/Videos/$name").path
    private fun page() = act.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
    private fun <T : View> view(id: Int) = page().requireView().findViewById<T>(id)
    private fun count() = view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
    private fun row(i: Int) =
        (view<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(i) as DownloadedFragment.Holder?)?.binding
    /**
     * Gives null both when no record has this path and when more than one does.
     */
    private fun record(name: String) = Pump.getAllDownloadList().singleOrNull { it.filePath == path(name) }
    /**
     * Counts shown dialogs whose how_to_download text is the downloaded-page tutorial title. The
     * tests use it to check that this help appears exactly once.
     */
    private fun helpShown() = ShadowDialog.getShownDialogs().count {
        it.findViewById<TextView>(R.id.how_to_download)?.text == act.getString(R.string.tutorial_downloaded_title)
    }

    /** Opens a row's context menu with its more button (or a long press) and picks the item with this title. */
    private fun pick(row: Int, title: String, longPress: Boolean = false) {
        if (longPress) row(row)!!.root.performLongClick() else row(row)!!.btnMore.performClick()
        settle()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        // The menu dialog's list items are MenuItems. Their titles are collected so the wanted
        // item can be clicked by index.
        val titles = (0 until menu.listView.adapter.count).map { (menu.listView.adapter.getItem(it) as MenuItem).title.toString() }
        shadowOf(menu).clickOnItem(titles.indexOf(title))
        settle()
    }

    @Test
    fun listsDownloadsNewestFirstWithProgressAndPlaysAndSharesThem() {
        TestServer().use { server ->
            SlowFile(400_000).use { slow ->
                val vm = start()
                vm.startDownload(server.serve("/first.mp4", ByteArray(3000)), path("first.mp4"))
                waitFor("the first download finished") { settle(); row(0)?.icPlay?.isShown == true }
                // The tutorial dialog appears once the first download finishes.
                assertEquals("help after the first download", 1, helpShown())

                // The page's og:title is loaded into downloadTitle, which the next download takes
                // as its shown name. The refreshed list later shows My Clip for second.mp4.
                vm.loadTitle(server.serve("/watch", "<meta property=\"og:title\" content=\"My Clip\" />\n"))
                waitFor("the page title") { vm.downloadTitle.value == "My Clip" }
                vm.startDownload(slow.url, path("second.mp4"))
                // Row 0 is the newest download. With only the first 100_000 of 400_000 bytes sent,
                // progress should stand near 25, so the test waits for at least 15.
                waitFor("a quarter") { settle(); count() == 2 && row(0)?.progress?.isShown == true && row(0)!!.progress.progress >= 15 }
                val quarter = row(0)!!.progress.progress
                slow.gates[0].countDown()
                // Once gates[0] is open, 300_000 of 400_000 bytes (about 75%) have arrived.
                waitFor("three quarters") { settle(); (row(0)?.progress?.progress ?: 0) >= 60 }
                assertTrue(quarter < row(0)!!.progress.progress)
                slow.gates[1].countDown()
                waitFor("the second download finished") { settle(); row(0)?.icPlay?.isShown == true }
                assertEquals("no help after the second download", 1, helpShown())

                // A fetch again (pull to refresh) lists them newest first, the title given at download over the file name.
                val fetched = ViewModelProvider(page()).get(DownloadedViewModel::class.java).downloadedFiles
                val before = fetched.value
                view<SwipeRefreshLayout>(R.id.refreshLayout).refresh()
                // A fetch posts a new list, so an identity check against the old value shows that
                // a fetch ran. The test also waits until every record is finished.
                waitFor("a new fetch") { fetched.value !== before && fetched.value!!.all { it.isFinished } }
                settle()
                // Pairs are in expected row order, newest first. The first download has no page
                // title, so its file name is shown.
                listOf(record("second.mp4")!! to "My Clip", record("first.mp4")!! to "first.mp4").forEachIndexed { i, (rec, name) ->
                    assertEquals(name, row(i)!!.songItemName.text.toString())
                    assertEquals(rec.createTime.format(), row(i)!!.songItemDate.text.toString())
                    assertEquals(rec.completedSize.sizeToShow(), row(i)!!.songItemDuration.text.toString())
                }
                // 400_000 bytes / 1024 = 390.625, shown as 390.6 KB.
                assertEquals("390.6 KB", row(0)!!.songItemDuration.text.toString())

                row(0)!!.root.performClick()
                val play = shadowOf(act).nextStartedActivity
                assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
                assertEquals(path("second.mp4"), play.getStringExtra("url"))
                assertEquals("My Clip", play.getStringExtra("title"))

                // Share wraps an ACTION_SEND in a chooser. The video goes out as a content URI
                // from the app's provider, whose authority is the package name plus .provider.
                row(1)!!.btnShare.performClick()
                val chooser = shadowOf(act).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                assertEquals("video/mp4", send.type)
                val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                assertEquals("content", uri.scheme)
                assertEquals("${act.packageName}.provider", uri.authority)
                assertTrue(uri.path!!.endsWith("/FBVideos/Videos/first.mp4"))
            }
        }
    }

    private fun SwipeRefreshLayout.refresh() {
        // The refresh listener is private, so it is read from the mListener field by reflection
        // and called directly to start a fetch without a swipe gesture. The lookup throws if the
        // field name differs.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun contextMenuPerStatusRenameAndDelete() {
        TestServer().use { server ->
            val vm = start()
            val fetched = ViewModelProvider(page()).get(DownloadedViewModel::class.java).downloadedFiles
            // The empty value is captured only after the empty view shows, so the later identity
            // check detects a fetch that came after the download.
            waitFor("the empty view") { view<View>(R.id.noVideos).isShown }
            val empty = fetched.value
            val recycler = view<RecyclerView>(R.id.recycler_view)
            // For each Status, a holder is made with the status ordinal as its view type, and the
            // context menu it builds is recorded. The menu class is Android's internal
            // ContextMenuBuilder, created by reflection.
            val menus = Status.values().associateWith { status ->
                val menu = Class.forName("com.android.internal.view.menu.ContextMenuBuilder")
                    .getConstructor(android.content.Context::class.java).newInstance(act) as ContextMenu
                recycler.adapter!!.createViewHolder(recycler, status.ordinal).itemView.createContextMenu(menu)
                (0 until menu.size()).map { menu.getItem(it).title.toString() }
            }
            assertEquals(listOf("Rename", "Share", "Delete"), menus[Status.FINISHED])
            assertEquals(listOf("Retry", "Delete"), menus[Status.FAILED])
            assertEquals(listOf("Retry", "Delete"), menus[Status.STOPPED])
            assertEquals(listOf("Resume", "Delete"), menus[Status.PAUSED])
            assertEquals(listOf("Delete"), menus[Status.RUNNING])

            vm.startDownload(server.serve("/clip.mp4", ByteArray(2000)), path("clip.mp4"))
            // The page fetches the list again a second after a download starts; the menu is used after that.
            waitFor("the download finished and fetched") { settle(); fetched.value !== empty && row(0)?.icPlay?.isShown == true }
            assertFalse(view<View>(R.id.noVideos).isShown)

            // Pressing rename with the field still empty raises an error alert and keeps the
            // rename dialog open. Only a non-empty name closes it.
            pick(0, "Rename")
            val rename = ShadowDialog.getLatestDialog()
            rename.findViewById<View>(R.id.rename_button).performClick()
            settle()
            assertEquals("Filename may not be empty.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
            assertTrue(rename.isShowing)
            rename.findViewById<EditText>(R.id.file_rename_edit_text).setText("Holiday")
            rename.findViewById<View>(R.id.rename_button).performClick()
            settle()
            assertFalse(rename.isShowing)
            waitFor("the new name") { settle(); row(0)?.songItemName?.text == "Holiday" }
            // A second fetch shows that the new name comes back from stored data, not just from
            // the row that was edited.
            val before = fetched.value
            view<SwipeRefreshLayout>(R.id.refreshLayout).refresh()
            waitFor("a new fetch") { fetched.value !== before }
            settle()
            assertEquals("Holiday", row(0)!!.songItemName.text.toString())

            // The long press opens the same menu as the more button. Delete removes the row, the
            // Pump record and the file on disk.
            pick(0, "Delete", longPress = true)
            assertEquals(0, count())
            assertNull(record("clip.mp4"))
            assertFalse(File(path("clip.mp4")).exists())
        }
    }

    @Test
    fun failedRowRetryResumesItAndDeleteDeletesIt() {
        TestServer().use { server ->
            val vm = start()
            // Nothing is served at /a.mp4 yet, so this download ends FAILED.
            vm.startDownload(server.url("/a.mp4"), path("a.mp4"))
            waitFor("a failed") { record("a.mp4")?.status == Status.FAILED }
            // The short pause gives b a later creation time than a, so b is ordered first as the
            // newest.
            Thread.sleep(5)
            vm.startDownload(server.url("/b.mp4"), path("b.mp4"))
            waitFor("two failed rows") {
                // Waits until both rows show the error drawable, which is read through its
                // shadow's resource id.
                settle(); count() == 2 && (0..1).all { row(it)?.songItemImg?.drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.error }
            }

            // a is the older one, so the second row; its url answers now.
            server.serve("/a.mp4", ByteArray(1000))
            // Tapping a failed row opens a dialog. Its positive button retries the download and
            // its negative button deletes it.
            row(1)!!.root.performClick()
            settle()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The retried download now finishes. Being the first finished download, it also brings
            // up the tutorial once, and both rows remain.
            waitFor("a fetched again") { settle(); record("a.mp4")?.isFinished == true && helpShown() == 1 && count() == 2 }
            assertTrue(File(path("a.mp4")).exists())

            row(0)!!.root.performClick()
            settle()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            waitFor("b gone") { settle(); count() == 1 }
            assertNull(record("b.mp4"))
            assertNotNull(record("a.mp4"))
        }
    }
}
