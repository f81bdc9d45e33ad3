/*
 * Mutable link result holding SD and HD URLs with sizes, a title, and a login flag that defaults
 * to true.
 */
package com.zennodex.facebookvideodownloader.models

data class LinkDownload(
    var sdLink: String? = null,
    var hdSize: Long = 0,
    var hdLink: String? = null,
    var sdSize: Long = 0,
    var title: String? = null,
    var needLogin: Boolean = true
)
