/*
 * Defines the job events the dashboard produces as a sealed hierarchy under DashboardResult, and
 * lets each one cross a Parcel. Every subclass flattens its own fields in writeToParcel, and its
 * CREATOR rebuilds an instance by reading the same values in the same order, because a Parcel
 * stores no field names for these values. The cases take a few shapes: a location alone; stop,
 * task and order ids with a location; an offer or confirmation written inline and then the
 * location; ids with a parcelable option; and data-free singletons that round-trip a placeholder
 * int. Any change to a writer must be made in its reader too.
 */
package dashboard

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.flow.CancelReason
import app.flow.PickupOption
import app.flow.ReasonState
import app.flow.ReasonStatus
import app.flow.RecipientVerification
import com.telvaria.live.models.job.AdditionalOffer
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrder
import com.telvaria.live.models.job.FutureOrderConfirmation
import kotlinx.parcelize.parcelableCreator
import states.ReturnFailureOption

/**
 * Because the class is sealed, every subtype is declared here, so a when over JobAction can be
 * exhaustive without an else. Each subtype writes its own parcel code and shares none with the
 * others.
 */
sealed class JobAction: DashboardResult() {

    /**
     * Carries only an optional location. A null location is written by writeParcelable as a null
     * marker and read back as null, so no separate presence flag is needed.
     */
    class Arrival(val location: Location?): JobAction() {

        /**
         * Returning 0 declares that the flattened form holds no file descriptors; every case in
         * this hierarchy returns the same.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static field called CREATOR on Arrival,
         * which is the field Android's Parcelable lookup reads by reflection. Renaming the
         * companion would break unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<Arrival> {
            override fun createFromParcel(parcel: Parcel): Arrival {
                // This class's loader is passed so the class name that writeParcelable stored
                // ahead of the location can be resolved to a class.
                return Arrival(parcel.readParcelable(Arrival::class.java.classLoader))
            }

            /**
             * Called when a Parcel reads an array of Arrival; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Arrival?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds a stop id in front of the location, so readers must take the string first.
     */
    class StopArrival(val stopId: String, val location: Location?): JobAction() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written before the location so that the first read in createFromParcel gets the id.
            out.writeString(stopId)
            out.writeParcelable(location, flags)
        }


        companion object CREATOR : Parcelable.Creator<StopArrival> {
            override fun createFromParcel(parcel: Parcel): StopArrival {
                // Kotlin evaluates arguments left to right, so the string is read before the
                // location, matching the write order. The !! throws NullPointerException if the
                // slot holds a null string, which the non-null stopId never writes.
                return StopArrival(
                    parcel.readString()!!,
                    parcel.readParcelable(StopArrival::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<StopArrival?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Arrival: one nullable location and nothing else.
     */
    class Departure(val location: Location?): JobAction() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
        }

        companion object CREATOR : Parcelable.Creator<Departure> {
            override fun createFromParcel(parcel: Parcel): Departure {
                return Departure(parcel.readParcelable(Departure::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Departure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as StopArrival: the stop id, then the nullable location.
     */
    class StopDeparture(val stopId: String, val location: Location?): JobAction() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeParcelable(location, flags)
        }

        companion object CREATOR : Parcelable.Creator<StopDeparture> {
            override fun createFromParcel(parcel: Parcel): StopDeparture {
                return StopDeparture(
                    parcel.readString()!!,
                    parcel.readParcelable(StopDeparture::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<StopDeparture?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The constructor takes location first, but the parcel layout puts it last, after the three
     * ids.
     */
    class TaskStarted(
        val location: Location?,
        val stopId: String,
        val taskId: String,
        val orderId: String
    ): JobAction() {

        override fun describeContents() = 0

        /**
         * The layout is stopId, taskId, orderId, location. For example, ids "s1", "t1", "o1" with
         * a null location produce three strings followed by a null marker.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(location, flags)
        }

        companion object CREATOR : Parcelable.Creator<TaskStarted> {
            override fun createFromParcel(parcel: Parcel): TaskStarted {
                // The values are first read into locals in write order, because the constructor
                // wants location first. Reading straight into the argument list in constructor
                // order would try to read the stopId string as a Location.
                val stopId = parcel.readString()!!
                val taskId = parcel.readString()!!
                val orderId = parcel.readString()!!
                val location = parcel.readParcelable<Location>(TaskStarted::class.java.classLoader)
                // The arguments are reordered here to match the constructor, not the parcel.
                return TaskStarted(location, stopId, taskId, orderId)
            }

            override fun newArray(size: Int): Array<TaskStarted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as TaskStarted. All three ids are strings, so swapping any two writes or reads
     * would silently exchange the ids rather than fail.
     */
    class TaskFinished(
        val location: Location?,
        val stopId: String,
        val taskId: String,
        val orderId: String
    ): JobAction() {

        override fun describeContents() = 0

        /**
         * Must stay in step with the reads below: three strings, then the location.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(location, flags)
        }

        companion object CREATOR : Parcelable.Creator<TaskFinished> {
            override fun createFromParcel(parcel: Parcel): TaskFinished {
                val stopId = parcel.readString()!!
                val taskId = parcel.readString()!!
                val orderId = parcel.readString()!!
                val location = parcel.readParcelable<Location>(TaskFinished::class.java.classLoader)
                return TaskFinished(location, stopId, taskId, orderId)
            }

            override fun newArray(size: Int): Array<TaskFinished?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same four-field layout as TaskStarted and TaskFinished, with location last in the parcel and
     * first in the constructor.
     */
    class TaskFailed(
        val location: Location?,
        val stopId: String,
        val taskId: String,
        val orderId: String
    ): JobAction() {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(location, flags)
        }

        companion object CREATOR: Parcelable.Creator<TaskFailed> {
            /**
             * Locals again absorb the difference between parcel order and constructor order.
             */
            override fun createFromParcel(parcel: Parcel): TaskFailed {
                val stopId = parcel.readString()!!
                val taskId = parcel.readString()!!
                val orderId = parcel.readString()!!
                val location = parcel.readParcelable<Location>(TaskFailed::class.java.classLoader)
                return TaskFailed(location, stopId, taskId, orderId)
            }

            override fun newArray(size: Int): Array<TaskFailed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A singleton with no data. createFromParcel returns this same instance, so === checks and
     * when branches on Resume still match after unparcelling.
     */
    object Resume: JobAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A placeholder int is written, and the reader must consume exactly this one int.
            out.writeInt(1)
        }

        @JvmField val CREATOR = object : Parcelable.Creator<Resume> {
            override fun createFromParcel(parcel: Parcel): Resume {
                // The value is thrown away, but the read is needed to move past the int that
                // writeToParcel wrote, so any data after it stays aligned.
                parcel.readInt()
                return Resume
            }

            override fun newArray(size: Int): Array<Resume?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same placeholder-int pattern as Resume: one int written, one int read and ignored, and the
     * singleton returned.
     */
    object Stop: JobAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField val CREATOR = object: Parcelable.Creator<Stop> {
            override fun createFromParcel(parcel: Parcel): Stop {
                parcel.readInt()
                return Stop
            }

            override fun newArray(size: Int): Array<Stop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Here location comes first in the parcel, matching the constructor, unlike the task events.
     */
    class OrderCancelled(
        val location: Location?,
        val cancelType: CancelReason,
        val cancelTime: Long,
        val orderId: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
            // The enum is stored by its constant name, not its ordinal, so reordering CancelReason
            // constants does not change what is read. Renaming one makes the reader's valueOf
            // throw IllegalArgumentException for a parcel that carries the old name.
            out.writeString(cancelType.name)
            // cancelTime is copied as a raw Long with no conversion, so its unit is whatever the
            // caller supplied.
            out.writeLong(cancelTime)
            out.writeString(orderId)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<OrderCancelled> {
                override fun createFromParcel(parcel: Parcel): OrderCancelled {
                    // Reads run left to right: location, enum name, time, order id, the same order
                    // as writeToParcel.
                    return OrderCancelled(
                        parcel.readParcelable(OrderCancelled::class.java.classLoader),
                        CancelReason.valueOf(parcel.readString()!!),
                        parcel.readLong(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<OrderCancelled?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Embeds the offer inline rather than through writeParcelable, followed by the optional
     * location.
     */
    class AdditionalOfferDetails(
        val offer: AdditionalOffer,
        val location: Location?
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Calling the offer's own writeToParcel writes its fields with no class name and no
            // null marker. The reader must therefore know the type in advance, and offer can never
            // be null here.
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<AdditionalOfferDetails> {
                override fun createFromParcel(parcel: Parcel): AdditionalOfferDetails {
                    // parcelableCreator from kotlinx.parcelize fetches AdditionalOffer's creator
                    // by type, and that creator reads back the fields offer.writeToParcel wrote.
                    // The location read starts only after them.
                    return AdditionalOfferDetails(
                        parcelableCreator<AdditionalOffer>().createFromParcel(parcel),
                        parcel.readParcelable(AdditionalOfferDetails::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<AdditionalOfferDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same layout as AdditionalOfferDetails: the inline offer, then the nullable location.
     */
    class AdditionalOfferAccepted(
        val offer: AdditionalOffer,
        val location: Location?
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<AdditionalOfferAccepted> {
                override fun createFromParcel(parcel: Parcel): AdditionalOfferAccepted {
                    return AdditionalOfferAccepted(
                        parcelableCreator<AdditionalOffer>().createFromParcel(parcel),
                        parcel.readParcelable(AdditionalOfferAccepted::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<AdditionalOfferAccepted?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The offer inline, then the location, then a non-null reason string.
     */
    class DeliveryOfferSkipped(
        val offer: DeliveryOffer,
        val location: Location?,
        val reason: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // DeliveryOffer is written inline and read back directly with DeliveryOffer.CREATOR,
            // not with parcelableCreator.
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            // reason comes last. The reader's !! requires it to be non-null, which the non-null
            // property ensures on the writing side.
            out.writeString(reason)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<DeliveryOfferSkipped> {
                // If the offer's creator read a different number of values than its writer
                // produced, the location and reason would be read from the wrong position.
                override fun createFromParcel(parcel: Parcel): DeliveryOfferSkipped {
                    return DeliveryOfferSkipped(
                        DeliveryOffer.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(DeliveryOfferSkipped::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DeliveryOfferSkipped?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same layout as DeliveryOfferSkipped: inline offer, location, reason.
     */
    class DeliveryOfferRejected(
        val offer: DeliveryOffer,
        val location: Location?,
        val reason: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            out.writeString(reason)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<DeliveryOfferRejected> {
                override fun createFromParcel(parcel: Parcel): DeliveryOfferRejected {
                    return DeliveryOfferRejected(
                        DeliveryOffer.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(DeliveryOfferRejected::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DeliveryOfferRejected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same layout as DeliveryOfferSkipped and DeliveryOfferRejected. Only the CREATOR that runs
     * tells these three apart.
     */
    class DeliveryOfferDeclined(
        val offer: DeliveryOffer,
        val location: Location?,
        val reason: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            out.writeString(reason)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<DeliveryOfferDeclined> {
                override fun createFromParcel(parcel: Parcel): DeliveryOfferDeclined {
                    return DeliveryOfferDeclined(
                        DeliveryOffer.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(DeliveryOfferDeclined::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DeliveryOfferDeclined?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Data-free singleton following the Resume pattern.
     */
    object Skip: JobAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField val CREATOR = object: Parcelable.Creator<Skip> {
            override fun createFromParcel(parcel: Parcel): Skip {
                parcel.readInt()
                return Skip
            }

            override fun newArray(size: Int): Array<Skip?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data-free singleton following the Resume pattern; unparcelling returns the one Idle
     * instance.
     */
    object Idle: JobAction() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField val CREATOR = object: Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                parcel.readInt()
                return Idle
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Inline DeliveryOffer followed by the nullable location, with no other fields.
     */
    class DeliveryOfferDetails(
        val offer: DeliveryOffer,
        val location: Location?
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<DeliveryOfferDetails> {
                override fun createFromParcel(parcel: Parcel): DeliveryOfferDetails {
                    return DeliveryOfferDetails(
                        DeliveryOffer.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(DeliveryOfferDetails::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<DeliveryOfferDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Appends two Boolean flags after the offer and location.
     */
    class DeliveryOfferAccepted(
        val offer: DeliveryOffer,
        val location: Location?,
        val flagOne: Boolean,
        val flagTwo: Boolean
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            offer.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            // Booleans are stored as ints, 1 for true and 0 for false. For example, flagOne = true
            // and flagTwo = false writes 1 and then 0.
            out.writeInt(if(flagOne) 1 else 0)
            out.writeInt(if(flagTwo) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<DeliveryOfferAccepted> {
                override fun createFromParcel(parcel: Parcel): DeliveryOfferAccepted {
                    // Any non-zero int reads back as true. The two reads happen in argument order,
                    // so the first int becomes flagOne; swapping the writer's two lines would swap
                    // the flags with no error.
                    return DeliveryOfferAccepted(
                        DeliveryOffer.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(DeliveryOfferAccepted::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<DeliveryOfferAccepted?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Inline FutureOrderConfirmation followed by the location. The reader uses
     * FutureOrderConfirmation.CREATOR directly.
     */
    class FutureOrderConfirmed(
        val confirmation: FutureOrderConfirmation,
        val location: Location?
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            confirmation.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<FutureOrderConfirmed> {
                override fun createFromParcel(parcel: Parcel): FutureOrderConfirmed {
                    return FutureOrderConfirmed(
                        FutureOrderConfirmation.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(FutureOrderConfirmed::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<FutureOrderConfirmed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Inline confirmation, location, then a non-null cancel reason string.
     */
    class FutureOrderConfirmationCancelled(
        val confirmation: FutureOrderConfirmation,
        val location: Location?,
        val cancelReason: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The confirmation goes first, and its creator must consume exactly these fields
            // before the location is read.
            confirmation.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            out.writeString(cancelReason)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<FutureOrderConfirmationCancelled> {
                override fun createFromParcel(parcel: Parcel): FutureOrderConfirmationCancelled {
                    return FutureOrderConfirmationCancelled(
                        FutureOrderConfirmation.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(FutureOrderConfirmationCancelled::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FutureOrderConfirmationCancelled?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Uses parcelableCreator<FutureOrder>() rather than a CREATOR reference, as the
     * AdditionalOffer cases do. The layout is order, location, reason.
     */
    class FutureOrderCancelled(
        val order: FutureOrder,
        val location: Location?,
        val cancelReason: String
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            order.writeToParcel(out, flags)
            out.writeParcelable(location, flags)
            out.writeString(cancelReason)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<FutureOrderCancelled> {
                override fun createFromParcel(parcel: Parcel): FutureOrderCancelled {
                    return FutureOrderCancelled(
                        parcelableCreator<FutureOrder>().createFromParcel(parcel),
                        parcel.readParcelable(FutureOrderCancelled::class.java.classLoader),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FutureOrderCancelled?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Three ids, then a parcelable option; this group carries no location.
     */
    class TaskOptionSelected(
        val stopId: String,
        val taskId: String,
        val orderId: String,
        val option: PickupOption
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            // writeParcelable records the option's class name before its data, so the reader can
            // find the matching creator. This differs from the inline offers above.
            out.writeParcelable(option, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<TaskOptionSelected> {
                override fun createFromParcel(parcel: Parcel): TaskOptionSelected {
                    // The class loader of TaskOptionSelected resolves the recorded class name. The
                    // final !! throws if a null was written, which the non-null option never
                    // produces.
                    return TaskOptionSelected(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<PickupOption>(TaskOptionSelected::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<TaskOptionSelected?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Same ids-then-option layout, with a ReasonState option.
     */
    class TaskOptionChosen(
        val stopId: String,
        val taskId: String,
        val orderId: String,
        val option: ReasonState
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(option, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<TaskOptionChosen> {
                // Argument order matches the write order: stopId, taskId, orderId, then the
                // option.
                override fun createFromParcel(parcel: Parcel): TaskOptionChosen {
                    return TaskOptionChosen(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<ReasonState>(TaskOptionChosen::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<TaskOptionChosen?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Same ids-then-option layout, with a ReasonStatus option.
     */
    class TaskOptionPicked(
        val stopId: String,
        val taskId: String,
        val orderId: String,
        val option: ReasonStatus
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(option, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<TaskOptionPicked> {
                override fun createFromParcel(parcel: Parcel): TaskOptionPicked {
                    return TaskOptionPicked(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<ReasonStatus>(TaskOptionPicked::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<TaskOptionPicked?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Same ids-then-option layout, with a RecipientVerification option.
     */
    class TaskOptionSet(
        val stopId: String,
        val taskId: String,
        val orderId: String,
        val option: RecipientVerification
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(option, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<TaskOptionSet> {
                override fun createFromParcel(parcel: Parcel): TaskOptionSet {
                    return TaskOptionSet(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<RecipientVerification>(TaskOptionSet::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<TaskOptionSet?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * The last of five classes that differ only in the option type. Since writeParcelable takes a
     * Parcelable, ReturnFailureOption and the other four option types must each implement it.
     */
    class TaskOptionConfirmed(
        val stopId: String,
        val taskId: String,
        val orderId: String,
        val option: ReturnFailureOption
    ): JobAction() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(stopId)
            out.writeString(taskId)
            out.writeString(orderId)
            out.writeParcelable(option, flags)
        }

        companion object {
            @JvmField val CREATOR = object: Parcelable.Creator<TaskOptionConfirmed> {
                override fun createFromParcel(parcel: Parcel): TaskOptionConfirmed {
                    // Three strings are read in write order, then the ReturnFailureOption. The !! holds
                    // because the writer always gets a non-null option.
                    return TaskOptionConfirmed(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<ReturnFailureOption>(TaskOptionConfirmed::class.java.classLoader)!!
                    )
                }

                // Called when a Parcel reads an array of TaskOptionConfirmed; every slot starts as
                // null.
                override fun newArray(size: Int): Array<TaskOptionConfirmed?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
