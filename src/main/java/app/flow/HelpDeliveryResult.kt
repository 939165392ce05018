/*
 * Wraps one Id value as a Parcelable result, with shared instances for LOCATE, CALL and CANCEL. It
 * travels through a parcel as the enum name and is rebuilt with Id.valueOf, so writer and reader
 * must use the same Id names.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class HelpDeliveryResult(val action: Id): Parcelable
{
    /** The outcome with that number of Id, counting from 1. */
    constructor(number: Int) : this(Id.values()[number - 1])

    override fun toString(): String = "HelpDeliveryResult(action=$action)"
    override fun describeContents(): Int = 0
    // Equality and hash use only action, so MainHost equals any HelpDeliveryResult(Id.LOCATE),
    // including one built with the number constructor.
    override fun equals(other: Any?): Boolean = if(this === other) true else if(other !is HelpDeliveryResult) false else action == other.action
    override fun hashCode(): Int = action.hashCode()
    // the action travels as its enum name
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(action.name); }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HelpDeliveryResult> = HelpDeliveryResultCreator()
        @JvmField val MainHost = HelpDeliveryResult(Id.LOCATE)
        @JvmField val Contact = HelpDeliveryResult(Id.CALL)
        @JvmField val Broken = HelpDeliveryResult(Id.CANCEL)
    }
    class HelpDeliveryResultCreator: Parcelable.Creator<HelpDeliveryResult> {
        /**
         * valueOf throws IllegalArgumentException for a name that is not an Id constant, and !!
         * throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): HelpDeliveryResult = HelpDeliveryResult(Id.valueOf( parcel.readString()!!));
        override fun newArray(size: Int): Array<HelpDeliveryResult?> { return arrayOfNulls(size); }
    }
}
