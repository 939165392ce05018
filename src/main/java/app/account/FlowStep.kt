/*
 * Two parcelable singleton steps, Confirm and Cancel, closing this sealed hierarchy.
 */
package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FlowStep : Parcelable {
    @Parcelize
    object Confirm : FlowStep()

    @Parcelize
    object Cancel : FlowStep()
}
