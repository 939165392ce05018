/*
 * A Parcelable accepted or rejected status. Each carries a StatusReason and uses generated parcel
 * code.
 */
package app.flow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class ReasonStatus : Parcelable {
    @Parcelize
    class Rejected(val reason: StatusReason) : ReasonStatus(), Parcelable

    @Parcelize
    class Accepted(val reason: StatusReason) : ReasonStatus(), Parcelable
}
