/*
 * Parcelable outcome reasons. Unreachable and expired both carry an UnreachableReason, while
 * declined carries a DeclineReason. All parcel code is generated.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReasonState : Parcelable {
    @Parcelize
    class Unreachable(val reason: UnreachableReason) : ReasonState(), Parcelable
    @Parcelize
    class Expired(val reason: UnreachableReason) : ReasonState(), Parcelable
    @Parcelize
    class Declined(val reason: DeclineReason) : ReasonState(), Parcelable
}
