/*
 * Requests storage read and write permissions on creation if any is missing; otherwise it tells
 * the parent fragment right away. After the user answers, a toast reports the result. On a grant
 * the parent is also notified, but a denial notifies no parent.
 */
package com.zennodex.navis.activities.register

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zennodex.facebookvideodownloader.ui.dashboard.BrowserFragment
import com.zennodex.facebookvideodownloader.ui.home.ClipboardFragment

internal const val PERMISSIONS_REQUEST_CODE = 10
internal val PERMISSIONS_REQUIRED = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!PermissionsFragment.hasPermissions(requireContext())) {
            requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
        } else {
            openNextAction()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first result, write access, decides. An empty array gives null and counts
            // as denied.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG).show()

            } else {
                Toast.makeText(context, "Permission request granted", Toast.LENGTH_LONG)
                    .show()
                openNextAction(true)
            }
        }
    }

    // Passes true only after a fresh grant and false when the permissions were already held. The
    // safe casts skip a parent of any other type.
    private fun openNextAction(isGrant: Boolean = false) {
        (parentFragment as? ClipboardFragment)?.permissionGrant(isGrant)
        (parentFragment as? BrowserFragment)?.permissionGrant(isGrant)

    }

    companion object {
        /**
         * True only if every required permission is currently granted. It can be called without a
         * fragment instance.
         */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
