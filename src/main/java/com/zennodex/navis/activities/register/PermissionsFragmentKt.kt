@file:JvmName("PermissionsFragmentKt")

package com.zennodex.navis.activities.register

import android.Manifest

/**
 * Matched in onRequestPermissionsResult to pick out this request.
 */
internal const val PERMISSIONS_REQUEST_CODE = 10
/**
 * hasPermissions requires every entry to be granted.
 */
internal val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
