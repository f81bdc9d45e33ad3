/*
 * Turns epoch milliseconds into a day-month-year string with a 12-hour clock and an AM/PM marker.
 */
package com.zennodex.facebookvideodownloader.utils

import java.text.SimpleDateFormat
import java.util.Calendar

object DateFormat {

    var format = "dd-MM-yyyy hh:mm a"
    /**
     * Built once from the initial pattern, so reassigning format later has no effect.
     */
    private val dateFormat = SimpleDateFormat(format)

    fun format(time: Long): String {
        Calendar.getInstance().run {
            timeInMillis = time
            return dateFormat.format(this.time)
        }
    }
}
