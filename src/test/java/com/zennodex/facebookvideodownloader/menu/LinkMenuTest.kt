/*
 * Robolectric tests that tap each item of the toolbar menu on MainActivity's ClipboardFragment and
 * check the result: a share chooser, a help dialog, the policy screen and a rate dialog. Each
 * result is read right after its tap. Started intents come from the activity's shadow in the order
 * they were started, and dialogs come from ShadowDialog's latest dialog. The second test checks
 * that the rate dialog's other two buttons close it without starting anything.
 */
package com.zennodex.facebookvideodownloader.menu

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.settle
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment
import com.zennodex.facebookvideodownloader.ui.policy.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LinkMenuTest {
    /**
     * Part of the store listing link; both the shared text and the rate dialog's VIEW intent must
     * contain it.
     */
    private val store = "details?id=com.zennodex.facebookvideodownloader"

    /**
     * performIdentifierAction runs the item as a tap would; single() fails the test if there is no
     * ClipboardFragment or more than one.
     */
    private fun MainActivity.tapMenu(id: Int) {
        supportFragmentManager.fragments.filterIsInstance<ClipboardFragment>().single()
            .requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        settle()
    }

    /**
     * Returns only the newest dialog, so it must be read right after the tap that opens it.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun menuSharesHelpsOpensPolicyAndRates() {
        val activity = startMain()
        val shadow = shadowOf(activity)

        activity.tapMenu(R.id.menu_share)
        // nextStartedActivity removes and returns the oldest intent not yet read, so each read
        // uses up one started activity.
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra(String) overload is deprecated from API 33; the chooser
        // wraps the actual SEND intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))

        activity.tapMenu(R.id.menu_help)
        val help = latestDialog()
        assertTrue(help.isShowing)
        assertNotNull("the paste help", help.findViewById<View>(R.id.llCopy))
        help.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(help.isShowing)

        activity.tapMenu(R.id.menu_policy)
        val policyIntent = shadow.nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policyIntent.component!!.className)
        // Builds the policy screen from the exact intent the menu started, so any extras it
        // carries reach the activity.
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, policyIntent).setup().get()
        assertNotNull(shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val toolbar = policy.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(policy.isFinishing)

        activity.tapMenu(R.id.menu_rate)
        val rate = latestDialog()
        assertTrue(rate.isShowing)
        rate.findViewById<View>(R.id.but_rate).performClick()
        assertFalse(rate.isShowing)
        // The rate button both dismisses the dialog and starts a VIEW intent; this read must
        // follow the click.
        val view = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.contains(store))
    }

    @Test
    fun rateDialogRemindLaterAndCloseOnlyDismiss() {
        val activity = startMain()
        // The dialog is reopened on each pass because the previous pass closed it; the null check
        // shows that neither button started an activity.
        for (button in listOf(R.id.but_remind, R.id.img_close)) {
            activity.tapMenu(R.id.menu_rate)
            val rate = latestDialog()
            assertTrue(rate.isShowing)
            rate.findViewById<View>(button).performClick()
            assertFalse(rate.isShowing)
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
