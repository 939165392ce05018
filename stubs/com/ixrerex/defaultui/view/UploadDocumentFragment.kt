// Stand-in for the Ixrerex SDK's document-upload screen: its button opens the system file picker for the accepted file types.
package com.ixrerex.defaultui.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.ixrerex.sdk.views.IxrerexFileAttacher

class UploadDocumentFragment : Fragment() {
    companion object {
        const val REQUEST_PICK_FILE = 4711

        @JvmStatic
        @Suppress("DEPRECATION")
        fun v(fragment: UploadDocumentFragment, requirements: IxrerexFileAttacher.IxrerexFileRequirements, view: View?) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, requirements.mimeTypes.toTypedArray())
            fragment.startActivityForResult(intent, REQUEST_PICK_FILE)
        }
    }
}
