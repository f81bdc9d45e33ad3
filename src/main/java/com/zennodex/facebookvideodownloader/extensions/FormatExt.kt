package com.zennodex.facebookvideodownloader.extensions

import com.zennodex.facebookvideodownloader.utils.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A byte count as shown to the user, e.g. 1536L gives "1.5 KB" and 1572864L gives "1.5 MB".
 */
fun Long.sizeToShow(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var size = this / 1024.0
    var unit = 0
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", size, units[unit])
}

/**
 * A time in milliseconds in the pattern of utils.DateFormat.
 */
fun Long.format(): String = DateFormat.format(this)

/**
 * A time stamp safe in a file name, to the second, e.g. "_20261216_153012".
 */
fun Date.toFileName(): String = SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.US).format(this)
