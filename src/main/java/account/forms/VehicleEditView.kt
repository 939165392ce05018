/*
 * Inflates the vehicle edit layout into a MotionLayout and wires the make, model and plate fields
 * so that edits and focus loss revalidate each field and recompute whether Done is enabled.
 * Tapping the preview or calling startEditing reports EDIT to stateListener and plays the
 * transition to its end. collapseVehicle reports VIEW and snaps progress back to 0. dirtyVehicle
 * builds an AccountVehicle from the current inputs plus the ids kept on vehicle, which must be
 * assigned before it is read.
 */
package account.forms

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.buttons.setupButton
import app.flow.AccountVehicle
import app.map.route.validateNotEmpty
import app.map.route.validateName
import app.map.route.hasText
import app.map.route.isValidName
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.TelvariaEditText

class VehicleEditView(
    context: Context
) : MotionLayout(
    context,
    null,
    0
) {
    init {
        // Must run before the findViewById properties below, since Kotlin runs initializers and
        // init blocks in declaration order.
        View.inflate(context, R.layout.fragment_account_edit_vehicle, this)
    }
    lateinit var vehicle: VehicleData
    /**
     * Rebuilt on every read from whatever the fields and spinners hold at that moment; nothing is
     * cached.
     */
    val dirtyVehicle: AccountVehicle
        get() {
            return AccountVehicle(
                vehicleId = vehicle.vehicleId,
                driverId = vehicle.driverId,
                type = typeSpinner.selectedItem.toString(),
                make = makeEditText.text,
                model = modelEditText.text,
                licensePlateNumber = plateEditText.text,
                color = colorSpinner.selectedItem.toString(),
                jobId = vehicle.jobId
            )
        }
    /**
     * Receives EDIT or VIEW from setState; when it is null, state changes go unreported.
     */
    var stateListener: ResultCallback? = null

    val vehicleRoot: MotionLayout = findViewById(R.id.vehicleItemConstraintRoot)
    val doneButton: TextView = findViewById(R.id.editVehicleDoneButton)
    val previewImage: ImageView = findViewById(R.id.accountVehiclePreview)
    val makeEditText: TelvariaEditText = findViewById(R.id.vehicleMakeEditText)
    val modelEditText: TelvariaEditText = findViewById(R.id.vehicleModelEditText)
    val plateEditText: TelvariaEditText = findViewById(R.id.vehiclePlateEditText)
    val typeSpinner: Spinner = findViewById(R.id.vehicleTypeSpinner)
    val colorSpinner: Spinner = findViewById(R.id.vehicleColorSpinner)
    val messageView: TextView = findViewById(R.id.accountVehicleMessage)

    /**
     * Listeners are attached here because this block runs after the view lookups above.
     */
    init {
        previewImage.setOnClickListener {
            setState(FormMode.EDIT)
            vehicleRoot.transitionToEnd()
            updateDoneButton()
        }

        makeEditText.setTextListener(FieldToggleHandler(makeEditText, this))
        makeEditText.setFocusListener {
            if (!it) {
                makeEditText.validateName()
                updateDoneButton()
            }
        }
        // While typing, model only needs text: empty resets validation, any text shows valid, and
        // validateNotEmpty runs on focus loss.
        modelEditText.setTextListener {
            if (!modelEditText.hasText()) modelEditText.resetValidation()
            else modelEditText.showValid()
            updateDoneButton()
        }
        modelEditText.setFocusListener {
            if (!it) {
                modelEditText.validateNotEmpty()
                updateDoneButton()
            }
        }
        // While typing, the plate is only reset or marked valid; validateName runs once focus is
        // lost.
        plateEditText.setTextListener {
            if (!plateEditText.isValidName()) plateEditText.resetValidation()
            else plateEditText.showValid()

            updateDoneButton()
        }
        plateEditText.setFocusListener {
            if (!it) {
                plateEditText.validateName()
                updateDoneButton()
            }
        }

        doneButton.setupButton()
    }

    /**
     * Only notifies the listener; callers run the matching transition themselves.
     */
    private fun setState(state: FormMode) {
        stateListener?.onResult(state)
    }

    companion object {
        /** Opens the vehicle for editing, as a tap on its preview does. */
        @JvmStatic
        fun startEditing(view: VehicleEditView) {
            // Repeats the preview click handler step for step.
            view.setState(FormMode.EDIT)
            view.vehicleRoot.transitionToEnd()
            view.updateDoneButton()
        }
    }

    fun collapseVehicle() {
        setState(FormMode.VIEW)
        // Assigning progress jumps straight to the start state, with no animated transition.
        vehicleRoot.progress = 0f
    }

    fun updateDoneButton() {
        // Done is enabled only when make and plate pass isValidName and model has any text.
        doneButton.isEnabled = makeEditText.isValidName() &&
                modelEditText.hasText() &&
                plateEditText.isValidName()
    }
}
