/*
 * Asks the user to confirm they have arrived at a pickup, drop-off or return location. The text
 * and image come from a GeofenceConfirmationType read from the arguments. Tapping the bypass
 * button posts DialogResult.Accepted and then dismisses, and tapping the struck-through decline
 * text only dismisses. Callers must put the type under KEY_EXTRA_GEOFENCE_TYPE whenever they set
 * arguments.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.telvaria.app.mobile.prod.R
import databinding.ConfirmGeofenceDialogBinding
import util.enableStrikeThrough

class ConfirmGeofenceDialog : BaseBindingDialogFragment<ConfirmGeofenceDialogBinding>() {

    enum class GeofenceConfirmationType {
        PICKUP,
        DROP_OFF,
        RETURN,
    }

    override fun createBinding(inflater: LayoutInflater) = ConfirmGeofenceDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bypass confirms the arrival (Accepted); the decline only dismisses.
        binding.bypassLocationButton.setOnClickListener {
            post(DialogResult.Accepted)
            dismiss()
        }
        binding.declineTextView.apply {
            setOnClickListener {
                dismiss()
            }
            enableStrikeThrough()
        }

        arguments?.let {
            // The cast is non-null, so if arguments are set but the key is missing, the null value
            // fails this cast.
            val confirmationType = it.getSerializable(KEY_EXTRA_GEOFENCE_TYPE) as GeofenceConfirmationType
            when (confirmationType) {
                GeofenceConfirmationType.DROP_OFF -> {
                    binding.secondaryTextView.setText(R.string.confirmation_delivery_please_confirm_you_have_arrived)
                    binding.imageView.setImageResource(R.drawable.ic_confirm_geofence_dropoff)
                }
                GeofenceConfirmationType.PICKUP -> {
                    // PICKUP and DROP_OFF share the arrival text and differ only in image; RETURN
                    // reuses the pickup image with its own return text.
                    binding.secondaryTextView.setText(R.string.confirmation_delivery_please_confirm_you_have_arrived)
                    binding.imageView.setImageResource(R.drawable.ic_confirm_geofence_pickup)
                }
                GeofenceConfirmationType.RETURN -> {
                    binding.secondaryTextView.setText(R.string.confirmation_return_please_confirm_you_have_arrived)
                    binding.imageView.setImageResource(R.drawable.ic_confirm_geofence_pickup)
                }
            }
        }
    }

    companion object {
        /**
         * Public so callers can build the arguments Bundle this dialog reads in onViewCreated.
         */
        const val KEY_EXTRA_GEOFENCE_TYPE: String = "KEY_EXTRA_GEOFENCE_TYPE"
    }
}
