/*
 * Backs a RecyclerView of vehicle edit forms, one per entry in vehicles. onCreateViewHolder wraps
 * a new VehicleEditView in a ClickableViewHolder that carries the submit handler and the step
 * listener. onBindViewHolder then fills that view from its entry: validated text fields, type and
 * color spinners, a preview image chosen by type and downsampled, a summary message and the done
 * button's dispatcher. Assigning vehicles does not by itself redraw the list.
 */
package app.account

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.flow.AccountVehicle
import app.map.route.validateNotEmpty
import app.map.route.validateName
import app.ui.actions.ClickDispatcher
import com.telvaria.app.mobile.prod.R
import account.forms.VehicleEditView
import account.forms.VehicleData
import account.forms.VehicleFormStep
import account.forms.VehicleFormStepListener
import account.forms.VehicleFormSubmitHandler

internal class VehicleFormAdapter(handler: VehicleFormSubmitHandler, vehicleFormStepListener: VehicleFormStepListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onVehicleClick: (AccountVehicle) -> Unit = handler
    val onVehicleSave: (VehicleFormStep) -> Unit = vehicleFormStepListener
    /**
     * Item count and bound entries both come from this list, which starts empty, so no forms show
     * until it is assigned.
     */
    var vehicles: List<VehicleData> = emptyList()

    override fun getItemCount(): Int {
        return vehicles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because onCreateViewHolder makes only ClickableViewHolders, each around
        // a VehicleEditView.
        val clickableViewHolder = holder as ClickableViewHolder
        val vehicleData = vehicles[position]
        val vehicleEditView = clickableViewHolder.itemView as VehicleEditView
        // Holders are recycled, so each bind replaces the state listener and the vehicle left by
        // an earlier position.
        vehicleEditView.stateListener = StateListener(clickableViewHolder)
        vehicleEditView.vehicle = vehicleData
        val makeEditText = vehicleEditView.makeEditText
        // A null make, model or plate shows as empty text, and each field is validated right after
        // its text is set.
        makeEditText.setText(vehicleData.make ?: "")
        makeEditText.validateName()
        val modelEditText = vehicleEditView.modelEditText
        modelEditText.setText(vehicleData.model ?: "")
        modelEditText.validateNotEmpty()
        val plateEditText = vehicleEditView.plateEditText
        plateEditText.setText(vehicleData.licensePlateNumber ?: "")
        plateEditText.validateName()

        // indexOfFirst gives -1 when the vehicle's type or color is not in its list, or there is no list.
        val selectedVehicleType = vehicleEditView.vehicle.availableVehicleTypes?.indexOfFirst { it == vehicleEditView.vehicle.type } ?: -1
        val selectedVehicleColor = vehicleEditView.vehicle.availableVehicleColors?.indexOfFirst { it == vehicleEditView.vehicle.color } ?: -1

        val availableVehicleTypes = vehicleEditView.vehicle.availableVehicleTypes
        val arrayAdapter = ArrayAdapter(vehicleEditView.context!!, R.layout.view_telvaria_spinner, R.id.spinnerTextView, availableVehicleTypes)
        arrayAdapter.setDropDownViewResource(R.layout.view_telvaria_spinner_dropdown_item)
        val availableVehicleColors = vehicleEditView.vehicle.availableVehicleColors
        val arrayAdapter2 = ArrayAdapter(vehicleEditView.context!!, R.layout.view_telvaria_spinner, R.id.spinnerTextView, availableVehicleColors)
        arrayAdapter2.setDropDownViewResource(R.layout.view_telvaria_spinner_dropdown_item)
        val typeSpinner = vehicleEditView.typeSpinner
        typeSpinner.adapter = arrayAdapter
        // An index of -1 or 0 leaves the spinner at whatever position setting the adapter gave it.
        if (selectedVehicleType > 0) {
            typeSpinner.setSelection(selectedVehicleType)
        }
        val colorSpinner = vehicleEditView.colorSpinner
        colorSpinner.adapter = arrayAdapter2
        if (selectedVehicleColor > 0) {
            colorSpinner.setSelection(selectedVehicleColor)
        }
        vehicleEditView.updateDoneButton()

        val previewImage = vehicleEditView.previewImage
        val type = vehicleData.type
        // Sedan is the fallback: any type other than SUV, Truck or Van, including null, gets the
        // sedan drawable.
        var imageRes = R.drawable.vehicle_sedan
        if (type != "Sedan") {
            if (type == "SUV") {
                imageRes = R.drawable.vehicle_suv
            } else if (type == "Truck") {
                imageRes = R.drawable.vehicle_truck
            } else if (type == "Van") {
                imageRes = R.drawable.vehicle_van
            }
        }
        // Downsample the drawable so it is not decoded much wider than the preview
        val resources = previewImage.resources
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this decode yields no bitmap and only fills the size fields
        // of options.
        BitmapFactory.decodeResource(resources, imageRes, options)
        val width = resources.getDimensionPixelSize(R.dimen.account_edit_vehicle_width)
        options.inSampleSize = 1
        options.inJustDecodeBounds = false
        val outWidth = options.outWidth
        // inSampleSize doubles while half the source width divided by it still exceeds the target.
        // For a 1200 px source and a 250 px target, 600/1 and 600/2 exceed 250 but 600/4 does not,
        // which gives 4 and a bitmap about 300 px wide.
        if (outWidth > width) {
            val halfWidth = outWidth / 2
            while (halfWidth / options.inSampleSize > width) {
                options.inSampleSize *= 2
            }
        }
        val bitmap = BitmapFactory.decodeResource(resources, imageRes, options)
        // If the sampled decode returns null, the drawable is loaded by resource id instead,
        // without the sampling.
        if (bitmap != null) {
            previewImage.setImageBitmap(bitmap)
        } else {
            previewImage.setImageResource(imageRes)
        }

        val make = vehicleData.make ?: ""
        val model = vehicleData.model ?: ""
        // With only make or only model, that value fills the first placeholder and the second is
        // empty; with neither, a missing-info string is shown.
        val message = when {
            make.isNotEmpty() && model.isNotEmpty() -> vehicleEditView.context.resources.getString(R.string.account_im_driving_my_vehicle, make, model)
            make.isNotEmpty() && model.isEmpty() -> vehicleEditView.context.resources.getString(R.string.account_im_driving_my_vehicle, make, "")
            make.isEmpty() && model.isNotEmpty() -> vehicleEditView.context.resources.getString(R.string.account_im_driving_my_vehicle, model, "")
            else -> vehicleEditView.context.resources.getString(R.string.account_driving_vehicle_missing_info)
        }
        vehicleEditView.messageView.text = message
        vehicleEditView.findViewById<View>(R.id.editVehicleDoneButton).setOnClickListener(ClickDispatcher(3, vehicleEditView, clickableViewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = VehicleEditView(context)
        // -1 is MATCH_PARENT for width and height, so each form takes the list's full size.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return ClickableViewHolder(view, onVehicleClick, onVehicleSave)
    }
}
