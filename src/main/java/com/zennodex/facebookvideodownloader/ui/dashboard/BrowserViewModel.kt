/*
 * Fetches a page's og:title and uses it as the file name for downloads queued through Pump.
 * loadTitle reads the page off the main thread and stops at the first line with an og:title tag.
 * It decodes that title with cutLinkOg and then unicode(), and publishes it in downloadTitle.
 * startDownload submits at once when no title load is running. Otherwise it parks the link and
 * path, and loadTitle's post-execute step replays the call once the title arrives.
 */
package com.zennodex.facebookvideodownloader.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huxq17.download.Pump
import com.zennodex.facebookvideodownloader.extensions.unicode
import com.zennodex.facebookvideodownloader.ui.home.executeAsyncTask
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class BrowserViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
    val downloadTitle = MutableLiveData<String?>().apply {
        value = null
    }
    val isAddedNewDownload = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val isLoadingTitle = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * True only while a request is parked in waitingLink and waitingPath; it is cleared before
     * each submit so a replayed call cannot defer again.
     */
    private var isWaitingTitleForDownload = false
    fun startDownload(link: String?, savePath: String) {
        // A running load is marked by null, not true, so this check defers during a load; before
        // any loadTitle call the value is false, and the file is submitted with a null name.
        if (isLoadingTitle.value == false) {
            isWaitingTitleForDownload = false
            Pump.newRequest(link, savePath)
                .renameName(downloadTitle.value)
                .submit()
            isAddedNewDownload.postValue(true)
        } else {
            // Defer the download until the title has been loaded
            waitingLink = link
            waitingPath = savePath
            isWaitingTitleForDownload = true
        }
    }

    private var waitingLink: String? = null
    private var waitingPath: String? = null
    fun loadTitle(fbUrl: String) {
        downloadTitle.postValue(null)
        // Null here is the in-progress marker that startDownload compares against false;
        // onPostExecute sets it back to false.
        isLoadingTitle.postValue(null)
        executeAsyncTask(viewModelScope, onPreExecute = {
        }, doInBackground = {
            try {
                val url = URL(fbUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.addRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/48.0.2564.97 Safari/537.36")
                connection.connect()

                val inputStream: InputStream = connection.getInputStream()
                val reader =
                    BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
                // Reading ends at the first matching line, at end of stream, or at a read error;
                // any later og:title lines are ignored.
                while (true) {
                    val line = try {
                        reader.readLine() ?: break
                    } catch (e: IOException) {
                        e.printStackTrace()
                        break
                    }
                    if (line.contains(Regex("og:title\"(.+?)\" />"))) {
                        val ogTitle = cutLinkOg(line, "og:title\"(.+?)\" />")
                        val realTitle = ogTitle?.unicode()
                        connection.disconnect()
                        return@executeAsyncTask realTitle
                    }
                }
                connection.disconnect()
                return@executeAsyncTask null
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            return@executeAsyncTask null
        }, onPostExecute = {
            downloadTitle.value = it
            isLoadingTitle.value = false
            if (isWaitingTitleForDownload) {
                isWaitingTitleForDownload = false
                // isLoadingTitle is already false, so this submits rather than deferring again;
                // waitingPath is set whenever the flag is, so !! holds.
                startDownload(waitingLink, waitingPath!!)
            }
        })
    }


    // Extracts the og:title content value and decodes common HTML entities
    private fun cutLinkOg(text: String, tag: String): String? {
        val match = Regex(tag).find(text)
        // For `og:title" content="My &amp; Clip" />`, the text after `="` up to the next quote is
        // `My &amp; Clip`, which decodes to `My & Clip`.
        val result = match?.value?.split("=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
        // An empty content value is treated the same as a missing one.
        return if (result == null || result == "") {
            null
        } else result.replace("&#123;", "{")
            .replace("&#125;", "}")
            .replace("&gt;", ">")
            .replace("&lt;", "<")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&amp;", "&")
    }
}
