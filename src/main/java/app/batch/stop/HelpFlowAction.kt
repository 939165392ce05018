/*
 * Defines flow actions that can be passed through a Parcel, each carrying a single string.
 */
package app.batch.stop

import android.os.Parcel
import android.os.Parcelable

sealed class HelpFlowAction : Parcelable {

    /**
     * An action carrying a plain text value.
     */
    class TextAction(val text: String?) : HelpFlowAction() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the string and ignores flags; createFromParcel reads it back in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        class TextActionCreator : Parcelable.Creator<TextAction> {
            override fun createFromParcel(parcel: Parcel) = TextAction(parcel.readString())
            override fun newArray(size: Int): Array<TextAction?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextAction> = TextActionCreator()
        }
    }

    /**
     * An action carrying the selected reason.
     */
    class ReasonAction(val reason: String) : HelpFlowAction() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same single-string layout as TextAction, so ReasonActionCreator must read exactly one
         * string back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(reason)
        }

        class ReasonActionCreator : Parcelable.Creator<ReasonAction> {
            /**
             * newArray returns a null-filled array of the requested size.
             */
            override fun createFromParcel(parcel: Parcel) = ReasonAction(parcel.readString())
            override fun newArray(size: Int): Array<ReasonAction?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReasonAction> = ReasonActionCreator()
        }
    }
}
