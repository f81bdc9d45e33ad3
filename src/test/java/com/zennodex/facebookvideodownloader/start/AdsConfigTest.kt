package com.zennodex.facebookvideodownloader.start

import android.view.View
import com.zennodex.facebookvideodownloader.App
import com.zennodex.facebookvideodownloader.MainActivity
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.TestServer
import com.zennodex.facebookvideodownloader.startMain
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment
import com.zennodex.facebookvideodownloader.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsConfigTest {
    /** Native ad loads that failed, as the pages log them through the analytics stand-in. */
    private fun failedNativeLoads() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg == "event NativeAdLoadedFailed" }

    private fun cardAds(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<ClipboardFragment>().single().requireView().findViewById<View>(R.id.cardAds)

    @Test
    fun remoteConfigSetsTheAdsFlagAtStart() {
        TestServer().use { server ->
            assertTrue(App.instance.isUseAds)
            startMain(server.serve("/off.json", """{"isAds":false}"""))
            waitFor("ads turned off") { !App.instance.isUseAds }

            // A closed port: the failed request leaves the flag as it was.
            val closed = TestServer().run { close(); url("/fbsda.json") }
            val start = System.currentTimeMillis()
            startMain(closed)
            waitFor("the failed request") { System.currentTimeMillis() - start > 1500 }
            assertFalse(App.instance.isUseAds)

            // With ads off the page loads no ad itself, so the one failed load is reloadAds'. The
            // answer comes late so that the page exists when it arrives.
            val before = failedNativeLoads()
            val activity = startMain(server.serve("/on.json", """{"isAds":true}""", delayMs = 1000))
            waitFor("reloadAds' failed native load") { failedNativeLoads() == before + 1 }
            assertTrue(App.instance.isUseAds)
            assertEquals(View.GONE, cardAds(activity).visibility)
        }
    }
}
