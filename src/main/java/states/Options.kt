package states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a driver does with an order that can't be picked up. */
sealed class PickupFailureOption : Parcelable {
    /** Removes the order from the job; reasonCode 0 sends no reason. */
    @Parcelize
    class RemoveOrder(val reasonCode: Int) : PickupFailureOption()

    /** The order is not ready yet. */
    @Parcelize
    object NotReady : PickupFailureOption()
}

/** What a driver does when the customer is not present. */
sealed class NotPresentOption : Parcelable {
    /** Closes the order as undeliverable. */
    @Parcelize
    class CloseOrder(val reasonCode: Int) : NotPresentOption()

    /** Takes the order back to the store. */
    @Parcelize
    class BeginReturn(val reasonCode: Int) : NotPresentOption()

    /** Leaves the order where the reason says (1 at the door, 2 at the front desk, 3 with someone else), with its photo: delivered. */
    @Parcelize
    class Other(val reasonCode: Int) : NotPresentOption()
}

/** What a driver does when the recipient's ID can't be verified. */
sealed class IdVerificationOption : Parcelable {
    @Parcelize
    class CloseOrder(val reasonCode: Int) : IdVerificationOption()

    @Parcelize
    class BeginReturn(val reasonCode: Int) : IdVerificationOption()
}
