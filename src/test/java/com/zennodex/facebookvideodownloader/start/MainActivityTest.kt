/*
 * Checks that MainActivity's bottom navigation drives a ViewPager2 of three pages with swiping
 * turned off, so the navigation is the only way to change pages. Selecting each item must resume
 * the matching fragment, show its view and leave that item selected.
 */
package com.zennodex.facebookvideodownloader.start

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.settle
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserFragment
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment
import com.zennodex.facebookvideodownloader.ui.notifications.DownloadedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bottomNavigationShowsEachOfTheThreePages() {
        val activity = startMain()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertFalse("the pager takes no swipe", pager.isUserInputEnabled)
        assertEquals(3, pager.adapter!!.itemCount)

        // The resumed page is the one on screen.
        fun shown(): Fragment = activity.supportFragmentManager.fragments.single { it.isResumed }
        assertEquals(R.id.navigation_clipboard, nav.selectedItemId)
        assertTrue(shown() is ClipboardFragment)
        // The order leaves the clipboard page first and ends back on it, so the return switch is
        // checked too.
        for ((item, page) in listOf(
            R.id.navigation_browser to BrowserFragment::class.java,
            R.id.navigation_setting to DownloadedFragment::class.java,
            R.id.navigation_clipboard to ClipboardFragment::class.java
        )) {
            // Setting selectedItemId acts like a tap on the item and runs the navigation listener.
            nav.selectedItemId = item
            settle()
            assertTrue("$item shows ${page.simpleName}", page.isInstance(shown()))
            assertTrue(shown().requireView().isShown)
            assertEquals(item, nav.selectedItemId)
        }
    }
}
