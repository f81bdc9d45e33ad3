package com.zennodex.facebookvideodownloader.extensions

import java.util.regex.Pattern

// Decodes decimal HTML character references first, then hexadecimal ones.
fun String.unicode(): String = unicodeToUtf8().unicodeToUtf8(16)

fun String.unicodeToUtf8(radix: Int = 10): String {
    // "." takes one character per match but not line terminators, so those are dropped.
    val regex = if (radix == 10) "&#(\\d+);|." else "&#x(.+?);|."
    val pattern = Pattern.compile(regex)
    val bufferText = StringBuilder()
    val matcher = pattern.matcher(this)
    while (matcher.find()) {
        if (matcher.group(1) != null) {
            try {
                val code = matcher.group(1).toInt(radix)
                bufferText.appendCodePoint(code)
            } catch (e: Exception) {
                // On a non-number, overflow or a value past the last code point, only the captured
                // digits are kept, without "&#" and ";".
                bufferText.append(matcher.group(1))
            }
        } else {
            try {
                bufferText.append(matcher.group(0) ?: "")
            } catch (e: Exception) {
            }
        }
    }
    return bufferText.toString()
}
