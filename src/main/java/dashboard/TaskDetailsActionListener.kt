/*
 * Handles the task details view's requests for signatures and photos on behalf of
 * DashboardFragment. Signature requests open a CaptureSignatureFragment bottom sheet and save its
 * result through orderTaskDetailsView. Photo requests check the camera permission, create a photo
 * file through the matching result launcher and store its path in fragment.currentPhotoPath for
 * the later activity result.
 */
package dashboard

import android.Manifest
import android.os.Bundle
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.job.OrderTaskDetailsView
import pub.devrel.easypermissions.EasyPermissions
import util.ReservationRequests

class TaskDetailsActionListener(val fragment: DashboardFragment) :
    OrderTaskDetailsView.OrderTaskListener {
    override fun onDropoffSignatureRequested(jobId: String, orderId: String) {
        val fm = fragment.childFragmentManager
        val tag = "CaptureSignatureFragment"
        // Dropoff and return share this tag, so an open sheet of either kind blocks a new one.
        if (fm.findFragmentByTag(tag) == null) {
            val bottomSheetDialogFragment = CaptureSignatureFragment()
            val args = Bundle()
            args.putString("JOB_ID_WITH_EXISTING_BITMAP", jobId)
            bottomSheetDialogFragment.arguments = args
            bottomSheetDialogFragment.show(fragment.childFragmentManager, tag)
            // This is set after show(). The signature is saved under the order id, while the
            // sheet's arguments carry the job id.
            bottomSheetDialogFragment.onSignatureSaved = {
                fragment.orderTaskDetailsView.saveDropoffSignature(orderId, it)
            }
        }
    }

    override fun onDropoffPhotoRequested() {
        if (EasyPermissions.hasPermissions(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            try {
                // A null file leaves currentPhotoPath at its previous value, which
                // DeliveryCallbacks later reads to load the photo.
                val file =
                    ReservationRequests.createPhotoFile(fragment, fragment.photoResultLauncher)

                if (null != file) {
                    fragment.currentPhotoPath = file.absolutePath
                }
            } catch (ex: Exception) {
                // Any exception from file creation is posted to errorLiveData paired with
                // "Dashboard" instead of being thrown.
                fragment.viewModel.errorLiveData.value = Pair(ex, "Dashboard")
            }
        } else {
            // Nothing is launched here; the request uses code 903429, the same code the return
            // photo uses.
            EasyPermissions.requestPermissions(
                fragment,
                fragment.getString(R.string.delivery_camera_permission_rationale),
                903429,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onReturnSignatureRequested(jobId: String, orderId: String) {
        val fm = fragment.childFragmentManager
        val tag = "CaptureSignatureFragment"
        if (fm.findFragmentByTag(tag) == null) {
            val bottomSheetDialogFragment = CaptureSignatureFragment()
            val args = Bundle()
            args.putString("JOB_ID_WITH_EXISTING_BITMAP", jobId)
            bottomSheetDialogFragment.arguments = args
            bottomSheetDialogFragment.show(fragment.childFragmentManager, tag)
            bottomSheetDialogFragment.onSignatureSaved = {
                fragment.orderTaskDetailsView.saveReturnSignature(orderId, it)
            }
        }
    }

    override fun onReturnPhotoRequested() {
        if (EasyPermissions.hasPermissions(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            )
        ) {
            try {
                // This matches the dropoff flow but uses returnPhotoResultLauncher. Both flows
                // overwrite the one currentPhotoPath.
                val file =
                    ReservationRequests.createPhotoFile(fragment, fragment.returnPhotoResultLauncher)

                if (null != file) {
                    fragment.currentPhotoPath = file.absolutePath
                }
            } catch (ex: Exception) {
                fragment.viewModel.errorLiveData.value = Pair(ex, "Dashboard")
            }
        } else {
            EasyPermissions.requestPermissions(
                fragment,
                fragment.getString(R.string.delivery_camera_permission_rationale),
                903429,
                Manifest.permission.CAMERA
            )
        }
    }
}
