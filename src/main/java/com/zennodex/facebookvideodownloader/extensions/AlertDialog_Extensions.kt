/*
 * Builds and shows the app's dialogs as extension functions: confirmations, a video action choice,
 * list selection, tutorial popups, a login prompt, a quality picker, a loading dialog and a rename
 * prompt. Stock dialogs use AlertDialog.Builder. Custom ones use BaseDialogBuilder, either through
 * setupLayout with a callback that wires the inflated view, or through a view binding passed to
 * setView and then create. Button handlers close over a dialog variable that is assigned only
 * after create, so they can dismiss only once the dialog exists. Every dialog except the loading
 * one can be cancelled.
 */
package com.zennodex.facebookvideodownloader.extensions

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.zennodex.facebookvideodownloader.R
import com.zennodex.facebookvideodownloader.databinding.CustomFileRenameDialogBinding
import com.zennodex.facebookvideodownloader.databinding.MustLoginDialogBinding
import com.zennodex.facebookvideodownloader.databinding.QualityDialogBinding
import com.zennodex.facebookvideodownloader.models.LinkDownload

/**
 * show confirm dialog
 */
fun Context.showConfirm(
    title: String? = null,
    content: String,
    rightButtonTitle: String = "OK",
    leftButtonTitle: String? = null,
    rightButtonClickHandler: (() -> Unit)? = null,
    cancelListener: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    builder.setCancelable(true)
    builder.setPositiveButton(rightButtonTitle) { di, i ->
        di.dismiss()
        // The dialog is dismissed before the handler runs, so a handler that opens another dialog
        // does not stack it on this one.
        rightButtonClickHandler?.invoke()
    }

    title?.let {
        builder.setTitle(it)
    }
    leftButtonTitle?.let {
        builder.setNegativeButton(it) { di, _ ->
            di.dismiss()
            cancelListener?.invoke()
        }
    }
    // cancelListener runs on the left button, back-press or an outside tap, never after the right
    // button.
    builder.setOnCancelListener { cancelListener?.invoke() }

    builder.setMessage(content)
    builder.create().show()
}

fun Context.showConfirmVideo(
    downloadHandler: (() -> Unit)? = null,
    watchHandler: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    builder.setCancelable(true)

    builder.setPositiveButton("Download") { di, i ->
        di.dismiss()
        downloadHandler?.invoke()
    }

    builder.setTitle("Video found")

    builder.setNegativeButton("Cancel") { di, _ ->
        di.dismiss()
    }

    // The neutral button sits apart from Download and Cancel; only Download and Watch run a
    // callback, and Cancel just closes.
    builder.setNeutralButton("Watch") { di, _ ->
        di.dismiss()
        watchHandler?.invoke()
    }

    builder.setMessage("What would you like to do with this video?")
    builder.create().show()
}



/**
 * Swaps this URLSpan for a ClickableSpan over the same range, so a tap runs click instead of
 * opening the URL; this span must already be attached to strBuilder.
 */
fun URLSpan.makeLinkClickable(strBuilder: SpannableStringBuilder, click: () -> Unit) {
    val start = strBuilder.getSpanStart(this)
    val end = strBuilder.getSpanEnd(this)
    val flags = strBuilder.getSpanFlags(this)
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            click()
        }
    }
    // Start, end and flags were read before removal, because a detached span reports -1 positions.
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(this)
}


fun <T> showSelection(
    context: Context,
    title: String? = null,
    listType: List<T>,
    selectedListener: (T) -> Unit
) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(true)
    // The positive button is labelled cancel and only dismisses; a choice is made by tapping a
    // row.
    builder.setPositiveButton(R.string.cancel) { di, i ->
        di.dismiss()
    }

    title?.let {
        builder.setTitle(it)
    }

    // Each row shows the item's toString, since the adapter uses a plain text layout.
    val arrayAdapter = ArrayAdapter<T>(context, android.R.layout.select_dialog_item)
    arrayAdapter.addAll(listType)

    // The adapter was filled in list order, so row i maps straight to listType[i]; the listener
    // runs before dismiss.
    builder.setAdapter(arrayAdapter) { di, i ->
        selectedListener(listType[i])
        di.dismiss()
    }

    builder.create().show()
}

fun Context.showPasteHelp() {
    val builder = BaseDialogBuilder(this)
    // The close icon dismisses the dialog passed to the callback; if the layout has no btn_close,
    // nothing is wired.
    builder.setupLayout(R.layout.download_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    // apply runs only when show returns a dialog, so a null result skips setCancelable.
    builder.show()?.apply {
        setCancelable(true)
    }
}

fun Context.showDownloadedHelp() {
    val builder = BaseDialogBuilder(this)
    builder.setupLayout(R.layout.downloaded_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    builder.show()?.apply {
        setCancelable(true)
    }
}

fun Context?.showMustLogin(
    selectedListener: () -> Unit
) {
    // A null receiver shows nothing and never calls selectedListener.
    this?.let {
        val builder = BaseDialogBuilder(it)
        // Assigned at create below; the click listeners read it only when tapped, after it is set.
        var dialog: Dialog? = null

        val binding = MustLoginDialogBinding.inflate(LayoutInflater.from(it))
        builder.setView(binding.root)

        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
        binding.btnLogin.setOnClickListener {
            dialog?.dismiss()
            selectedListener()
        }

        dialog = builder.create()
        dialog?.show()
        dialog?.setCancelable(true)
    }
}

fun Context.showSelectQuality(
    linkDownload: LinkDownload,
    selectedListener: (Boolean) -> Unit
) {
    val builder = BaseDialogBuilder(this)
    var dialog: Dialog? = null

    val binding = QualityDialogBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)

    // Each section shows only when its link is non-empty. For example, hdLink "" hides the HD
    // layout and leaves cardHD without a click listener.
    binding.hdLayout.visible(linkDownload.hdLink.isNullOrEmpty().not())
    binding.sdLayout.visible(linkDownload.sdLink.isNullOrEmpty().not())
    binding.txtTitle.visible(linkDownload.title.isNullOrEmpty().not())
    binding.txtTitle.text = linkDownload.title


    if (linkDownload.hdLink.isNullOrEmpty().not()) {
        binding.cardHD.setOnClickListener {
            // true selects HD; the SD card passes false.
            selectedListener(true)
            dialog?.dismiss()
        }
        binding.txtSizeHD.text = linkDownload.hdSize.sizeToShow()
    }
    if (linkDownload.sdLink.isNullOrEmpty().not()) {
        binding.cardSD.setOnClickListener {
            selectedListener(false)
            dialog?.dismiss()
        }
        binding.txtSizeSD.text = linkDownload.sdSize.sizeToShow()
    }


    dialog = builder.create()
    dialog?.show()
    dialog?.setCancelable(true)
}

fun Context.showBrowserHelp() {
    val builder = BaseDialogBuilder(this)
    builder.setupLayout(R.layout.browser_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    builder.show()?.apply {
        setCancelable(true)
    }
}

/**
 * Returns the dialog without showing it; the caller must call show and later dismiss it, since
 * back-press cannot cancel it.
 */
fun Context.showProgress(): Dialog {
    val builder = BaseDialogBuilder(this)
    builder.setupLayout(R.layout.dialog_loading) { _, _ ->
    }
    return builder.create().apply {
        setCancelable(false)
    }
}

fun Context.showRenameFile(listener: (String) -> Unit) {
    val builder = BaseDialogBuilder(this)
    var dialog: Dialog? = null

    val binding = CustomFileRenameDialogBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)

    binding.renameButton.setOnClickListener {
        val fileName = binding.fileRenameEditText.text.toString()
        // Only an exactly empty name is refused, so "  " passes. The refusal opens a confirm on
        // top and leaves the rename dialog open.
        if (fileName.isEmpty()) {
            showConfirm("Rename file", "Filename may not be empty.")
        } else {
            listener(fileName)
            dialog?.dismiss()
        }
    }
    dialog = builder.create()
    dialog?.show()
    dialog?.setCancelable(true)
}
