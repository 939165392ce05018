/*
 * Edits one vehicle record inside a MotionLayout. setVehicleData fills three text fields and two
 * spinners from a VehicleData, and the listeners attached in init re-check the fields as they
 * change. validateForm enables the next button only when make and plate pass the name check and
 * model has text. When the button is clicked, the vehicle getter merges the stored ids and job
 * with the current field and spinner values into an AccountVehicle and hands it to the submit
 * listener. Until setVehicleData has been called, that value is null.
 */
package com.telvaria.live.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.constraintlayout.motion.widget.MotionLayout
import account.forms.VehicleClearAction
import account.forms.VehicleData
import account.forms.VehicleFocusAction
import account.forms.VehicleFormClearAction
import account.forms.VehicleTextAction
import account.forms.VehicleTextValidatorAction
import account.forms.VehicleTextWatcherAction
import app.flow.AccountVehicle
import app.map.route.validateNotEmpty
import app.map.route.validateName
import app.map.route.hasText
import app.map.route.isValidName
import com.telvaria.app.mobile.prod.R
import ui.binding.OnBoardingEditVehicleFormBinding

class OnBoardingEditVehicleForm : MotionLayout {
    /**
     * Rebuilt on every read from the current widget values, so it reflects the user's edits. The
     * ids and jobId come only from vehicleData, which must be set for the result to be non-null.
     */
    private val vehicle: AccountVehicle?
        get() {
            vehicleData.let { vehicle ->
                return if (vehicle == null) null else AccountVehicle(
                    vehicleId = vehicle.vehicleId,
                    driverId = vehicle.driverId,
                    type = binding.vehicleTypeSpinner.selectedItem.toString(),
                    color = binding.vehicleColorSpinner.selectedItem.toString(),
                    make = binding.vehicleMakeEditText.text,
                    model = binding.vehicleModelEditText.text,
                    licensePlateNumber = binding.vehiclePlateEditText.text,
                    jobId = vehicle.jobId
                )
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Inflating with this as root attaches the layout to the form. The binding is created during
     * construction, before init runs, so init can wire listeners to it.
     */
    private val binding = OnBoardingEditVehicleFormBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_on_boarding_edit_vehicle_form, this))
    /**
     * Null until setVehicleData is called. While it is null, a submit passes null to the listener.
     */
    private var vehicleData: VehicleData? = null

    init {
        binding.vehicleMakeEditText.setTextListener(
            VehicleTextWatcherAction(
                textField = binding.vehicleMakeEditText,
                form = this
            )
        )
        binding.vehicleMakeEditText.setFocusListener(
            VehicleFocusAction(
                textField =
                binding.vehicleMakeEditText, form = this
            )
        )
        binding.vehicleModelEditText.setTextListener(
            VehicleTextValidatorAction(
                textField = binding.vehicleModelEditText,
                form = this
            )
        )
        binding.vehicleModelEditText.setFocusListener(
            VehicleFormClearAction(
                textField = binding.vehicleModelEditText,
                form = this
            )
        )
        binding.vehiclePlateEditText.setTextListener(
            VehicleTextAction
                (textField =
            binding.vehiclePlateEditText, form = this)
        )
        binding.vehiclePlateEditText.setFocusListener(
            VehicleClearAction
                (textField =
            binding.vehiclePlateEditText, form = this)
        )
        // Sets the button state for the still-empty fields before any data arrives.
        validateForm()
    }

    fun validateForm() {
        // All three checks run before the button state is set
        binding.editVehicleNextButton.setEnabledState(binding.vehicleMakeEditText.isValidName() and binding.vehicleModelEditText.hasText() and binding.vehiclePlateEditText.isValidName())
    }

    fun setOnSubmitFormListener(listener: ((AccountVehicle?) -> Unit)) {
        // Each call replaces the button's click handler. The vehicle is read when the button is
        // clicked, not when the listener is set.
        binding.editVehicleNextButton.setClickListener {
            val vehicle = this.vehicle
            listener(vehicle)
        }
    }

    fun setVehicleData(vehicle: VehicleData) {
        this.vehicleData = vehicle
        // A null field becomes empty text, so validation still runs against an empty field.
        binding.vehicleMakeEditText.setText(vehicle.make ?: "")
        binding.vehicleMakeEditText.validateName()
        binding.vehicleModelEditText.setText(vehicle.model ?: "")
        binding.vehicleModelEditText.validateNotEmpty()
        binding.vehiclePlateEditText.setText(vehicle.licensePlateNumber ?: "")
        binding.vehiclePlateEditText.validateName()
        // -1 means no match. The guard keeps the first match, and return@forEachIndexed only skips
        // to the next item, so the whole list is scanned. Example: types [Sedan, SUV, Sedan] with
        // type Sedan give 0.
        var typeIndex = -1
        vehicle.availableVehicleTypes?.forEachIndexed { index, item ->
            if (typeIndex == -1 && item == vehicle.type) {
                typeIndex = index
                return@forEachIndexed
            }
        }
        var colorIndex = -1
        vehicle.availableVehicleColors?.forEachIndexed { index, item ->
            if (colorIndex == -1 && item == vehicle.color) {
                colorIndex = index
                return@forEachIndexed
            }
        }
        val vehicleTypeAdapter = ArrayAdapter(
            context,
            R.layout.view_telvaria_spinner,
            R.id.spinnerTextView,
            vehicle.availableVehicleTypes
        )
        vehicleTypeAdapter.setDropDownViewResource(R.layout.view_telvaria_spinner_dropdown_item)
        val vehicleColorAdapter = ArrayAdapter(
            context,
            R.layout.view_telvaria_spinner,
            R.id.spinnerTextView,
            vehicle.availableVehicleColors
        )
        vehicleColorAdapter.setDropDownViewResource(R.layout.view_telvaria_spinner_dropdown_item)
        binding.vehicleTypeSpinner.adapter = vehicleTypeAdapter
        // A newly set adapter leaves the spinner on its first item. That makes index 0 need no
        // call, and -1 (no match or a null list) also keeps the first item. Example: a color at
        // index 2 selects the third entry.
        if (typeIndex > 0) {
            binding.vehicleTypeSpinner.setSelection(typeIndex)
        }
        binding.vehicleColorSpinner.adapter = vehicleColorAdapter
        if (colorIndex > 0) {
            binding.vehicleColorSpinner.setSelection(colorIndex)
        }
        // Re-checks after the fields are filled, so the button matches the loaded data.
        validateForm()
    }
}
