package com.zennodex.facebookvideodownloader.extensions

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Builds a dialog around one content view: a layout inflated by setupLayout or a view given to
 * setView. The setup callback runs in create(), so it gets the dialog that is then shown.
 */
class BaseDialogBuilder(private val context: Context) {
    private var view: View? = null
    private var setup: ((View, Dialog?) -> Unit)? = null

    fun setupLayout(layoutId: Int, setup: (View, Dialog?) -> Unit) {
        view = LayoutInflater.from(context).inflate(layoutId, null)
        this.setup = setup
    }

    fun setView(view: View) {
        this.view = view
    }

    fun create(): Dialog {
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view?.let { setup?.invoke(it, dialog) }
        return dialog
    }

    fun show(): Dialog? = create().apply { show() }
}
