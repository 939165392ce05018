/*
 * Models the saved states of a checkout flow as a sealed hierarchy in which each subclass wraps
 * one value and implements Android's Parcelable by hand, so that a state can be written into a
 * Parcel and rebuilt from it. Each writeToParcel has a matching CREATOR.createFromParcel that must
 * read exactly what was written, in the same order and with the same types. If they disagree,
 * every later read from the same parcel is shifted. Wrapped context objects are written by calling
 * their own writeToParcel directly, with no class name in front, so reading them back depends on
 * using that same type's creator. The nested holder types at the end are plain sealed classes that
 * take no part in parcelling.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.telvaria.live.api.errors.TelvariaApiError
import kotlinx.parcelize.parcelableCreator

/**
 * Being sealed, all subclasses are declared in this file, so a when over CheckoutFlowState can be
 * exhaustive. Each subclass gets FlowState through this parent.
 */
sealed class CheckoutFlowState : Parcelable, FlowState {

    /**
     * Carry a message for a message state
     */
    class MessageState(val value : String) : CheckoutFlowState(), Parcelable {
        /**
         * Zero tells the framework the parcel carries no file descriptors. Every state in this
         * file returns zero without asking its wrapped value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the string is written, so this state takes up a single string entry in the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class,
         * which is where the Android Parcelable machinery looks for the creator. Every state here
         * follows the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<MessageState> {
            override fun createFromParcel(parcel: Parcel): MessageState {
                // The !! throws a NullPointerException if the parcel holds a null string.
                // writeToParcel above never writes one, because value is non-null.
                return MessageState(parcel.readString()!!)
            }
            /**
             * The framework calls this to allocate a typed array when reading arrays of this
             * state. Every slot starts as null.
             */
            override fun newArray(size: Int): Array<MessageState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry an error for an error state
     */
    class ErrorState(val value : Throwable?) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Throwable is Serializable, so the whole error goes through Java serialization, including
         * its cause chain. A null value is written as a null entry.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(value)
        }

        companion object CREATOR: Parcelable.Creator<ErrorState> {
            override fun createFromParcel(parcel: Parcel): ErrorState {
                // readSerializable gives back null when null was written, and the nullable cast
                // accepts it.
                return ErrorState(parcel.readSerializable() as Throwable?)
            }
            override fun newArray(size: Int): Array<ErrorState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a login context for a login state
     */
    class LoginState(val value : MultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This delegates to the context's own writeToParcel, so no class name or marker comes
         * before its fields. The reader must therefore know the type in advance.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<LoginState> {
            override fun createFromParcel(parcel: Parcel): LoginState {
                // parcelableCreator looks up MultifactorContext's CREATOR by reflection, and that
                // creator reads the raw fields written by writeToParcel above.
                return LoginState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<LoginState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a multifactor context for a signup state
     */
    class SignupState(val value : MultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For the same context, the bytes written here match those of LoginState, AddressState,
         * UserState and CartState. Only the creator chosen at read time decides which state comes
         * back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<SignupState> {
            override fun createFromParcel(parcel: Parcel): SignupState {
                return SignupState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<SignupState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a signup context for a request state
     */
    class RequestState(val value : SignupContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<RequestState> {
            override fun createFromParcel(parcel: Parcel): RequestState {
                // This calls SignupContext.CREATOR directly instead of going through
                // parcelableCreator. Either way, it must read the layout that
                // SignupContext.writeToParcel produced.
                return RequestState(SignupContext.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<RequestState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a multifactor context for an address state
     */
    class AddressState(val value : MultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
        }
        companion object CREATOR: Parcelable.Creator<AddressState> {
            override fun createFromParcel(parcel: Parcel): AddressState {
                return AddressState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<AddressState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a multifactor context for a user state
     */
    class UserState(val value : MultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
        }
        companion object CREATOR: Parcelable.Creator<UserState> {
            override fun createFromParcel(parcel: Parcel): UserState {
                return UserState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<UserState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a multifactor context for a cart state
     */
    class CartState(val value : MultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
        }
        companion object CREATOR: Parcelable.Creator<CartState> {
            override fun createFromParcel(parcel: Parcel): CartState {
                return CartState(parcelableCreator<MultifactorContext>().createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<CartState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a submit multifactor context for an order state
     */
    class OrderState(val value : SubmitMultifactorContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags)
        }
        companion object CREATOR: Parcelable.Creator<OrderState> {
            override fun createFromParcel(parcel: Parcel): OrderState {
                // This reads with SubmitMultifactorContext's creator, so the bytes must come from
                // an OrderState and not from one of the states that write a MultifactorContext.
                return OrderState(SubmitMultifactorContext.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<OrderState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a reset password context for a basket state
     */
    class BasketState(val value : ResetPasswordContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<BasketState> {
            override fun createFromParcel(parcel: Parcel): BasketState {
                // ResetPasswordContext is read through its own CREATOR, which pairs with the raw
                // write in writeToParcel above.
                return BasketState(ResetPasswordContext.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<BasketState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a reset password help context for a delivery state
     */
    class DeliveryState(val value : ResetPasswordHelpContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<DeliveryState> {
            override fun createFromParcel(parcel: Parcel): DeliveryState {
                // This mirrors BasketState, but with ResetPasswordHelpContext's creator. The two
                // layouts are not interchangeable.
                return DeliveryState(ResetPasswordHelpContext.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<DeliveryState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry credentials for a payment state
     */
    class PaymentState(val value : Credentials) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<PaymentState> {
            override fun createFromParcel(parcel: Parcel): PaymentState {
                // Credentials are written raw like the other contexts. This state's
                // describeContents still returns 0, whatever Credentials reports for its own
                // contents.
                return PaymentState(Credentials.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<PaymentState?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Carry a submit reset password context for a promo state
     */
    class PromoState(val value : SubmitResetPasswordContext) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            value.writeToParcel(out, flags);
        }

        companion object CREATOR: Parcelable.Creator<PromoState> {
            override fun createFromParcel(parcel: Parcel): PromoState {
                // This reads with SubmitResetPasswordContext's creator, which pairs with the raw
                // write in writeToParcel above.
                return PromoState(SubmitResetPasswordContext.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<PromoState?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Carry an empty object for the empty state
     */
    class EmptyState(context : Unit) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single int is written so the state takes up one entry in the parcel.
            // createFromParcel must consume it, or the next value read from the same parcel would
            // start at this int.
            out.writeInt(1)
        }
        companion object CREATOR : Parcelable.Creator<EmptyState> {
            override fun createFromParcel(parcel: Parcel): EmptyState {
                // This reads and discards the int written above. Its value is never checked, so
                // any int is accepted.
                parcel.readInt()
                // The constructor's Unit argument is not stored, so an EmptyState carries no data
                // and any two instances hold the same content.
                return EmptyState(Unit)
            }
            override fun newArray(size: Int): Array<EmptyState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry an optional text value for a text state
     */
    class TextState(val value : String?) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null and readString below returns it, so a null value
            // round-trips unchanged. Unlike MessageState and NoticeState, there is no !! on the
            // read.
            out.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<TextState> {
            override fun createFromParcel(parcel: Parcel): TextState {
                return TextState(parcel.readString())
            }
            override fun newArray(size: Int): Array<TextState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a text value for a notice state
     */
    class NoticeState(val value : String) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<NoticeState> {
            override fun createFromParcel(parcel: Parcel): NoticeState {
                // As in MessageState, the !! fails on a null entry. writeToParcel only writes the
                // non-null value.
                return NoticeState(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<NoticeState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a flag for a flag state
     */
    class FlagState(val value : Boolean) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The boolean is stored as an int: true as 1 and false as 0.
            out.writeInt(if (value) 1 else 0)
        }

        companion object CREATOR: Parcelable.Creator<FlagState> {
            override fun createFromParcel(parcel: Parcel): FlagState {
                // Any non-zero int reads as true, so an entry holding 2 would also give true.
                return FlagState(parcel.readInt() != 0)
            }
            override fun newArray(size: Int): Array<FlagState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry an error for a failure state
     */
    class FailureState(val value : Throwable) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            // This is serialized the same way as ErrorState, but value is non-null here, so a null
            // entry is never written.
            out.writeSerializable(value)
        }
        companion object CREATOR : Parcelable.Creator<FailureState> {
            override fun createFromParcel(parcel: Parcel): FailureState {
                // The non-nullable cast throws if the entry read back is null. writeToParcel above
                // does not produce such an entry.
                return FailureState(parcel.readSerializable() as Throwable)
            }
            override fun newArray(size: Int): Array<FailureState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carry a result for a result state
     */
    class ResultState(val value : Result<Boolean>) : CheckoutFlowState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable writes the Result's class name before its contents. Unlike the
            // context states, the reader then needs only a class loader, not a specific creator.
            // This requires Result to be Parcelable.
            out.writeParcelable(value, flags)
        }
        companion object CREATOR : Parcelable.Creator<ResultState> {
            override fun createFromParcel(parcel: Parcel): ResultState {
                // Inside the companion, this refers to the CREATOR object, so the loader is the
                // one that loaded this file's classes, and it must be able to load the Result
                // class named in the parcel. The !! throws if the entry was null.
                return ResultState(parcel.readParcelable(this::class.java.classLoader)!!)
            }
            override fun newArray(size: Int): Array<ResultState?> {
                return arrayOfNulls(size)
            }
        }
    }

    // **************************
    // * General Helper Classes *
    // **************************

    sealed class TextHolder {
        /**
         * The error field has no constructor parameter and is initialised to null, so every
         * ErrorHolder reports a null error. The same holds for each holder below whose error or
         * text field is declared the same way.
         */
        class ErrorHolder: TextHolder() {
            val error: Throwable? = null
        }
    }

    /**
     * None of the holder types implements Parcelable or extends CheckoutFlowState, so none can be
     * written through the creators above.
     */
    sealed class ResultHolder {
        class TextResult : ResultHolder() {
            val text: String? = null
        }
        /**
         * The cart field is set from the constructor, unlike TextResult, whose text field is
         * fixed.
         */
        class CartResult(val cart: SignupContext): ResultHolder()
        class OrderResult(val order: Credentials): ResultHolder()
    }

    sealed class ActionHolder {
        class ActionError: ActionHolder() {
            val error: Throwable? = null
        }
        /**
         * text is a non-null String supplied by the caller, unlike the fixed nullable text fields
         * in the other holders.
         */
        class ActionText(val text: String): ActionHolder()
        class ActionOrder(val order: SignupContext): ActionHolder()
        /**
         * ActionCart wraps the MultifactorContext type that LoginState, SignupState, AddressState,
         * UserState and CartState parcel.
         */
        class ActionCart(val cart: MultifactorContext): ActionHolder()
    }

    sealed class StepHolder {
        /**
         * StepNone carries no data. Because it is a class rather than an object and does not
         * override equals, two instances are not equal under ==, so test it with is.
         */
        class StepNone: StepHolder()
        class StepError: StepHolder() {
            val error: Throwable? = null
        }
        class StepText : StepHolder() {
            val text: String? = null
        }
    }

    sealed class ContextHolder {
        /**
         * The Unit parameter is not stored, so ContextEmpty carries no data. Like StepNone, it
         * should be tested with is rather than ==.
         */
        class ContextEmpty(context : Unit) : ContextHolder()
        class ContextCart(val cart: MultifactorContext) : ContextHolder()
        /**
         * The parameter is a TelvariaApiError, or null, but it is exposed as Throwable. Callers that need the
         * API type must cast it back.
         */
        class ContextError(error: TelvariaApiError?) : ContextHolder() {
            val error: Throwable? = error
        }
    }

    sealed class FlagHolder {
        class FlagTrue: FlagHolder() {
            /**
             * The flag field is fixed at true with no constructor parameter, so FlagTrue and
             * FlagNone differ only by their type.
             */
            val flag: Boolean = true
        }
        class FlagNone: FlagHolder()
    }

    sealed class CartHolder {
        class CartValue(val cart: MultifactorContext): CartHolder()
        class CartError: CartHolder() {
            val error: Throwable? = null
        }
    }

    sealed class TextHolderX {
        /**
         * TextHolderX has only this subclass, so a when over it needs just one branch.
         */
        class TextValue : TextHolderX() {
            val text: String? = null
        }
    }

    sealed class LinkHolder {
        /**
         * LinkOrder wraps the same SubmitMultifactorContext type that OrderState parcels.
         */
        class LinkOrder(val order: SubmitMultifactorContext) : LinkHolder()
        class LinkText : LinkHolder() {
            val text: String? = null
        }
        class LinkCart(val cart: MultifactorContext) : LinkHolder()
    }

    sealed class ItemHolder {
        /**
         * ItemOffer holds the ResetPasswordContext type that BasketState parcels, and ItemCart
         * holds the MultifactorContext type.
         */
        class ItemOffer(val offer: ResetPasswordContext) : ItemHolder()
        class ItemCart(val cart: MultifactorContext) : ItemHolder()
    }

    sealed class ErrorHolder2 {
        /**
         * ErrorPayment holds the type that DeliveryState parcels, and ErrorSignup holds the type
         * that PromoState parcels.
         */
        class ErrorPayment(val payment: ResetPasswordHelpContext) : ErrorHolder2()
        class ErrorSignup(val signup: SubmitResetPasswordContext) : ErrorHolder2()
        class ErrorEmpty : ErrorHolder2() {
            val error: Throwable? = null
        }
    }

    sealed class OfferHolder {
        /**
         * OfferHolder has only this subclass, so a when over it needs just the OfferValue branch.
         */
        class OfferValue(val offer: ResetPasswordContext) : OfferHolder()
    }

    sealed class OfferHolder2 {
        class OfferItem(val offer: ResetPasswordContext) : OfferHolder2()
        class OfferError : OfferHolder2() {
            val error: Throwable? = null
        }
        /**
         * Like StepNone, OfferNone has no data and no equals override, so check it with is.
         */
        class OfferNone : OfferHolder2()
    }

    sealed class ToggleHolder {
        /**
         * The enabled field comes from the constructor and can be either value, unlike FlagTrue,
         * whose flag is fixed.
         */
        class ToggleValue(val enabled: Boolean): ToggleHolder()
    }

    sealed class UserHolder {
        /**
         * The user field comes from the constructor, while UserError's error field is fixed at
         * null.
         */
        class UserValue(val user: MultifactorContext): UserHolder()
        class UserError: UserHolder() {
            val error: Throwable? = null
        }
    }

    sealed class AddressHolder {
        class AddressValue(val address: MultifactorContext): AddressHolder()
        /**
         * AddressAlt holds the same type as AddressValue, so only the subclass distinguishes the
         * two cases.
         */
        class AddressAlt(val address: MultifactorContext): AddressHolder()
        class AddressError: AddressHolder() {
            val error: Throwable? = null
        }
    }

    sealed class LoginHolder {
        /**
         * LoginResult holds Credentials, the type PaymentState parcels, while LoginUser holds a
         * MultifactorContext.
         */
        class LoginResult(val login: Credentials): LoginHolder()
        class LoginUser(val user: MultifactorContext): LoginHolder()
    }

    sealed class FailureHolder {
        /**
         * FailureValue requires a non-null Throwable, unlike the holders whose error field is
         * fixed at null.
         */
        class FailureValue(val failure: Throwable): FailureHolder()
    }
}
