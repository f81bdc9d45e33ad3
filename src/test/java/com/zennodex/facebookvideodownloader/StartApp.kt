package com.zennodex.facebookvideodownloader

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): Robolectric creates the Application that the manifest names, then this
 * starts the activity of the MAIN/LAUNCHER filter as Android does, prints what the first screen
 * shows and exits. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // The remote ads config is asked of this machine only.
        Config.ADS_CONFIG_URL = System.getProperty("adsConfigUrl") ?: "http://127.0.0.1:9/fbsda.json"
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager().fragments.first().requireView()
        println("Application: ${app.javaClass.name}")
        println("Activity: ${activity.javaClass.name}")
        println("Toolbar title: ${page.findViewById<Toolbar>(R.id.toolbar).title}")
        println("Link field hint: ${page.findViewById<EditText>(R.id.editTextLink).hint}")
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        val items = (0 until nav.menu.size()).map { nav.menu.getItem(it) }
        println("Bottom navigation: " + items.joinToString(" | ") {
            if (it.itemId == nav.selectedItemId) "[${it.title}]" else "${it.title}"
        })
    }

    private fun Activity.supportFragmentManager() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
}
