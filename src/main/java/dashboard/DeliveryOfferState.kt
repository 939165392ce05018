/*
 * Defines the parcelable delivery-offer states of the dashboard. Four classes carry a
 * DeliveryOffer, and two of those add a timestamp or an OfferType. Four singleton objects carry no
 * data. Each class writes its offer first and then any extra field, and its Creator reads them
 * back in that same order. Each object writes one int that its creator reads and drops before
 * returning the existing instance.
 */
package dashboard

import com.telvaria.live.models.job.DeliveryOffer
import app.delivery.ui.OfferType

sealed class DeliveryOfferState : android.os.Parcelable {

    /**
     * Parcels as the bare DeliveryOffer with nothing added, so reading back is
     * DeliveryOffer.CREATOR wrapped in a new OfferCompleted.
     */
    class OfferCompleted : DeliveryOfferState, android.os.Parcelable {
        override fun describeContents(): Int {
            // Every state here returns 0, meaning no file descriptors are written.
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
        }

        class OfferCompletedCreator : android.os.Parcelable.Creator<OfferCompleted> {
            override fun createFromParcel(inParcel: android.os.Parcel): OfferCompleted {
                return OfferCompleted(DeliveryOffer.CREATOR.createFromParcel(inParcel))
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Creator contract
             * expects.
             */
            override fun newArray(size: Int): kotlin.Array<OfferCompleted?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<OfferCompleted> = OfferCompletedCreator()
        }

        val offer: DeliveryOffer

        constructor(offer: DeliveryOffer) {
            this.offer = offer
        }
    }

    /**
     * Uses the same parcel layout as OfferCompleted; only the type rebuilt on reading differs.
     */
    class OfferHeld : DeliveryOfferState, android.os.Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
        }

        class OfferHeldCreator : android.os.Parcelable.Creator<OfferHeld> {
            override fun createFromParcel(inParcel: android.os.Parcel): OfferHeld {
                return OfferHeld(DeliveryOffer.CREATOR.createFromParcel(inParcel))
            }

            override fun newArray(size: Int): kotlin.Array<OfferHeld?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<OfferHeld> = OfferHeldCreator()
        }

        val offer: DeliveryOffer

        constructor(offer: DeliveryOffer) {
            this.offer = offer
        }
    }

    class OfferWithTimestamp : DeliveryOfferState, android.os.Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            // The long is written after the offer and read after it by readLong. Reversing the
            // order on either side would misread both fields.
            out.writeLong(timestamp)
        }

        class OfferWithTimestampCreator : android.os.Parcelable.Creator<OfferWithTimestamp> {
            override fun createFromParcel(inParcel: android.os.Parcel): OfferWithTimestamp {
                return OfferWithTimestamp(DeliveryOffer.CREATOR.createFromParcel(inParcel), inParcel.readLong())
            }

            override fun newArray(size: Int): kotlin.Array<OfferWithTimestamp?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<OfferWithTimestamp> = OfferWithTimestampCreator()
        }

        val offer: DeliveryOffer
        val timestamp: Long

        constructor(offer: DeliveryOffer, timestamp: Long) {
            this.offer = offer
            this.timestamp = timestamp
        }
    }

    class OfferWithType : DeliveryOfferState, android.os.Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            // The enum travels as its name string rather than its ordinal, so reading does not
            // depend on constant order.
            out.writeString(offerType.name)
        }

        class OfferWithTypeCreator : android.os.Parcelable.Creator<OfferWithType> {
            override fun createFromParcel(inParcel: android.os.Parcel): OfferWithType {
                // readString()!! throws on a null string, and valueOf throws
                // IllegalArgumentException for a name OfferType does not declare.
                return OfferWithType(DeliveryOffer.CREATOR.createFromParcel(inParcel), OfferType.valueOf(inParcel.readString()!!))
            }

            override fun newArray(size: Int): kotlin.Array<OfferWithType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<OfferWithType> = OfferWithTypeCreator()
        }

        val offer: DeliveryOffer
        val offerType: OfferType

        constructor(offer: DeliveryOffer, offerType: OfferType) {
            this.offer = offer
            this.offerType = offerType
        }
    }

    /**
     * Creators for the singleton states sit in the sealed class itself, and each one is exposed
     * through its object's CREATOR field.
     */
    class IdleStateCreator : android.os.Parcelable.Creator<IdleState> {
        override fun createFromParcel(inParcel: android.os.Parcel): IdleState {
            // Reads and discards the int that writeToParcel wrote, which keeps the parcel position
            // in step. It then returns the single IdleState instance, so identity checks still
            // hold after unparcelling.
            inParcel.readInt()
            return IdleState
        }

        override fun newArray(size: Int): kotlin.Array<IdleState?> {
            return arrayOfNulls(size)
        }
    }

    object IdleState : DeliveryOfferState(), android.os.Parcelable {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<IdleState> = IdleStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            // Written only to be read back and ignored by IdleStateCreator; the number itself is
            // never compared.
            out.writeInt(1)
        }
    }

    class DismissedStateCreator : android.os.Parcelable.Creator<DismissedState> {
        override fun createFromParcel(inParcel: android.os.Parcel): DismissedState {
            // Same read-and-discard step as IdleStateCreator, returning the one DismissedState.
            inParcel.readInt()
            return DismissedState
        }

        override fun newArray(size: Int): kotlin.Array<DismissedState?> {
            return arrayOfNulls(size)
        }
    }

    object DismissedState : DeliveryOfferState(), android.os.Parcelable {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DismissedState> = DismissedStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class CancelledStateCreator : android.os.Parcelable.Creator<CancelledState> {
        override fun createFromParcel(inParcel: android.os.Parcel): CancelledState {
            // Consumes the one int that CancelledState writes and returns the existing instance.
            inParcel.readInt()
            return CancelledState
        }

        override fun newArray(size: Int): kotlin.Array<CancelledState?> {
            return arrayOfNulls(size)
        }
    }

    object CancelledState : DeliveryOfferState(), android.os.Parcelable {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CancelledState> = CancelledStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class NoneStateCreator : android.os.Parcelable.Creator<NoneState> {
        override fun createFromParcel(inParcel: android.os.Parcel): NoneState {
            // NoneState follows the same one-int layout, so this read must stay paired with its
            // writeInt.
            inParcel.readInt()
            return NoneState
        }

        override fun newArray(size: Int): kotlin.Array<NoneState?> {
            return arrayOfNulls(size)
        }
    }

    object NoneState : DeliveryOfferState(), android.os.Parcelable {

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<NoneState> = NoneStateCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: android.os.Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
