/*
 * Turns a pasted video page URL into direct HD and SD media links, then queues one of them with
 * the Pump download library. loadUrl cleans up the URL and hands the page fetch to
 * executeAsyncTask as doInBackground, with the result handling as onPostExecute. The fetch scans
 * the page line by line with regexes and then opens each link it found to read its size. The
 * result then either fills linkDownload and the title, or shows a toast or fires needLogin.
 * download relies on a successful loadUrl having stored the link and title, and it sets
 * isAddedNewDownload after submitting the request.
 */
package com.zennodex.facebookvideodownloader.ui.home

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huxq17.download.Pump
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.extensions.toFileName
import com.zennodex.facebookvideodownloader.extensions.unicode
import com.zennodex.facebookvideodownloader.models.LinkDownload
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Date

class ClipboardViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "ClipboardViewModel"

    /**
     * Holds the link that download picked for HD or SD; it is null if no successful lookup came
     * before.
     */
    private var _downloadUrl = MutableLiveData<String>()
    /**
     * Set in onPostExecute to the page title, or "" when the page gave none; download uses it for
     * the request's tag and name.
     */
    private var _downloadTitle = MutableLiveData<String>()
    /**
     * Set only when a lookup produced at least one non-empty link.
     */
    val linkDownload: MutableLiveData<LinkDownload> = MutableLiveData()
    /**
     * Receives the original, un-normalised URL when no link was found and the result's needLogin
     * flag is still true.
     */
    val needLogin: MutableLiveData<String> = MutableLiveData()
    private val downloadTitle: LiveData<String> = _downloadTitle
    private val downloadUrl: LiveData<String> = _downloadUrl
    /**
     * True from the start of loadUrl until each branch of onPostExecute resets it.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The application context, which is not tied to any one screen, is used for toasts, folders
     * and analytics.
     */
    private val context = application.applicationContext

    /**
     * Builds FBVideos/Videos under the app-specific external files directory, creates it with any
     * missing parents, and returns its path.
     */
    private fun createFolder(): String {
        val folder = File(context.getExternalFilesDir(null), File.separator + "FBVideos" + File.separator + "Videos")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.path
    }


    fun loadUrl(fbUrl: String) {
        loading.value = true
        executeAsyncTask(viewModelScope, onPreExecute = {}, doInBackground = {
            var linkDownload = LinkDownload()

            try {
                val link = fbUrl.replace("https://m.", "https://")
                    .replace("http://m.", "https://")
                    .replace("//web.", "//").let {
                        if (!it.startsWith("http", true)) "https://$it" else it
                    }

                val urlConnection = URL(link).openConnection() as HttpURLConnection

                // This fixed User-Agent is the only header set on the page request.
                urlConnection.addRequestProperty("User-Agent", "PostmanRuntime/7.26.8")

                urlConnection.connect()

                val inputStream = urlConnection.inputStream

                val bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

                // Scan the page line by line until both the HD and SD links are found
                while (linkDownload.hdLink.isNullOrEmpty() || linkDownload.sdLink.isNullOrEmpty()) {
                    try {
                        // A null line means the end of the stream, so a page missing either link
                        // is read to its end.
                        val line = bufferedReader.readLine() ?: break

                        // A line is checked against both quoted-key (hd_src":"…") and bare-key
                        // (hd_src:"…") forms. On one line, later matches overwrite earlier ones:
                        // hd_src_no_ratelimit wins over hd_src, but sd_src wins over
                        // sd_src_no_ratelimit. A link found on an earlier line can still be
                        // replaced until both links are set.
                        if (("hd_src\":\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.hdLink = cutLink(line, "hd_src\":\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true hd_src ${linkDownload.hdLink}")
                        }

                        if (("hd_src_no_ratelimit\":\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.hdLink = cutLink(line, "hd_src_no_ratelimit\":\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true hd_src_no_ratelimit ${linkDownload.hdLink}")
                        }

                        if (("hd_src:\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.hdLink = cutLink(line, "hd_src:\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true hd_src ${linkDownload.hdLink}")
                        }

                        if (("hd_src_no_ratelimit:\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.hdLink = cutLink(line, "hd_src_no_ratelimit:\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true hd_src_no_ratelimit ${linkDownload.hdLink}")
                        }

                        if (("sd_src_no_ratelimit\":\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.sdLink = cutLink(line, "sd_src_no_ratelimit\":\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true sd_src_no_ratelimit ${linkDownload.sdLink}")
                        }

                        if (("sd_src_no_ratelimit:\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.sdLink = cutLink(line, "sd_src_no_ratelimit:\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true sd_src_no_ratelimit ${linkDownload.sdLink}")
                        }

                        if (("sd_src\":\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.sdLink = cutLink(line, "sd_src\":\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true sd_src ${linkDownload.sdLink}")
                        }

                        if (("sd_src:\"(.*?)\"").toRegex().containsMatchIn(line)) {
                            linkDownload.sdLink = cutLink(line, "sd_src:\"(.*?)\"")
                            Log.d(TAG, "loadUrl: true sd_src ${linkDownload.sdLink}")
                        }

                        // For a line holding og:title" content="Clip" />, cutLinkOg returns "Clip"
                        // before unicode() is applied.
                        if (("og:title\"(.+?)\" />").toRegex().containsMatchIn(line)) {
                            val title = cutLinkOg(line, "og:title\"(.+?)\" />")
                            linkDownload.title = title?.unicode()
                        }
                        // The og:video tags are a fallback, read only while neither link has been
                        // set; og:video:url is tried before og:video.
                        if (linkDownload.sdLink.isNullOrEmpty() && linkDownload.hdLink.isNullOrEmpty()) {
                            if (("og:video:url\"(.+?)\" />").toRegex().containsMatchIn(line)) {
                                linkDownload.sdLink = cutLinkOg(line, "og:video:url\"(.+?)\" />")
                                Log.d(TAG, "loadUrl: true og:video:url: ${linkDownload.sdLink}")
                            } else if (("og:video\"(.+?)\" />").toRegex().containsMatchIn(line)) {
                                linkDownload.sdLink = cutLinkOg(line, "og:video\"(.+?)\" />")
                                Log.d(TAG, "loadUrl: true og:video: ${linkDownload.sdLink}")
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Clearing needLogin makes onPostExecute show the wrong-URL toast rather
                        // than the login event, unless a link was already found.
                        linkDownload.needLogin = false
                        break
                    }
                }

                urlConnection.disconnect()

                // Each found link is opened just to read its Content-Length. contentLengthLong
                // needs API 24 (N); older devices use the Int value. Both give -1 when the length
                // is unknown.
                if (!linkDownload.hdLink.isNullOrEmpty()) {
                    val urlHd = URL(linkDownload.hdLink!!).openConnection() as HttpURLConnection
                    urlHd.connect()

                    val hdSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        urlHd.contentLengthLong
                    } else {
                        urlHd.contentLength.toLong()
                    }


                    linkDownload.hdSize = hdSize

                    urlHd.disconnect()
                }

                if (!linkDownload.sdLink.isNullOrEmpty()) {
                    val urlSd = URL(linkDownload.sdLink!!).openConnection() as HttpURLConnection
                    urlSd.connect()

                    val sdSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        urlSd.contentLengthLong
                    } else {
                        urlSd.contentLength.toLong()
                    }


                    linkDownload.sdSize = sdSize

                    urlSd.disconnect()
                }
            } catch (e: Exception) {
                // Any failure here (bad URL, connect error, size lookup) is recorded with the
                // input URL prefixed to its message. Whatever was filled in before is still
                // returned, so a link found before a size lookup failed still counts as success.
                FirebaseCrashlytics.getInstance().recordException(Throwable(fbUrl + e.message, e))
                e.printStackTrace()
                linkDownload.needLogin = false
            }

            return@executeAsyncTask linkDownload
        }, onPostExecute = {
            if (it.sdLink.isNullOrEmpty() && it.hdLink.isNullOrEmpty()) {
                // Three outcomes: no links with needLogin false gives a toast, no links with
                // needLogin true fires needLogin, and otherwise the result and title are
                // published.
                FirebaseCrashlytics.getInstance().recordException(Throwable("$fbUrl cannot download url"))
                if (!it.needLogin) {
                    Toast.makeText(context, context?.getString(R.string.wrong_video_url), Toast.LENGTH_SHORT).show()
                    loading.value = false
                } else {
                    needLogin.postValue(fbUrl)
                    loading.value = false
                }
            } else {
                // The name here refers to the LiveData property, because the local linkDownload
                // exists only inside doInBackground.
                linkDownload.value = it
                _downloadTitle.value = it.title ?: ""
                loading.value = false
            }
        })
    }

    /**
     * A "data" string parameter is attached only when content is non-empty; otherwise the event is
     * logged with null params.
     */
    private fun logEvent(event: String, content: String? = null) {
        var params: Bundle? = null
        if (!content.isNullOrEmpty()) {
            params = Bundle()
            params.putString("data", content)
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }


    /**
     * isHd picks which stored link is downloaded; the saved file gets a timestamp-based .mp4 name
     * inside the folder from createFolder.
     */
    fun download(isHd: Boolean = true) {
        _downloadUrl.value = if (isHd) {
            linkDownload.value?.hdLink
        } else {
            linkDownload.value?.sdLink
        }
        val folderSave = createFolder()
        val fileName = "FBVideos" + Date().toFileName() + ".mp4"
        val fileOutput = File(folderSave, fileName)
        val request = Pump.newRequest(downloadUrl.value, fileOutput.path)
        // HD downloads get " - HD" appended to both the tag and the display name, so HD and SD
        // entries for one title differ.
        request.tag(downloadTitle.value + if (isHd) " - HD" else "").renameName(downloadTitle.value + if (isHd) " - HD" else "").submit()
        // postValue lets observers learn that a request was submitted.
        isAddedNewDownload.postValue(true)
    }

    /**
     * Returns null when the pattern doesn't match or the quoted value is empty.
     */
    private fun cutLink(content: String, tag: String): String? {
        val regex = tag.toRegex()
        val match = regex.find(content)
        // The match looks like hd_src":"https:\/\/x.mp4". Splitting on :" gives https:\/\/x.mp4"
        // as element 1, and cutting at the next quote gives https:\/\/x.mp4. The colon in "https:"
        // is not followed by a quote, so it does not split. Escaped slashes are unescaped below.
        var url = match?.value?.split(":\"")?.getOrNull(1)?.split("\"")?.firstOrNull()
        if (url.isNullOrEmpty()) {
            return null
        }

        // Decodes a fixed set of HTML entities. &amp; is replaced last, so a sequence like
        // &amp;gt; ends up as "&gt;".
        url = url.replace("\\/", "/")
            .replace("&#123;", "{")
            .replace("&#125;", "}")
            .replace("&gt;", ">")
            .replace("&lt;", "<")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&amp;", "&")
        return url
    }

    private fun cutLinkOg(content: String, tag: String): String? {
        val regex = tag.toRegex()
        val match = regex.find(content)
        // Splits on =" rather than :" because og tags carry their value in an attribute. Unlike
        // cutLink, it does not turn \/ into /.
        var url = match?.value?.split("=\"")?.getOrNull(1)?.split("\"")?.firstOrNull()
        if (url.isNullOrEmpty()) {
            return null
        }
        url = url.replace("&#123;", "{")
            .replace("&#125;", "}")
            .replace("&gt;", ">")
            .replace("&lt;", "<")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&amp;", "&")
        return url
    }

    /**
     * Extracts a value the same way as cutLinkOg but decodes no entities.
     */
    private fun cutTitle(content: String, tag: String): String? {
        val regex = tag.toRegex()
        val match = regex.find(content)
        val url = match?.value?.split("=\"")?.getOrNull(1)?.split("\"")?.firstOrNull()
        if (url.isNullOrEmpty()) {
            return null
        }
        return url
    }

    /**
     * Starts with a fixed string and is exposed read-only as text.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
    /**
     * Starts false and is set to true by download.
     */
    val isAddedNewDownload: MutableLiveData<Boolean> = MutableLiveData(false)
}
