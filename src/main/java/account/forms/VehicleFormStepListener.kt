package account.forms

import com.telvaria.live.view.account.AccountVehicleForm

internal class VehicleFormStepListener(
    private val form: AccountVehicleForm,
) : Function1<VehicleFormStep, Unit> {
    override fun invoke(p1: VehicleFormStep) {
        // An open vehicle form locks the carousel through logAndLockCarousel, and a collapsed one
        // lets the user swipe it again.
        when (p1) {
            VehicleFormStep.EDIT -> AccountVehicleForm.logAndLockCarousel(form)
            VehicleFormStep.VIEW -> form.vehicleCarousel.isUserInputEnabled = true
        }
    }
}
