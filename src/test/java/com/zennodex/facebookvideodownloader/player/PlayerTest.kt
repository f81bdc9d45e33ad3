/*
 * Robolectric tests for VideoPlayerActivity, which is started with "url" and "title" extras. The
 * first test checks that the given path reaches the VideoView inside videoPlayer and that playback
 * starts. It also checks that a null url finishes the activity at once. The second test walks the
 * fullscreen buttons, orientation changes and Back in a fixed order, because each check relies on
 * the orientation the step before left. In landscape, Back returns to portrait; only in portrait
 * does it close the player.
 */
package com.zennodex.facebookvideodownloader.player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.ui.player.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val path = File(context.getExternalFilesDir(null), "FBVideos/Videos/Clip - HD.mp4").path

    /**
     * setup() runs the activity through create, start and resume; url may be null, which stores a
     * null extra.
     */
    private fun start(url: String?) = Robolectric.buildActivity(
        VideoPlayerActivity::class.java,
        Intent(context, VideoPlayerActivity::class.java).putExtra("url", url).putExtra("title", "Clip")
    ).setup()

    @Test
    fun playsTheGivenFileAndClosesWithoutUrl() {
        val activity = start(path).get()
        val player = activity.findViewById<ViewGroup>(R.id.videoPlayer)
        // The VideoView is searched among videoPlayer's direct children only; single() fails if
        // there is none or more than one.
        val videoView = (0 until player.childCount).map(player::getChildAt).filterIsInstance<VideoView>().single()
        assertEquals(path, shadowOf(videoView).videoPath)
        // START means start() was called on the view after the path was set.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).currentVideoState)
        assertFalse(activity.isFinishing)

        assertTrue(start(null).get().isFinishing)
    }

    @Test
    fun fullscreenButtonsBackAndRotation() {
        val controller = start(path)
        val activity = controller.get()
        val enter = activity.findViewById<View>(R.id.exo_enter_fullscreen)
        val exit = activity.findViewById<View>(R.id.exo_exit_fullscreen)
        val adsArea = activity.findViewById<View>(R.id.adsArea)
        // Copies the current configuration and changes only its orientation, then delivers it
        // through the controller. Requesting an orientation alone does not change the
        // configuration here.
        fun rotate(orientation: Int) = controller.configurationChange(
            Configuration(activity.resources.configuration).apply { this.orientation = orientation })

        enter.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // Visibilities are compared as a pair, enter first: entering fullscreen hides the enter
        // button and shows the exit button.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(enter.visibility, exit.visibility))
        exit.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(enter.visibility, exit.visibility))

        // Turned to landscape: the ads area hides, and Back returns to portrait.
        enter.performClick()
        // The orientation is requested by the click first, then the matching configuration is
        // delivered, as a real rotation would follow the request.
        rotate(Configuration.ORIENTATION_LANDSCAPE)
        assertEquals(View.GONE, adsArea.visibility)
        activity.onBackPressed()
        // In landscape, Back is taken by the player: it does not finish and instead requests
        // portrait.
        assertFalse(activity.isFinishing)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Once portrait is delivered, the ads area and the enter button come back.
        rotate(Configuration.ORIENTATION_PORTRAIT)
        assertEquals(View.VISIBLE, adsArea.visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(enter.visibility, exit.visibility))

        // In portrait Back closes the player.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
