/*
 * Defines the states of a navigation flow as subclasses of the sealed NavState, together with
 * groups of helper types that are nested in it. Most hand-written states carry either nothing, one
 * payload object, one Boolean or one Throwable. Each of those implements Parcelable by hand, so
 * its writeToParcel and its CREATOR must read back exactly the bytes and the order they wrote.
 * Payloads are written in one of two ways: straight through the payload's own writeToParcel, which
 * the matching CREATOR reads, or through writeParcelable, which also records the runtime class.
 * The nested sealed groups and the From* result groups do not extend NavState, so they are neither
 * flow states nor Parcelable.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import app.account.ChangePasswordResult
import app.mfa.MfaViewResult
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import java.time.LocalDate
import model.DebitCardContextImpl
import model.PromiseSourceImpl

/**
 * Concrete subclasses must supply describeContents and writeToParcel. The platform looks up a
 * static CREATOR field by reflection, and a companion object named CREATOR produces exactly that
 * field. All subclasses are plain classes or objects, not data classes, so states with payloads
 * compare by identity: test them with `is` and read their fields, not with ==.
 */
sealed class NavState : Parcelable, FlowState {

    /**
     * This and the sibling sealed groups below sit inside NavState but do not extend it, so none
     * of them can be passed where a NavState or a Parcelable is expected.
     */
    sealed class IdleState {
        class IdleMarker(val flag: Boolean) : IdleState()
    }

    /**
     * OverlayShown takes the model's implementation type and exposes it through the PromiseSource2
     * type, which only compiles because PromiseSourceImpl is a subtype of it; null passes straight
     * through.
     */
    sealed class OverlayState {
        class OverlayShown(value: PromiseSourceImpl?) : OverlayState() {
            val value: PromiseSource2? = value
        }
        /**
         * The Unit parameter is not a val, so the argument is dropped; callers just pass Unit.
         */
        class OverlayHidden(context: Unit) : OverlayState()
    }

    /**
     * Unlike OverlayShown, DispatchResult takes a non-null PromiseSource2 directly, so it cannot
     * be built from a null.
     */
    sealed class DispatchState {
        class DispatchResult(val value: PromiseSource2) : DispatchState()
        class DispatchIdle(context: Unit) : DispatchState()
    }

    sealed class RoutingState {
        class RoutingAdvance(context: Unit) : RoutingState()
    }

    sealed class ProgressState {
        class ProgressShown(val value: PromiseSource2) : ProgressState()
        class ProgressHidden(context: Unit) : ProgressState()
    }

    /**
     * SyncPending, RetryPending, RefreshPending, SavePending and the other nullable wrappers below
     * all follow the same pattern: they accept a nullable implementation and expose it as the
     * nullable interface type.
     */
    sealed class SyncState {
        class SyncPending(value: PromiseSourceImpl?) : SyncState() {
            val value: PromiseSource2? = value
        }
    }

    sealed class RetryState {
        class RetryPending(value: PromiseSourceImpl?) : RetryState() {
            val value: PromiseSource2? = value
        }
    }

    sealed class RefreshState {
        class RefreshPending(value: PromiseSourceImpl?) : RefreshState() {
            val value: PromiseSource2? = value
        }
    }

    sealed class SaveState {
        class SavePending(value: PromiseSourceImpl?) : SaveState() {
            val value: PromiseSource2? = value
        }
    }

    /**
     * ShareText stores a DebitCardContext, while ShareLink stores a PromiseSource2; match each
     * variant with `is` before reading value, because the two have different types.
     */
    sealed class ShareState {
        class ShareText(value: DebitCardContextImpl?) : ShareState() {
            val value: DebitCardContext? = value
        }
        class ShareLink(value: PromiseSourceImpl?) : ShareState() {
            val value: PromiseSource2? = value
        }
        class ShareEmpty(context: Unit) : ShareState()
    }

    sealed class ExportState {
        class ExportLink(value: PromiseSourceImpl?) : ExportState() {
            val value: PromiseSource2? = value
        }
    }

    sealed class ImportState {
        class ImportPending(value: PromiseSourceImpl?) : ImportState() {
            val value: PromiseSource2? = value
        }
        /**
         * ImportSelection requires a non-null MultifactorContext, whereas UploadSelection and
         * DownloadSelection below accept null.
         */
        class ImportSelection(val value: MultifactorContext) : ImportState()
    }

    sealed class UploadState {
        class UploadPending(value: PromiseSourceImpl?) : UploadState() {
            val value: PromiseSource2? = value
        }
        class UploadSelection(val value: MultifactorContext?) : UploadState()
        class UploadItem(val value: MultifactorContext) : UploadState()
    }

    sealed class DownloadState {
        /**
         * DownloadIdle has no constructor parameter at all, unlike the Unit-taking idle variants
         * elsewhere.
         */
        class DownloadIdle : DownloadState()
        class DownloadPending(value: PromiseSourceImpl?) : DownloadState() {
            val value: PromiseSource2? = value
        }
        class DownloadSelection(val value: MultifactorContext?) : DownloadState()
        class DownloadItem(val value: MultifactorContext) : DownloadState()
    }

    sealed class DeleteState {
        class DeletePending(value: PromiseSourceImpl?) : DeleteState() {
            val value: PromiseSource2? = value
        }
        class DeleteItem(val value: BankAccountContext) : DeleteState()
    }

    sealed class MoveState {
        /**
         * MovePending stores its nullable AsyncLoader as given, with no conversion, while MoveItem
         * converts from the implementation type.
         */
        class MovePending(val value: AsyncLoader?) : MoveState()
        class MoveItem(value: PromiseSourceImpl?) : MoveState() {
            val value: PromiseSource2? = value
        }
    }

    sealed class CopyState {
        class CopyPending(value: DebitCardContextImpl?) : CopyState() {
            val value: DebitCardContext? = value
        }
    }

    sealed class ToggleState {
        /**
         * flag is fixed at true for every instance and cannot be set by the caller.
         */
        class ToggleFlag : ToggleState() {
            val flag: Boolean = true
        }
    }

    /**
     * The variants differ in what they carry: NavPush and NavReplace need a non-null value,
     * NavClear, NavSwap and NavFocus accept null, and the rest carry nothing.
     */
    sealed class NavigationState {
        class NavNone : NavigationState()
        class NavReset(context: Unit) : NavigationState()
        class NavPush(val value: PromiseSource2) : NavigationState()
        class NavReplace(val value: PromiseSource2) : NavigationState()
        class NavPop : NavigationState()
        class NavBack : NavigationState()
        class NavRoot : NavigationState()
        class NavHome : NavigationState()
        class NavClear(val value: MultifactorContext?) : NavigationState()
        class NavSwap(value: DebitCardContextImpl?) : NavigationState() {
            val value: DebitCardContext? = value
        }
        class NavEmpty(context: Unit) : NavigationState()
        class NavDone : NavigationState()
        class NavFocus(val value: BankAccountContext?) : NavigationState()
    }

    sealed class CloseState {
        class CloseEmpty(context: Unit) : CloseState()
    }

    sealed class CrashState {
        /**
         * error is nullable here, unlike FailureState and ErrorState, which both require a
         * Throwable.
         */
        class CrashError(val error: Throwable?) : CrashState()
    }

    sealed class PromptState {
        class PromptShown(value: PromiseSourceImpl?) : PromptState() {
            val value: PromiseSource2? = value
        }
    }

    /**
     * The context argument is discarded, so every EmptyState is interchangeable in content, yet
     * still distinct under ==.
     */
    class EmptyState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        // The Unit context carries no data; a marker int stands in for it.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Being named CREATOR, this companion becomes the static field that the platform's
         * unparceling finds by reflection.
         */
        companion object CREATOR : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel): EmptyState {
                // The value read is ignored, but it must still be consumed so that the parcel's
                // read position moves past the marker, exactly as writeToParcel advanced it.
                // Skipping this read would shift every value that follows in the same parcel.
                parcel.readInt()
                return EmptyState(Unit)
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
             * contract for typed arrays expects.
             */
            override fun newArray(size: Int): Array<EmptyState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Uses the same one-int wire format as EmptyState. What tells the two apart in a parcel is the
     * class name that an enclosing writeParcelable records, not these bytes.
     */
    class LoadingState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<LoadingState> {
            override fun createFromParcel(parcel: Parcel): LoadingState {
                parcel.readInt()
                return LoadingState(Unit)
            }

            override fun newArray(size: Int): Array<LoadingState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * The payload is written without its class name, so the read side alone decides the type:
     * ChangePasswordContext.CREATOR always rebuilds it.
     */
    class ListState(
        val payload: ChangePasswordContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The payload's fields follow this state's bytes directly, with no length or marker,
            // so the reader must consume exactly what this call wrote.
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<ListState> {
            override fun createFromParcel(parcel: Parcel): ListState {
                // Reads back the fields that payload.writeToParcel wrote, in the same order.
                return ListState(ChangePasswordContext.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ListState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * DetailState, DetailTaskState, TaskState and ContentState share one wire format: a
     * MultifactorContext written directly. Only the class name recorded by an enclosing
     * writeParcelable distinguishes them.
     */
    class DetailState(
        val payload: MultifactorContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<DetailState> {
            override fun createFromParcel(parcel: Parcel): DetailState {
                // parcelableCreator looks up the reified type's static CREATOR field by
                // reflection, then reads the payload that writeToParcel wrote directly.
                return DetailState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DetailState?> {
                return arrayOfNulls(size)
            }

        }
    }

    class DetailTaskState(
        val payload: MultifactorContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<DetailTaskState> {
            override fun createFromParcel(parcel: Parcel): DetailTaskState {
                return DetailTaskState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DetailTaskState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same direct-write pattern as ListState, with a SubmitChangePasswordContext payload rebuilt
     * through that class's own CREATOR.
     */
    class ItemState(
        val payload: SubmitChangePasswordContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<ItemState> {
            override fun createFromParcel(parcel: Parcel): ItemState {
                return ItemState(SubmitChangePasswordContext.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ItemState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Wire format identical to DetailState's.
     */
    class TaskState(
        val payload: MultifactorContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<TaskState> {
            override fun createFromParcel(parcel: Parcel): TaskState {
                return TaskState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TaskState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Wire format identical to DetailState's.
     */
    class ContentState(
        val payload: MultifactorContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<ContentState> {
            override fun createFromParcel(parcel: Parcel): ContentState {
                return ContentState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ContentState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * BankAccountContext is written directly and read back through BankAccountContext.CREATOR, so
     * the two must stay in matching field order.
     */
    class ActionState(
        val payload: BankAccountContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            payload.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<ActionState> {
            override fun createFromParcel(parcel: Parcel): ActionState {
                return ActionState(BankAccountContext.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ActionState?> {
                return arrayOfNulls(size)
            }

        }
    }

    class LoaderState(
        val payload: AsyncLoader
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // AsyncLoader is an interface, so the payload's class name is written with it.
            out.writeParcelable(payload, flags)
        }

        companion object CREATOR : Parcelable.Creator<LoaderState> {
            override fun createFromParcel(parcel: Parcel): LoaderState {
                // readParcelable reads the recorded class name, loads that class through
                // LoaderState's class loader and calls its creator. Because writeToParcel always
                // writes a non-null payload, `!!` only throws on a parcel whose slot holds null.
                return LoaderState(parcel.readParcelable(LoaderState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<LoaderState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Unlike ListState, the payload goes through writeParcelable, which records its runtime class,
     * so whichever DebitCardContext implementation was stored comes back as that same class.
     */
    class LinkState(
        val payload: DebitCardContext
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(payload, flags)
        }

        companion object CREATOR : Parcelable.Creator<LinkState> {
            override fun createFromParcel(parcel: Parcel): LinkState {
                // Rebuilds the payload from its recorded class name. `!!` turns a null slot into a
                // NullPointerException.
                return LinkState(parcel.readParcelable(LinkState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<LinkState?> {
                return arrayOfNulls(size)
            }

        }
    }

    class FlagState(
        val flag: Boolean
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Encodes true as 1 and false as 0.
            out.writeInt(if (flag) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<FlagState> {
            override fun createFromParcel(parcel: Parcel): FlagState {
                // Any non-zero int reads as true. For example, 1 gives FlagState(true) and 0 gives
                // FlagState(false).
                return FlagState(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FlagState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Written as the single marker int, like EmptyState, with its Unit argument discarded.
     */
    class ClosedState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<ClosedState> {
            override fun createFromParcel(parcel: Parcel): ClosedState {
                parcel.readInt()
                return ClosedState(Unit)
            }

            override fun newArray(size: Int): Array<ClosedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * result is written with its class name, so a Result.Success comes back as a Result.Success.
     * This compiles only because the library's Result is Parcelable.
     */
    class ResultState(
        val result: Result<Boolean>
    ) : NavState() {

        /** The flow ends with value: the account flow hands its Boolean outcome on as a success. */
        constructor(value: Boolean) : this(Result.Success(value))

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(result, flags)
        }

        companion object CREATOR : Parcelable.Creator<ResultState> {
            override fun createFromParcel(parcel: Parcel): ResultState {
                // The class name recorded by writeParcelable selects the Result subtype's creator,
                // and `!!` rejects a null slot.
                return ResultState(parcel.readParcelable(ResultState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ResultState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * One marker int on the wire; there is no field to restore.
     */
    class StoppedState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<StoppedState> {
            override fun createFromParcel(parcel: Parcel): StoppedState {
                parcel.readInt()
                return StoppedState(Unit)
            }

            override fun newArray(size: Int): Array<StoppedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same marker-only format as StoppedState. Only the enclosing class name tells the two apart.
     */
    class PausedState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PausedState> {
            override fun createFromParcel(parcel: Parcel): PausedState {
                parcel.readInt()
                return PausedState(Unit)
            }

            override fun newArray(size: Int): Array<PausedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * ResumedState, SavedState and ParcelableState each wrap a PromiseSource2 written with
     * writeParcelable, so the payload's concrete class survives the round trip.
     */
    class ResumedState(
        val payload: PromiseSource2
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(payload, flags)
        }

        companion object CREATOR : Parcelable.Creator<ResumedState> {
            override fun createFromParcel(parcel: Parcel): ResumedState {
                // Loads the payload's recorded class through ResumedState's class loader, and `!!`
                // fails on null.
                return ResumedState(parcel.readParcelable(ResumedState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ResumedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same format as ResumedState.
     */
    class SavedState(
        val payload: PromiseSource2
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(payload, flags)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel.readParcelable(SavedState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Written as the marker int. Like the other Unit states, it restores a fresh instance that is
     * not == to the one saved.
     */
    class OpenState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<OpenState> {
            override fun createFromParcel(parcel: Parcel): OpenState {
                parcel.readInt()
                return OpenState(Unit)
            }

            override fun newArray(size: Int): Array<OpenState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same format as ResumedState.
     */
    class ParcelableState(
        val payload: PromiseSource2
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(payload, flags)
        }

        companion object CREATOR : Parcelable.Creator<ParcelableState> {
            override fun createFromParcel(parcel: Parcel): ParcelableState {
                return ParcelableState(parcel.readParcelable(ParcelableState::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ParcelableState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Marker-only state, with its Unit argument discarded.
     */
    class FinishedState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<FinishedState> {
            override fun createFromParcel(parcel: Parcel): FinishedState {
                parcel.readInt()
                return FinishedState(Unit)
            }

            override fun newArray(size: Int): Array<FinishedState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Marker-only state, with its Unit argument discarded.
     */
    class CancelledState(context: Unit) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<CancelledState> {
            override fun createFromParcel(parcel: Parcel): CancelledState {
                parcel.readInt()
                return CancelledState(Unit)
            }

            override fun newArray(size: Int): Array<CancelledState?> {
                return arrayOfNulls(size)
            }

        }
    }

    class FailureState(
        val error: Throwable
    ) : NavState() {

        // Parcelable Conformance
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeSerializable serializes the whole object graph of the throwable, including its
            // cause and stack trace, so every object reachable from the error must be Serializable
            // for the write to succeed.
            out.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<FailureState> {
            override fun createFromParcel(parcel: Parcel): FailureState {
                // readSerializable returns a nullable Serializable. The cast succeeds for what
                // writeToParcel wrote, and it throws if the slot holds null or something that is
                // not a Throwable.
                return FailureState(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<FailureState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /*
     * The states of the account flow (com.telvaria.live.account.AccountFlowController). The flow
     * opens (OpenState above), starts (StartState) and shows the account screen; each state below is
     * one step the controller dispatches. A step yields one of the From* results further down, and
     * toState() (AccountFlowRules.kt, beside the controller) turns that result into the next state.
     * The flow ends in ResultState, or in ErrorState, which becomes a failed ResultState.
     */

    /** Shows the onboarding card to a driver who is not signed in yet, else the account screen. */
    @Parcelize
    object StartState : NavState()

    /** Shows the account screen, which loads the driver's profile through context. */
    @Parcelize
    class AccountScreenState(val context: AsyncLoader) : NavState()

    /** Runs the account help flow. */
    @Parcelize
    object AccountHelpState : NavState()

    /** Logs the driver out; context is the account screen's loader, kept for a retry. */
    @Parcelize
    class LogoutState(val context: AsyncLoader) : NavState()

    /** The driver is logged out: the flow ends. */
    @Parcelize
    object LoggedOutState : NavState()

    /** Deletes the driver's account; context is the account screen's loader, kept for a retry. */
    @Parcelize
    class DeleteAccountState(val context: AsyncLoader) : NavState()

    /** Shows the account screen with a new loader once the onboarding card is done. */
    @Parcelize
    object ProfilePromptState : NavState()

    /** Shows the account screen with a new loader once the driver's phone or email changed. */
    @Parcelize
    object ProfileUpdateState : NavState()

    /** Saves the new email of context; it is entered only with an email. */
    @Parcelize
    class UpdateEmailState(val context: MultifactorContext) : NavState()

    /** Shows the account screen with a new loader, reloading the driver's profile. */
    @Parcelize
    object ProfileReloadState : NavState()

    /** Shows the earnings report of the range that context loads. */
    @Parcelize
    class EarningsState(val context: PromiseSource2) : NavState()

    /** Runs the earnings help flow for the current week. */
    @Parcelize
    object EarningsHelpState : NavState()

    /** Sends a verification code to the phone (and email) of context. */
    @Parcelize
    class RequestCodeState(val context: MultifactorContext) : NavState()

    /** Shows the code screen for the phone of context. */
    @Parcelize
    class CodeVerificationState(val context: MultifactorContext) : NavState()

    /** Checks the code that context holds. */
    @Parcelize
    class VerifyCodeState(val context: MultifactorContext) : NavState()

    /** Shows the change password screen, filled from context. */
    @Parcelize
    class ChangePasswordState(val context: ChangePasswordContext) : NavState()

    /** Changes the password as context says, then signs in with the new one. */
    @Parcelize
    class SubmitPasswordState(val context: SubmitChangePasswordContext) : NavState()

    /** Shows the info screen. */
    @Parcelize
    object InfoState : NavState()

    /** Shows the account screen again with the loader of context. */
    @Parcelize
    class ConfirmState(val context: AsyncLoader) : NavState()

    /** Runs the account help flow from the support link. */
    @Parcelize
    object SupportState : NavState()

    /** A step failed with an error that no step handled. */
    @Parcelize
    class ErrorState(val error: Throwable) : NavState()

    // The results of the account flow's steps, one group per state; toState() maps each to the
    // next state. They are not states and are not Parcelable.

    sealed class FromOpen {
        // The Unit argument is not stored, so Next carries no data.
        class Next(context: Unit) : FromOpen()
    }

    /**
     * value is typed Any, so whatever maps this result must branch on its runtime type with `is`
     * checks and decide what to do with a type it does not expect.
     */
    sealed class FromStart {
        /** value is a loader for the account screen, or what the onboarding card resolved with. */
        class Next(val value: Any) : FromStart()
    }

    /**
     * Returning the loader alongside the value lets the next step reuse the same loader without
     * re-creating it.
     */
    sealed class FromAccountScreen {
        /** value is what the account screen resolved with; context is the loader it was shown with. */
        class Next(val context: AsyncLoader, val value: Any) : FromAccountScreen()
    }

    /**
     * These results are singleton objects, so == and `is` both identify them reliably.
     */
    sealed class FromAccountHelp {
        object Next : FromAccountHelp()
        object Back : FromAccountHelp()
        object Cancel : FromAccountHelp()
    }

    /**
     * Retry carries the loader so that the logout step can be entered again with it.
     */
    sealed class FromLogout {
        object Next : FromLogout()
        class Retry(val context: AsyncLoader) : FromLogout()
    }

    sealed class FromLoggedOut {
        /**
         * Next is a class with no fields, unlike the object results elsewhere. Each construction
         * makes a new instance, so match it with `is`, not ==.
         */
        class Next : FromLoggedOut()
    }

    /**
     * Mirrors FromLogout: Next is a singleton and Retry carries the loader for another attempt.
     */
    sealed class FromDeleteAccount {
        object Next : FromDeleteAccount()
        class Retry(val context: AsyncLoader) : FromDeleteAccount()
    }

    /**
     * FromProfilePrompt, FromProfileUpdate and FromProfileReload each have a single Next variant
     * carrying an AsyncLoader.
     */
    sealed class FromProfilePrompt {
        class Next(val context: AsyncLoader) : FromProfilePrompt()
    }

    sealed class FromProfileUpdate {
        class Next(val context: AsyncLoader) : FromProfileUpdate()
    }

    sealed class FromProfileReload {
        class Next(val context: AsyncLoader) : FromProfileReload()
    }

    /**
     * There is only a Retry variant, so every outcome of this step carries the MultifactorContext
     * back.
     */
    sealed class FromUpdateEmail {
        class Retry(val context: MultifactorContext) : FromUpdateEmail()
    }

    /**
     * Next's value is Any and must be type-checked. Back and Cancel are singletons that carry
     * nothing.
     */
    sealed class FromEarnings {
        /** value is what the earnings report resolved with: its date filter, or its help link. */
        class Next(val value: Any) : FromEarnings()
        object Back : FromEarnings()
        object Cancel : FromEarnings()
    }

    /**
     * All three variants carry the same pair of LocalDate bounds, so the week can be read
     * whichever way the help flow ended.
     */
    sealed class FromEarningsHelp {
        class Next(val startOfWeek: LocalDate, val endOfWeek: LocalDate) : FromEarningsHelp()
        class Back(val startOfWeek: LocalDate, val endOfWeek: LocalDate) : FromEarningsHelp()
        class Cancel(val startOfWeek: LocalDate, val endOfWeek: LocalDate) : FromEarningsHelp()
    }

    sealed class FromRequestCode {
        class Next(val context: MultifactorContext) : FromRequestCode()
        class Retry(val context: MultifactorContext) : FromRequestCode()
    }

    sealed class FromCodeVerification {
        /**
         * Next pairs the context that was verified with the view's MfaViewResult, so both are
         * available to the mapping at the same time.
         */
        class Next(val context: MultifactorContext, val result: MfaViewResult) : FromCodeVerification()
        object Back : FromCodeVerification()
        object Cancel : FromCodeVerification()
        /**
         * Retry returns the same MultifactorContext so that the verification can be attempted
         * again.
         */
        class Retry(val context: MultifactorContext) : FromCodeVerification()
    }

    sealed class FromVerifyCode {
        /**
         * Like FromUpdateEmail, this has only a Retry variant.
         */
        class Retry(val context: MultifactorContext) : FromVerifyCode()
    }

    sealed class FromChangePassword {
        /**
         * Next carries the screen's ChangePasswordResult, while Retry carries a
         * ChangePasswordContext to re-enter the step with.
         */
        class Next(val result: ChangePasswordResult) : FromChangePassword()
        object Back : FromChangePassword()
        class Retry(val context: ChangePasswordContext) : FromChangePassword()
    }

    sealed class FromInfo {
        /**
         * value is nullable Any, so the mapping must handle both null and an unexpected type.
         */
        class Next(val value: Any?) : FromInfo()
        object Back : FromInfo()
    }

    sealed class FromConfirm {
        /**
         * Carries the loader that the step was given, so the account screen can be shown with it
         * again.
         */
        class Next(val context: AsyncLoader) : FromConfirm()
    }

    /**
     * All three results are singleton objects with no data.
     */
    sealed class FromSupport {
        object Next : FromSupport()
        object Back : FromSupport()
        object Cancel : FromSupport()
    }

    sealed class FromError {
        /**
         * Wraps the non-null Throwable that ended a step, so that it can be turned into the flow's
         * final outcome.
         */
        class Next(val error: Throwable) : FromError()
    }
}
