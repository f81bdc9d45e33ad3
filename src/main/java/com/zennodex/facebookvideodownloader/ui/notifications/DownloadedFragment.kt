/*
 * Shows the user's downloaded and in-progress videos in a list, with at most one native ad row
 * mixed in, and lets each video be played, shared, renamed, retried, resumed or deleted. The view
 * model's downloadedFiles LiveData replaces listFilesDownloaded as a whole, and a DownloadListener
 * then patches entries of that same list in place as a task progresses, succeeds or fails,
 * redrawing single rows. The adapter turns adapter positions into list indices, stepping past the
 * ad slot at position 2 once there are at least three files and an ad is loaded. The more button
 * and long presses store a list index in selectedIndex, which onContextItemSelected reads when a
 * menu item is chosen. A tap on a finished row may show an interstitial first, in which case
 * onInterAdClosed opens the player for adClickPosition.
 */
package com.zennodex.facebookvideodownloader.ui.notifications

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.facebook.ads.NativeAd as FBNativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huxq17.download.Pump
import com.huxq17.download.core.DownloadInfo
import com.huxq17.download.core.DownloadListener
import com.huxq17.download.db.DBService
import com.zennodex.facebookvideodownloader.App
import com.zennodex.facebookvideodownloader.Config
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.FbNativeAdsListViewBinding
import com.zennodex.facebookvideodownloader.databinding.FragmentSettingBinding
import com.zennodex.facebookvideodownloader.databinding.ItemListVideoBinding
import com.zennodex.facebookvideodownloader.databinding.NativeAdsListViewBinding
import com.zennodex.facebookvideodownloader.extensions.showConfirm
import com.zennodex.facebookvideodownloader.extensions.showDownloadedHelp
import com.zennodex.facebookvideodownloader.extensions.showPasteHelp
import com.zennodex.facebookvideodownloader.extensions.showRenameFile
import com.zennodex.facebookvideodownloader.extensions.format
import com.zennodex.facebookvideodownloader.extensions.sizeToShow
import com.zennodex.facebookvideodownloader.extensions.unicode
import com.zennodex.facebookvideodownloader.extensions.visible
import com.zennodex.facebookvideodownloader.extensions.gone
import com.zennodex.facebookvideodownloader.ui.base.BaseFragment
import com.zennodex.facebookvideodownloader.ui.player.VideoPlayerActivity

import java.io.File

class DownloadedFragment : BaseFragment() {
    private lateinit var downloadedViewModel: DownloadedViewModel
    /**
     * Valid only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so ad callbacks check this field before touching views.
     */
    private var _binding: FragmentSettingBinding? = null
    /**
     * Starts as an ArrayList and is then replaced by whatever downloadedFiles emits; onProgress
     * and the delete action cast it to MutableList to insert or remove entries in place.
     */
    private var listFilesDownloaded: List<DownloadInfo> = ArrayList()
    private lateinit var downloadListener: DownloadListener
    private val binding get() = _binding!!
    private var nativeAd: UnifiedNativeAd? = null
    private var fbNativeAd: FBNativeAd? = null
    /**
     * Read together with nativeAd before a native ad is requested.
     */
    private var isLoadedAds = false

    /**
     * Counts taps on finished rows; taps made while it is 0, 3, 6 and so on try the interstitial
     * first.
     */
    private var playCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment rather than its view, so the same view model survives the view
        // being destroyed and created again.
        downloadedViewModel =
            ViewModelProvider(this).get(DownloadedViewModel::class.java)

        _binding = FragmentSettingBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The adapter reads listFilesDownloaded directly, so every replacement of the list must be
        // followed by a notify call.
        binding.recyclerView.adapter = Adapter()
        binding.toolbar.run {
            title = context?.getString(R.string.video_downloaded)
            setTitleTextColor(Color.WHITE)
            inflateMenu(R.menu.help_menu)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_help) {
                    context.showDownloadedHelp()
                }
                // Returning true reports every toolbar menu item as handled, not just the help
                // item.
                true
            }
            setNavigationIcon(R.drawable.ic_fb)
            setNavigationOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://watch"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; the list itself changes later, when the observer
            // below receives the fetched files.
            binding.refreshLayout.isRefreshing = false
            fetchFiles()
        }
        binding.howToDownload.setOnClickListener {
            context?.showPasteHelp()
        }
        // The fetch starts before observing; LiveData still hands its latest value to a newly
        // active observer, so the result is not missed.
        fetchFiles()
        downloadedViewModel.downloadedFiles.observe(viewLifecycleOwner, {
            // Null emissions are ignored, so the list and rows keep their previous contents.
            if (it == null) return@observe
            listFilesDownloaded = it
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.noVideos.visible(listFilesDownloaded.size == 0)
            // A native ad is only requested for more than two files, which matches the adapter's
            // threshold of three files before it opens an ad slot.
            if (!isLoadedAds && nativeAd == null && listFilesDownloaded.size > 2)
                reloadAds()

            if (listFilesDownloaded.isNotEmpty())
                initAdsInter()
        })
        // Bound to this fragment and disabled in onDestroyView; its downloadInfo is the task that
        // raised the event, and rows are matched to it by id.
        downloadListener = object : DownloadListener(this@DownloadedFragment) {
            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                // A progress of 100 is routed to onSuccess, which marks the matching row finished.
                if (progress == 100) {
                    onSuccess()
                } else {
                    // Records whether the list already holds an entry for the task reporting
                    // progress.
                    var hasRunningTask = false
                    listFilesDownloaded.forEachIndexed { index, downloadInfo ->
                        if (downloadInfo.isRunning && downloadInfo.id == downloadListener.downloadInfo?.id) {
                            downloadInfo.progress = progress
                            downloadInfo.finished = 0
                            downloadInfo.status = DownloadInfo.Status.RUNNING
                            downloadInfo.contentLength = downloadListener.downloadInfo?.contentLength?:0
                            hasRunningTask = true
                            // Throttles redraws: with lastUpdateProgress at 10, progress 12 only
                            // updates the data, while 13 redraws the row and stores 13.0.
                            if (progress - downloadInfo.lastUpdateProgress >= 3f) {
                                downloadInfo.lastUpdateProgress = progress.toFloat()
                                binding.recyclerView.adapter?.notifyItemChanged(index)
                            }
                        }
                    }

                    // No entry matched, so the task is new to this list: its info goes to the top,
                    // the whole list is redrawn, and ads are reconsidered because the file count
                    // grew.
                    if (!hasRunningTask) {
                        binding.noVideos.gone()
                        (listFilesDownloaded as MutableList).add(0, downloadListener.downloadInfo)
                        notifyDataChange()
                        reloadAds()
                        initAdsInter()
                    }
                }
            }

            override fun onSuccess() {
                logEvent("DownloadSuccess")
                // Copies the final file, sizes and FINISHED status onto the matching entry so the
                // row rebinds with the finished layout.
                listFilesDownloaded.forEachIndexed { index, downloadInfo ->
                    if (downloadInfo.isRunning && downloadInfo.id == downloadListener.downloadInfo?.id) {
                        downloadInfo.progress = 100
                        downloadInfo.status = DownloadInfo.Status.FINISHED
                        downloadInfo.finished = 1
                        downloadInfo.downloadFile = downloadListener.downloadInfo?.downloadFile
                        downloadInfo.contentLength = downloadListener.downloadInfo?.contentLength?:0
                        downloadInfo.completedSize = downloadListener.downloadInfo?.completedSize?:0
                        binding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                }
                // The help is shown only while getBoolean reports the flag unset, and the flag is
                // saved as true before showing it.
                if (!getBoolean("isShowDownloadHelp", false)) {
                    saveData("isShowDownloadHelp", true)
                    context?.showDownloadedHelp()
                }
            }

            override fun onFailed() {
                // Copies status, file and error code from the task, so the row rebinds as a failed
                // or stopped entry with the retry dialog.
                listFilesDownloaded.forEachIndexed { index, downloadInfo ->
                    if (downloadInfo.isRunning && downloadInfo.id == downloadListener.downloadInfo?.id) {
                        downloadInfo.status = downloadListener.downloadInfo?.status
                        downloadInfo.finished = 0
                        downloadInfo.downloadFile = downloadListener.downloadInfo?.downloadFile
                        downloadInfo.errorCode = downloadListener.downloadInfo?.errorCode
                        binding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun loadNativeAds() {
        // Nothing is requested when ads are switched off app-wide.
        if (!App.instance.isUseAds) return
        val builder = AdLoader.Builder(context, Config.AM_NATIVE)
        builder.forUnifiedNativeAd { unifiedNativeAd ->
            logEvent("NativeAdLoaded")

            // The ad can arrive after the view is gone; returning here avoids the binding getter
            // throwing.
            if (_binding == null) {
                return@forUnifiedNativeAd
            }
            nativeAd = unifiedNativeAd
            // A full refresh is needed because adding the ad adds one item and shifts every file
            // from position 2 on.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

        val adLoader =
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The failure is only logged; nativeAd stays null, so a later reloadAds call
                    // can request again.
                    logEvent("NativeAdLoadedFailed")
                }
            })
                .withNativeAdOptions(NativeAdOptions.Builder().build()).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun reloadAds() {
        // Example: with two files nothing happens, and when a third file arrives through
        // onProgress with ads enabled and no ad held, a native ad is loaded.
        if (App.instance.isUseAds && !isLoadedAds && nativeAd == null && listFilesDownloaded.size > 2)
            loadNativeAds()
    }


    /**
     * The Facebook ad is only kept while a view exists; when both ads are present the adapter
     * shows the AdMob one.
     */
    override fun onFBNativeLoaded(nativeAd: FBNativeAd) {
        if (_binding == null) {
            return
        }
        fbNativeAd = nativeAd
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun notifyDataChange() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Redraws each entry whose id matches, using its index in listFilesDownloaded.
     */
    private fun notifyUpdateId(id: String) {
        listFilesDownloaded.forEachIndexed { index, downloadInfo ->
            if (downloadInfo.id == id) {
                binding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is disabled before the binding is dropped, so later download events do not
        // reach the null binding.
        downloadListener.disable()
        _binding = null
        super.onDestroyView()
    }

    fun fetchFiles(delay: Long = 0) {
        // The delay is passed to the view model; actions here use 500 ms after resuming or
        // deleting a task.
        downloadedViewModel.fetchFiles(delay)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // selectedIndex is a file index set by the row's tag. It stays -1 until a row has been
        // pressed or its more button tapped.
        val selected = listFilesDownloaded[selectedIndex]
        when (item.itemId) {
            R.id.menu_delete -> {
                // The download task is removed by id.
                Pump.deleteById(selected.id)
                // The row is found again by id rather than by selectedIndex, so a list that changed
                // since the menu opened does not remove the wrong entry.
                val index = listFilesDownloaded.indexOfFirst { it.id == selected.id }
                if (index >= 0) {
                    (listFilesDownloaded as MutableList).removeAt(index)
                    notifyDataChange()
                }
            }
            R.id.menu_share -> shareVideo(selected.filePath)
            // Retry and resume both resume the task by id, and the list is fetched again after 500
            // ms so the new status is shown.
            R.id.menu_resume, R.id.menu_retry -> {
                Pump.resume(selected.id)
                fetchFiles(500)
            }
            R.id.menu_rename -> {
                // Only finished files can be renamed; just the stored renameName changes, and rows
                // show it instead of name when it is not empty.
                if (selected.isFinished) {
                    context?.showRenameFile {
                        selected.downloadDetailsInfo.renameName= it
                        DBService.getInstance().updateInfo(selected.downloadDetailsInfo)
                        notifyUpdateId(selected.id)
                    }
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    fun shareVideo(filePath: String) {
        logEvent("Shared Video")
        val videoFileUri: Uri
        val file = File(filePath)
        try {
            videoFileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    FileProvider.getUriForFile(
                        requireActivity(),
                        requireActivity().packageName + ".provider", file
                    )
                } catch (e: Exception) {
                    Uri.fromFile(file)
                }
            } else {
                Uri.fromFile(file)
            }
            // The MIME type is always video/mp4, whatever the file holds.
            ShareCompat.IntentBuilder.from(requireActivity())
                .setStream(videoFileUri)
                .setType("video/mp4")
                .setChooserTitle("Share video...")
                .startChooser()
        } catch (e: Exception) {
            // Any failure, including requireActivity with no activity attached, is recorded in
            // Crashlytics and a dialog is shown instead of the share sheet.
            FirebaseCrashlytics.getInstance().recordException(e)
            context?.let { it.showConfirm(null, it.getString(R.string.titleNoConnection)) }
        }
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The two ad view types are kept apart from the status ordinals that every file row uses
         * as its view type.
         */
        private val nativeViewType = 99
        private val fbNativeViewType = 100

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == nativeViewType) return AdsHolder(
                NativeAdsListViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            if (viewType == fbNativeViewType) return AdsHolder(
                FbNativeAdsListViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            val binding =
                ItemListVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // File rows keep their view type, so the context menu can offer actions that depend on
            // the download status.
            return Holder(binding, viewType)
        }

        override fun getItemViewType(position: Int): Int {
            // With three or more items and a loaded ad, the ad takes position 2
            return if (listFilesDownloaded.size >= 3 && (nativeAd != null || fbNativeAd != null)) {
                if (position == 2) {
                    if (nativeAd != null) nativeViewType else fbNativeViewType
                } else
                    listFilesDownloaded[if (position < 2) position else position - 1].status?.ordinal
                        ?: DownloadInfo.Status.RUNNING.ordinal
            } else
                listFilesDownloaded[position].status?.ordinal ?: DownloadInfo.Status.RUNNING.ordinal
        }

        override fun getItemCount(): Int {
            // Example: three files with an ad loaded give four items; without an ad, three.
            return if (listFilesDownloaded.size >= 3 && (nativeAd != null || fbNativeAd != null))
                listFilesDownloaded.size + 1
            else
                listFilesDownloaded.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The ad is asserted non-null because getItemViewType only returns an ad type while
            // that ad is loaded.
            if (getItemViewType(position) == nativeViewType) {
                (holder as AdsHolder).onBind(nativeAd!!)
            } else if (getItemViewType(position) == fbNativeViewType) {
                (holder as AdsHolder).onBind(fbNativeAd!!)
            } else {
                holder as Holder
                // Same mapping as getItemViewType: with the ad shown, position 4 reads file 3,
                // while positions 0 to 2 read their own index.
                val fpos = if (listFilesDownloaded.size >= 3 && (nativeAd != null || fbNativeAd != null) && position != 0 && position != 1 && position != 2) position - 1 else position
                val item = listFilesDownloaded[fpos]
                when (item.status) {
                    // Running rows show the progress bar with the stored percentage and a download
                    // icon.
                    DownloadInfo.Status.RUNNING -> {
                        holder.binding.run {
                            progress.visible()
                            progress.progress = item.progress
                            songItemImg.setImageResource(R.drawable.ic_cloud_download)
                        }
                    }
                    DownloadInfo.Status.STOPPED,
                    DownloadInfo.Status.FAILED -> {
                        holder.binding.run {
                            progress.gone()
                            songItemImg.setImageResource(R.drawable.error)
                            // Tapping a stopped or failed row offers retry or delete, and both
                            // refresh the list after 500 ms.
                            root.setOnClickListener {
                                requireContext().showConfirm(
                                    context?.getString(R.string.retry_download),
                                    context?.getString(R.string.do_you_want_to_retry) ?: "",
                                    context?.getString(R.string.retry) ?: "Retry",
                                    context?.getString(R.string.local_delete) ?: "Delete"
                                    , {
                                        Pump.resume(item.id)
                                        fetchFiles(500)
                                    },
                                    {
                                        Pump.deleteById(item.id)
                                        fetchFiles(500)
                                    }
                                )
                            }
                        }
                    }
                    DownloadInfo.Status.FINISHED -> {
                        holder.binding.run {
                            // Glide loads the thumbnail straight from the video's file path.
                            Glide.with(songItemImg).load(item.filePath).into(songItemImg)
                            progress.gone()
                            root.setOnClickListener {
                                // If showAdInter returns true, playback waits for onInterAdClosed
                                // using adClickPosition; otherwise the player opens now. The
                                // counter grows in both cases.
                                if (playCount % 3 == 0 && showAdInter()) {
                                    adClickPosition = fpos
                                } else {
                                    val intent =
                                        Intent(this@DownloadedFragment.activity, VideoPlayerActivity::class.java)
                                    intent.putExtra("url", item.filePath)
                                    // The renamed title is decoded with unicode; without a rename,
                                    // the original name is used.
                                    intent.putExtra("title", if(item.downloadDetailsInfo?.renameName.isNullOrEmpty()) item.name else item.downloadDetailsInfo?.renameName?.unicode())
                                    startActivity(intent)
                                }
                                playCount++
                            }

                        }
                    }
                    else -> {
                    }
                }
                // Applied to every file row, whatever its status.
                holder.binding.run {
                    icPlay.visible(item.isFinished)
                    songItemName.text = if(item.downloadDetailsInfo?.renameName.isNullOrEmpty()) item.name else item.downloadDetailsInfo?.renameName?.unicode()
                    songItemDate.text = item.createTime.format()
                    // Finished rows show the size actually written, other rows the expected
                    // content length.
                    if (item.isFinished) songItemDuration.text = item.completedSize.sizeToShow()
                    else songItemDuration.text = item.contentLength.sizeToShow()

                    btnShare.visible(item.isFinished)
                    btnShare.setOnClickListener {
                        // The activity check stops shareVideo from reaching requireActivity while
                        // the fragment is detached.
                        if (activity != null) shareVideo(item.filePath)
                    }

                    // The tags hold the file index, so onContextItemSelected can index
                    // listFilesDownloaded directly through selectedIndex.
                    btnMore.tag = fpos
                    btnMore.setOnClickListener {
                        selectedIndex = it.tag as Int
                        holder.itemView.showContextMenu()
                    }
                }


                // The row keeps the same file index in its own tag for the long-press path.
                holder.itemView.tag = fpos
                holder.itemView.setOnLongClickListener {
                    selectedIndex = it.tag as Int
                    // Returning false leaves the long press unconsumed, so the row's context menu
                    // still opens.
                    false
                }
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // The long-click listener is cleared on recycle; onBindViewHolder sets it again when a
            // file row is bound.
            holder.itemView.setOnLongClickListener(null)
            super.onViewRecycled(holder)
        }

    }

    /**
     * Registers itself as the row's context-menu creator, and offers menu items based on the
     * status ordinal it was created with as view type.
     */
    inner class Holder(val binding: ItemListVideoBinding, private val viewType: Int)
        : RecyclerView.ViewHolder(binding.root), View.OnCreateContextMenuListener {

        init {
            binding.root.setOnCreateContextMenuListener(this)
        }

        override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
            menu?.setHeaderTitle(context?.getString(R.string.select_the_action))

            // Finished rows can be renamed or shared, failed or stopped ones retried, paused or
            // pausing ones resumed, and every row can be deleted.
            if (viewType == DownloadInfo.Status.FINISHED.ordinal) {
                menu?.add(0, R.id.menu_rename, 0, context?.getString(R.string.rename))
                menu?.add(0, R.id.menu_share, 0, context?.getString(R.string.share))
            }
            if (viewType == DownloadInfo.Status.FAILED.ordinal || viewType == DownloadInfo.Status.STOPPED.ordinal) {
                menu?.add(0, R.id.menu_retry, 0, context?.getString(R.string.retry))
            }
            if (viewType == DownloadInfo.Status.PAUSED.ordinal || viewType == DownloadInfo.Status.PAUSING.ordinal) {
                menu?.add(0, R.id.menu_resume, 0, context?.getString(R.string.resume))
            }
            menu?.add(0, R.id.menu_delete, 0, context?.getString(R.string.local_delete))
        }
    }

    /**
     * Holds a list index, not an adapter position, taken from the tag of the row last long-pressed
     * or whose more button was tapped.
     */
    var selectedIndex = -1

    /**
     * Each onBind casts the binding to its own layout; when the binding is the other ad layout,
     * the safe cast yields null and nothing is bound.
     */
    inner class AdsHolder constructor(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(nativeAds: UnifiedNativeAd) {
            (binding as? NativeAdsListViewBinding)?.run {
                nativeAdView?.let { populateUnifiedNativeAdView(nativeAds, it) }
            }
        }

        fun onBind(nativeAd: FBNativeAd) {
            (binding as? FbNativeAdsListViewBinding)?.run {
                root?.let { populateFBNativeAdView(nativeAd,  it) }
            }
        }
    }

    /**
     * Holds the list index of the finished row whose tap showed an interstitial; -1 means no
     * pending playback.
     */
    var adClickPosition = -1
    override fun onInterAdClosed() {
        if (adClickPosition >= 0) {
            // If the list no longer has that index, no player is opened and reloadInterAd is
            // called instead.
            val item = listFilesDownloaded.getOrNull(adClickPosition) ?: return reloadInterAd()
            val intent =
                Intent(this@DownloadedFragment.activity, VideoPlayerActivity::class.java)
            intent.putExtra("url", item.filePath)
            var title: String? = item.downloadDetailsInfo?.renameName
            // Same title rule as the row tap: the decoded rename when set, else the original name.
            title = if(title.isNullOrEmpty()) item.name else title.unicode()
            intent.putExtra("title", title)
            startActivity(intent)
        }
        reloadInterAd()
    }
}
