package app.batch.stop

import android.Manifest
import app.dialogs.AlertPresenter
import app.help.CustomerNotPresentView
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import app.reservation.launchCamera
import com.telvaria.app.mobile.prod.R

/** Opens the camera for the photo, or asks for the camera permission first. */
internal class CameraCaptureListener(
    private val fragment: StopTaskHelpFragment,
) : CustomerNotPresentView.CollapseListener {
    /**
     * With the camera permission granted, the camera launches at once. The file path is recorded
     * before the result returns so the result callback can read it.
     */
    override fun onCameraClick() {
        if (PermissionHelper.hasPermissions(
                fragment.requireContext(),
                Manifest.permission.CAMERA,
            )
        ) {
            try {
                val photoFile = launchCamera(
                    fragment,
                    fragment.photoResultLauncher,
                )
                if (photoFile != null) {
                    fragment.currentPhotoPath = photoFile.absolutePath
                }
            } catch (error: Exception) {
                (fragment.activity as AlertPresenter?)?.showError(
                    "StopTaskHelp",
                    error,
                )
            }
        } else {
            // Request code 43242 must match the code that onPermissionsGranted in StopTaskHelpFragment
            // handles, which launches the camera once the permission is granted.
            PermissionHelper.requestPermissions(
                fragment,
                fragment.getString(R.string.delivery_camera_permission_rationale),
                43242,
                Manifest.permission.CAMERA,
            )
        }
    }
}
