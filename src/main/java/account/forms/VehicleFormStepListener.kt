package account.forms

import com.telvaria.live.view.account.AccountVehicleForm

internal class VehicleFormStepListener(
    private val form: AccountVehicleForm,
) : Function1<VehicleFormStep, Unit> {
    override fun invoke(p1: VehicleFormStep) {
        // The picker step locks the carousel through logAndLockCarousel, and the form step lets
        // the user swipe it again.
        when (p1) {
            VehicleFormStep.VEHICLE_PICKER -> AccountVehicleForm.logAndLockCarousel(form)
            VehicleFormStep.VEHICLE_FORM -> form.vehicleCarousel.isUserInputEnabled = true
        }
    }
}
