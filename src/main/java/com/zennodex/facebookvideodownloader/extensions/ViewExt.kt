package com.zennodex.facebookvideodownloader.extensions

import android.view.View

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * False uses GONE rather than INVISIBLE, so the view keeps no layout space.
 */
fun View.visible(isVisible: Boolean = true) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
