package dashboard

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each destination is Parcelable. Object cases write a single placeholder int that their CREATOR
 * reads back and drops, then return the existing singleton, so `is` and `==` checks still match
 * after unparcelling. Location cases write a nullable Location instead. Reads must mirror writes
 * in order and count, or every value after them in the parcel shifts.
 */
sealed class DashboardDestination : Parcelable {

    /**
     * Singleton; unparcelling hands back this same instance rather than building a new one.
     */
    object ResetState : DashboardDestination() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Placeholder only: the reader discards the number, but removing this write means
            // removing the readInt too.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResetState> = object : Parcelable.Creator<ResetState> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): ResetState {
                // Consumes the placeholder so the parcel position stays aligned for anything read
                // after this object.
                parcel.readInt()
                return ResetState
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<ResetState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same one-int pattern as ResetState; the write and the read must change together.
     */
    object OpenMenu : DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenMenu> = object : Parcelable.Creator<OpenMenu> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): OpenMenu {
                // Drops the placeholder written by writeToParcel and returns the singleton.
                parcel.readInt()
                return OpenMenu
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<OpenMenu?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton with the one-int parcel form; equality after a round trip is identity.
     */
    object RetryLoad : DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RetryLoad> = object : Parcelable.Creator<RetryLoad> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): RetryLoad {
                // Reads exactly the one int this object wrote.
                parcel.readInt()
                return RetryLoad
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<RetryLoad?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Follows the same placeholder scheme: one int out, one int in.
     */
    object OpenDrawer : DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenDrawer> = object : Parcelable.Creator<OpenDrawer> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): OpenDrawer {
                // Value is ignored; only the read itself matters for alignment.
                parcel.readInt()
                return OpenDrawer
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<OpenDrawer?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton; ErrorNavigationHandler sets this state before departing.
     */
    object Dismiss : DashboardDestination() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Dismiss> = object : Parcelable.Creator<Dismiss> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): Dismiss {
                // Placeholder read, then the shared instance is returned.
                parcel.readInt()
                return Dismiss
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<Dismiss?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * location defaults to null and may stay null through parcelling.
     */
    class LocationPicked(val location: Location? = null) :
        DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records a null marker for a null location, so null round-trips as
            // null.
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocationPicked> =
                object : Parcelable.Creator<LocationPicked> {
                    // Uses this class's loader so Location can be resolved while reading; a null
                    // marker yields null.
                    override fun createFromParcel(parcel: Parcel) = LocationPicked(
                        parcel.readParcelable(
                            LocationPicked::class.java.classLoader
                        )
                    )

                    override fun newArray(size: Int) = arrayOfNulls<LocationPicked>(size)
                }
        }
    }

    /**
     * Singleton; EventResponseMapper3 maps every event response to this state.
     */
    object CloseDialog : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CloseDialog> = object : Parcelable.Creator<CloseDialog> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): CloseDialog {
                // Discards the placeholder int and returns the shared instance.
                parcel.readInt()
                return CloseDialog
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<CloseDialog?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton; ShiftItemMapper produces it for every dialog result.
     */
    object ShowHelp : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowHelp> = object : Parcelable.Creator<ShowHelp> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): ShowHelp {
                // Keeps the parcel aligned by reading the single int, then returns the singleton.
                parcel.readInt()
                return ShowHelp
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<ShowHelp?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Another one-int singleton; keep writeToParcel and createFromParcel paired.
     */
    object OpenSettings : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenSettings> = object : Parcelable.Creator<OpenSettings> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): OpenSettings {
                // Reads and drops the placeholder.
                parcel.readInt()
                return OpenSettings
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<OpenSettings?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton in the one-int parcel form.
     */
    object Cancel : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): Cancel {
                // Placeholder consumed; the return is always the same object.
                parcel.readInt()
                return Cancel
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<Cancel?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton; the parcel carries only the placeholder int.
     */
    object RequestDriverStatus : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RequestDriverStatus> = object : Parcelable.Creator<RequestDriverStatus> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): RequestDriverStatus {
                // Reads the single int written by writeToParcel.
                parcel.readInt()
                return RequestDriverStatus
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<RequestDriverStatus?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton; HistoryItemMapper produces it for every dialog result.
     */
    object ShowMap : DashboardDestination() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowMap> = object : Parcelable.Creator<ShowMap> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): ShowMap {
                // Drops the placeholder and returns the shared instance.
                parcel.readInt()
                return ShowMap
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<ShowMap?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same parcel shape as LocationPicked: one nullable Location and nothing else.
     */
    class LocationConfirmed(val location: Location? = null) :
        DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocationConfirmed> =
                object : Parcelable.Creator<LocationConfirmed> {
                    // A null marker in the parcel gives a LocationConfirmed with a null location.
                    override fun createFromParcel(parcel: Parcel) = LocationConfirmed(
                        parcel.readParcelable(
                            LocationConfirmed::class.java.classLoader
                        )
                    )

                    override fun newArray(size: Int) = arrayOfNulls<LocationConfirmed>(size)
                }
        }
    }

    /**
     * Same single nullable Location parcel shape; only the class tells these cases apart.
     */
    class LocationChanged(val location: Location? = null) :
        DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocationChanged> =
                object : Parcelable.Creator<LocationChanged> {
                    // Reads back the Location written by writeToParcel, or null.
                    override fun createFromParcel(parcel: Parcel) = LocationChanged(
                        parcel.readParcelable(
                            LocationChanged::class.java.classLoader
                        )
                    )

                    override fun newArray(size: Int) = arrayOfNulls<LocationChanged>(size)
                }
        }
    }

    /**
     * Parcels one nullable Location, like the other location cases.
     */
    class LocationSelected(val location: Location? = null) :
        DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocationSelected> =
                object : Parcelable.Creator<LocationSelected> {
                    // Resolves Location through this class's loader; null stays null.
                    override fun createFromParcel(parcel: Parcel) = LocationSelected(
                        parcel.readParcelable(
                            LocationSelected::class.java.classLoader
                        )
                    )

                    override fun newArray(size: Int) = arrayOfNulls<LocationSelected>(size)
                }
        }
    }

    /**
     * taskId is non-null; location may be null.
     */
    class TaskLocationUpdate(val taskId: String, val location: Location?) :
        DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Fixed order: taskId first, then location. createFromParcel reads in that same order.
            out.writeString(taskId)
            out.writeParcelable(location, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TaskLocationUpdate> =
                object : Parcelable.Creator<TaskLocationUpdate> {
                    // readString()!! throws NullPointerException if that slot holds null;
                    // writeToParcel always writes the non-null taskId, so a parcel produced here
                    // never does.
                    override fun createFromParcel(parcel: Parcel) = TaskLocationUpdate(
                        parcel.readString()!!, parcel.readParcelable(
                            TaskLocationUpdate::class.java.classLoader
                        )
                    )

                    override fun newArray(size: Int) = arrayOfNulls<TaskLocationUpdate>(size)
                }
        }
    }

    /**
     * Singleton; one placeholder int in the parcel.
     */
    object GoOnline : DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GoOnline> = object : Parcelable.Creator<GoOnline> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): GoOnline {
                // Consumes the placeholder and returns the singleton.
                parcel.readInt()
                return GoOnline
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<GoOnline?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Singleton; one placeholder int in the parcel, mirroring GoOnline.
     */
    object GoOffline : DashboardDestination() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GoOffline> = object : Parcelable.Creator<GoOffline> {
            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * [Parcelable.writeToParcel].
             *
             * @param parcel The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(parcel: Parcel): GoOffline {
                // Consumes the placeholder and returns the singleton.
                parcel.readInt()
                return GoOffline
            }

            /**
             * Create a new array of the Parcelable class.
             *
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry
             * initialized to null.
             */
            override fun newArray(size: Int): Array<GoOffline?> {
                return arrayOfNulls(size)
            }

        }
    }

    // The view states that the dashboard's observers and view model read under the name
    // DashboardDestination.
    @Parcelize object StartDashboard : DashboardDestination()
    @Parcelize object OnBoarding : DashboardDestination()
    @Parcelize object Idle : DashboardDestination()
    @Parcelize object Online : DashboardDestination()
    @Parcelize object Offline : DashboardDestination()
    @Parcelize object Bypass : DashboardDestination()
    @Parcelize object Reset : DashboardDestination()
    @Parcelize object Refresh : DashboardDestination()
    @Parcelize object Cleared : DashboardDestination()
    @Parcelize object ShowActiveStop : DashboardDestination()
    @Parcelize class Assigned(val location: Location?) : DashboardDestination()
    @Parcelize class StartLookingForLocation(val location: Location?) : DashboardDestination()
}
