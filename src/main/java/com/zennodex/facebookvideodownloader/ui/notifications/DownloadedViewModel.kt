/*
 * Loads the download list from Pump on the IO dispatcher, sorts it newest first by createTime, and
 * posts it to downloadedFiles.
 */
package com.zennodex.facebookvideodownloader.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadedViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * Null until the first fetchFiles finishes, so observers can tell "not loaded yet" apart from
     * an empty list.
     */
    private val _downloadedFiles = MutableLiveData<List<DownloadInfo>?>().apply {
        value = null
    }
    val downloadedFiles: LiveData<List<DownloadInfo>?> = _downloadedFiles

    fun fetchFiles(delay:Long = 0){
        viewModelScope.launch(Dispatchers.IO) {
            // A positive delay, e.g. 500, waits 500 ms before querying; zero or negative queries
            // at once.
            if ( delay > 0 ){
                kotlinx.coroutines.delay(delay)
            }
            val downloadedFiles = Pump.getAllDownloadList()
            // Lists of size 0 or 1 are already in order, so sorting runs only for two or more
            // entries.
            if (downloadedFiles.size > 1){
                downloadedFiles.sortByDescending {
                    it.createTime
                }
            }
            launch(Dispatchers.Main){
                _downloadedFiles.postValue(downloadedFiles)
            }
        }
    }
}
