/*
 * Extension functions that switch a view between shown, invisible and gone, and set a bottom
 * navigation bar's label mode.
 */
package com.zennodex.facebookvideodownloader.extensions

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
 */
fun View.visible(isVisible: Boolean = true) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Every item shows its label, not only the selected one.
 */
fun BottomNavigationView.changeShiftMode() {
    labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
}
