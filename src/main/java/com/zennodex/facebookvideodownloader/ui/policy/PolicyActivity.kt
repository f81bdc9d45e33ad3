/*
 * Shows the privacy policy: onCreate inflates the layout, styles the toolbar with a white title
 * and a done icon that finishes the activity, then loads a remote policy page into the web view.
 */
package com.zennodex.facebookvideodownloader.ui.policy

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zennodex.facebookvideodownloader.R

class PolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        title = "Privacy Policy"

        // The toolbar is styled directly and never installed as the action bar, so it gets its own
        // title here.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "Privacy Policy"
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        toolbar.setNavigationIcon(R.drawable.ic_done)
        toolbar.setNavigationOnClickListener { finish() }

        val webView = findViewById<WebView>(R.id.webView)
        webView.loadUrl("https://policy.example/policydownloader.html")
    }
}
