/*
 * Mutable record of one downloaded file; its display size and date may be null.
 */
package com.zennodex.facebookvideodownloader.models

data class FileDownloaded(
    var name : String,
    var uri : String,
    var size : Long,
    var sizeToShow : String?,
    var dateCreate : String?
)
