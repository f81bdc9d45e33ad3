/*
 * Extension that shares a plain-text message through a chooser, with the app name as subject and
 * the share string as chooser title.
 */
package com.zennodex.facebookvideodownloader.extensions

import android.app.Activity
import android.content.Intent
import com.zennodex.facebookvideodownloader.R

/**
 * Offers the app's store link through the share sheet.
 */
fun Activity.shareApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // packageName comes from the Activity's own Context, so the link names the installed app's
        // package.
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share)))
}
