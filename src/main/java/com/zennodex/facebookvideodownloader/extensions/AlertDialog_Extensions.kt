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
fun showConfirm(
    context: Context,
    title: String? = null,
    content: String,
    rightButtonTitle: String = "OK",
    leftButtonTitle: String? = null,
    rightButtonClickHandler: (() -> Unit)? = null,
    cancelListener: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(true)
    builder.setPositiveButton(rightButtonTitle) { di, i ->
        di.dismiss()
        rightButtonClickHandler?.invoke()
    }

    title?.let {
        builder.setTitle(it)
    }
    leftButtonTitle?.let {
        builder.setNegativeButton(it) { di, _ ->
            di.dismiss()
        }
    }
    // The dismiss listener below also fires on every close, so cancelListener runs after the
    // right-button handler too, not only on back-press or an outside tap.
    builder.setOnCancelListener { cancelListener?.invoke() }
    builder.setOnDismissListener { cancelListener?.invoke() }

    builder.setMessage(content)
    builder.create().show()
}

fun showConfirmVideo(
    context: Context,
    downloadHandler: (() -> Unit)? = null,
    watchHandler: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(true)

    builder.setPositiveButton("Download") { di, i ->
        di.dismiss()
        downloadHandler?.invoke()
    }

    builder.setTitle("Video found")

    builder.setNegativeButton("Cancel") { di, _ ->
        di.dismiss()
    }

    builder.setNeutralButton("Watch") { di, _ ->
        di.dismiss()
        watchHandler?.invoke()
    }

    builder.setMessage("What would you like to do with this video?")
    builder.create().show()
}



fun URLSpan.makeLinkClickable(strBuilder: SpannableStringBuilder, click: () -> Unit) {
    // Range and flags are read before removeSpan, because a detached span reports -1 for start and
    // end.
    val start = strBuilder.getSpanStart(this)
    val end = strBuilder.getSpanEnd(this)
    val flags = strBuilder.getSpanFlags(this)
    val clickable: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            click()
        }
    }
    // The new span covers exactly the same text with the same flags, so only the click behaviour
    // changes.
    strBuilder.setSpan(clickable, start, end, flags)
    // Removing the URLSpan stops the click from also opening the URL.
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
    // The positive slot serves as a cancel button and only closes the dialog.
    builder.setPositiveButton(R.string.cancel) { di, i ->
        di.dismiss()
    }

    title?.let {
        builder.setTitle(it)
    }

    val arrayAdapter = ArrayAdapter<T>(context, android.R.layout.select_dialog_item)
    arrayAdapter.addAll(listType)

    builder.setAdapter(arrayAdapter) { di, i ->
        selectedListener(listType[i])
        di.dismiss()
    }

    builder.create().show()
}

fun showPasteHelp(context: Context) {
    val builder = BaseDialogBuilder(context)
    builder.setupLayout(R.layout.download_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    builder.show()?.apply {
        setCancelable(true)
    }
}

fun showDownloadedHelp(context: Context) {
    val builder = BaseDialogBuilder(context)
    builder.setupLayout(R.layout.downloaded_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    builder.show()?.apply {
        setCancelable(true)
    }
}

fun showMustLogin(
    context: Context?,
    selectedListener: () -> Unit
) {
    // With a null context nothing is shown and selectedListener never runs.
    context?.let {
        val builder = BaseDialogBuilder(it)
        // Declared before the click listeners so they can capture it; it stays null until create()
        // below.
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

fun showSelectQuality(
    context: Context,
    linkDownload: LinkDownload,
    selectedListener: (Boolean) -> Unit
) {
    val builder = BaseDialogBuilder(context)
    var dialog: Dialog? = null

    val binding = QualityDialogBinding.inflate(LayoutInflater.from(context))
    builder.setView(binding.root)

    binding.hdLayout.visible(linkDownload.hdLink.isNullOrEmpty().not())
    binding.sdLayout.visible(linkDownload.sdLink.isNullOrEmpty().not())
    binding.txtTitle.visible(linkDownload.title.isNullOrEmpty().not())
    binding.txtTitle.text = linkDownload.title


    // Cards are wired only for links that exist, matching the layouts hidden above; true means HD
    // and false means SD.
    if (linkDownload.hdLink.isNullOrEmpty().not()) {
        binding.cardHD.setOnClickListener {
            selectedListener(true)
            dialog?.dismiss()
        }
        binding.txtSizeHD.text = sizeToShow(linkDownload.hdSize)
    }
    if (linkDownload.sdLink.isNullOrEmpty().not()) {
        binding.cardSD.setOnClickListener {
            selectedListener(false)
            dialog?.dismiss()
        }
        binding.txtSizeSD.text = sizeToShow(linkDownload.sdSize)
    }


    dialog = builder.create()
    dialog?.show()
    dialog?.setCancelable(true)
}

fun showBrowserHelp(context: Context) {
    val builder = BaseDialogBuilder(context)
    builder.setupLayout(R.layout.browser_tutorial_layout) { v, d ->
        v.findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            d?.dismiss()
        }
    }
    builder.show()?.apply {
        setCancelable(true)
    }
}

fun showProgress(context: Context): Dialog {
    val builder = BaseDialogBuilder(context)
    builder.setupLayout(R.layout.dialog_loading) { _, _ ->
    }
    // Returned unshown; the caller decides when to show and dismiss it, and back-press or outside
    // taps cannot close it.
    return builder.create().apply {
        setCancelable(false)
    }
}

fun showRenameFile(context: Context, listener: (String) -> Unit) {
    val builder = BaseDialogBuilder(context)
    var dialog: Dialog? = null

    val binding = CustomFileRenameDialogBinding.inflate(LayoutInflater.from(context))
    builder.setView(binding.root)

    binding.renameButton.setOnClickListener {
        val fileName = binding.fileRenameEditText.text.toString()
        // Only a zero-length name is rejected, so whitespace-only names still reach the listener;
        // on rejection this dialog stays open under the message.
        if (fileName.isEmpty()) {
            showConfirm(context, "Rename file", "Filename may not be empty.")
        } else {
            listener(fileName)
            dialog?.dismiss()
        }
    }
    dialog = builder.create()
    dialog?.show()
    dialog?.setCancelable(true)
}
