/*
 * Hosts three fixed pages in a ViewPager2 (clipboard, browser and downloads) and keeps them in
 * step with a bottom navigation view. Other code can use it to jump to the browser or downloads
 * page. On creation it fetches a remote JSON ads config, and when that config enables ads, the
 * clipboard and downloads fragments reload theirs. Fragments are looked up by tag instead of being
 * held, so a lookup returns null for a page that has not been created yet.
 */
package com.zennodex.facebookvideodownloader

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import com.github.kittinunf.fuel.httpGet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zennodex.facebookvideodownloader.databinding.ActivityMainBinding
import com.zennodex.facebookvideodownloader.extensions.changeShiftMode
import com.zennodex.facebookvideodownloader.models.AdsConfig
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserFragment
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment
import com.zennodex.facebookvideodownloader.ui.notifications.DownloadedFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private var cancelableRequest: CancellableRequest? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Init view
        binding.viewPager.adapter = Adapter(this)
        // Keeps the navigation selection in step when the page changes from code; for example,
        // switchToListDownloadScreen moving to position 2 selects navigation_setting.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.navView.selectedItemId = findMenuId(position)
            }
        })

        // On tap event
        binding.navView.setOnNavigationItemSelectedListener {
            binding.viewPager.setCurrentItem(findPositionOfMenuId(it.itemId), false)
            true
        }

        binding.navView.changeShiftMode()
        // Swiping is off, so pages change only through the navigation view or the methods below.
        binding.viewPager.isUserInputEnabled = false
        loadAdsConfig()
    }

    /**
     * The request runs asynchronously, and an empty or failed response leaves
     * App.instance.isUseAds unchanged. When isAds is true, only fragments that already exist are
     * asked to reload their ads.
     */
    private fun loadAdsConfig() {
        cancelableRequest = Config.ADS_CONFIG_URL.httpGet()
            .responseString { request, response, result ->
                val (str, _) = result
                if (str.isNullOrEmpty()) return@responseString
                val adsConfig = Gson().fromJson(str, AdsConfig::class.java)
                App.instance.isUseAds = adsConfig.isAds
                if (App.instance.isUseAds) {
                    reloadAds()
                }
            }
    }

    override fun onDestroy() {
        // Cancelling stops the pending config callback from reaching into fragments of a destroyed
        // activity.
        cancelableRequest?.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun reloadAds() {
        (findFragment(0) as? ClipboardFragment)?.reloadAds()
        (findFragment(2) as? DownloadedFragment)?.reloadAds()
    }

    fun switchToListDownloadScreen() {
        // Switch to the downloads page
        try {
            binding.viewPager.setCurrentItem(2, false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // If the downloads fragment does not exist yet, the cast yields null and no refetch
        // happens.
        val downloadedFragment = (findFragment(2) as? DownloadedFragment)
        downloadedFragment?.fetchFiles(1000)
    }


    override fun onBackPressed() {
        val browserFragment = findFragment(1)
        // A true result from back() ends handling here; otherwise the activity handles the press
        // as usual.
        if (browserFragment is BrowserFragment && browserFragment.back()) {
            return
        }
        super.onBackPressed()
    }

    fun openBrowserLink(link: String) {
        try {
            binding.viewPager.setCurrentItem(1, false)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val browserFragment = findFragment(1) as? BrowserFragment
        // There is only one retry, after 2000 ms; if the fragment still cannot be found then, the
        // link is dropped.
        if (browserFragment == null) {
            // The fragment may not be created yet, so retry after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                (findFragment(1) as? BrowserFragment)?.openLink(link)
            }, 2000)
        } else {
            browserFragment.openLink(link)
        }
    }

    private fun findFragment(position: Int) : Fragment? {
        // Tries three tag formats in turn: the one FragmentPagerAdapter uses, then
        // FragmentStateAdapter's "f" plus item id, then "f" plus position. With the default
        // getItemId the last two are equal, for example "f1" for the browser.
        return supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":$position")
            ?: supportFragmentManager.findFragmentByTag("f" + binding.viewPager.adapter!!.getItemId(position))
            ?: supportFragmentManager.findFragmentByTag("f$position")
    }

    /**
     * Out-of-range positions fall back to navigation_setting, the downloads tab that position 2
     * also maps to.
     */
    private fun findMenuId(position: Int) = when(position) {
        0 -> R.id.navigation_clipboard
        1 -> R.id.navigation_browser
        2 -> R.id.navigation_setting
        else -> R.id.navigation_setting
        }

    /**
     * This is the inverse of findMenuId, and unknown ids go to position 2.
     */
    private fun findPositionOfMenuId(menuId: Int) = when(menuId) {
        R.id.navigation_browser -> 1
        R.id.navigation_clipboard -> 0
        R.id.navigation_setting -> 2
        else -> 2
    }

    inner class Adapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount() = 3

        /**
         * Every position other than 0 and 1, which in practice means 2, gives DownloadedFragment,
         * matching the indexes that findFragment and the navigation mappings use.
         */
        override fun createFragment(position: Int) = when (position) {
            0 -> ClipboardFragment()
            1 -> BrowserFragment()
            else -> DownloadedFragment()
        }
    }
}
