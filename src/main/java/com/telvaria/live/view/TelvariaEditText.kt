/*
 * A labelled text field built from an inflated layout and configured per FieldType. Construction
 * inflates and binds the layout, reads styled attributes for background, field type and copy
 * blocking, then calls setType, which reopens the attributes to choose hint, error text, input
 * type and whether the password toggle shows. showError, showValid and resetValidation change the
 * text color, the status icon and the hint, relying on the hintText and errorMessage that setType
 * stored. Saved state pairs the superclass state with a SavedState of text, hint, type and hint
 * flag, and restoring applies type, then hint, then text.
 */
package com.telvaria.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.endicon.EndIconClickListener
import app.ui.endicon.EndIconFocusListener
import app.ui.forms.FieldType
import app.ui.forms.FieldType.*
import app.ui.forms.NoCopyCutActionModeCallback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telvaria.app.mobile.prod.R
import ui.binding.MultiViewBinding

@SuppressLint("ClickableViewAccessibility")
class TelvariaEditText @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    /**
     * Type arguments give the child roles: firstView is the ImageButton used as the password
     * toggle, secondView the TextInputEditText, thirdView the TextInputLayout whose hint also
     * carries error text, and fourthView the ImageView for the check or clear icon.
     */
    lateinit var binding: MultiViewBinding<ImageButton, TextInputEditText, TextInputLayout, ImageView>

    /**
     * Set only by setType when attrs is non-null; resetValidation and showValid read it, and
     * reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var hintText: String

    /**
     * Also set only by setType; showError falls back to it only for EMAIL and PASSWORD.
     */
    lateinit var errorMessage: String

    var hasValidInput = false

    @JvmField
    var isHintVisible = false

    /**
     * setType stores the type before any other step, so this holds the requested type even when
     * attrs is null and nothing else changes.
     */
    var fieldType: FieldType = EMAIL


    init {
        setUp(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUp(context: Context) {

        // Inflated with attachToRoot false and then added, so the layout's root becomes one child
        // of this view and the binding is made against that child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_telvaria_edit_text, this, false)
        addView(view)

        binding = MultiViewBinding.bind(view)

        // Defaults set before the attributes are read; setType below replaces fieldType.
        isHintVisible = true
        fieldType = EMAIL

        // Attributes are read by index in R.styleable.TelvariaEditText: 0 for copy blocking, 1 for
        // background and 4 for field type here, while setType later reads 2 and 3.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TelvariaEditText, 0, 0).run {

            val backgroundResourceId = getResourceId(1, R.drawable.background_with_bottom_border)
            setBackgroundResource(backgroundResourceId)

            // A custom background also tints the validation and password toggle buttons
            if (backgroundResourceId != R.drawable.background_with_bottom_border) {
                binding.fourthView.background.setTint(ContextCompat.getColor(context, R.color.gray_f2f2f2))
                binding.firstView.background.setTint(ContextCompat.getColor(context, R.color.gray_f2f2f2))
            }

            // Attribute 4 holds the code of the field type
            val fieldCode = getInt(4, 0)
            // first throws NoSuchElementException if no FieldType has this code; a missing
            // attribute, or a null attrs, yields code 0, so that case works only if some type
            // carries code 0.
            val fieldType = FieldType.values().first { it.code == fieldCode }
            // With a null attrs, setType records the type and returns early, so hintText and
            // errorMessage remain unset.
            setType(fieldType)

            val blockCopy = getBoolean(0, false)
            binding.secondView.customSelectionActionModeCallback = NoCopyCutActionModeCallback(blockCopy)
            // Recycles the TypedArray once all reads are done; setType obtains and recycles its
            // own.
            recycle()
        }
    }

    /**
     * Expects the Bundle built by onSaveInstanceState; any other state gives a null bundle,
     * nothing is restored and super receives null. setType runs first and sets the type's default
     * hint, then the saved hint overwrites it, so an error message shown in the hint carries over,
     * and the text is put back last.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        val savedInstanceState = bundle?.getParcelable<SavedState>(STATEKEY_TELVARIA_EDIT_TEXT)
        savedInstanceState?.run {
            setType(type)
            isHintVisible = hintVisible

            binding.thirdView.hint = hint

            binding.secondView.setText(text)
        }
        (super.onRestoreInstanceState(bundle?.getParcelable(STATEKEY_TELVARIA_EDIT_TEXT_BASE)))
    }

    /**
     * Wraps the superclass state and this view's own state in one Bundle under two separate keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(STATEKEY_TELVARIA_EDIT_TEXT_BASE, super.onSaveInstanceState())
        // hint is a CharSequence that may be null, and the string template below turns null into
        // the text "null".
        val hint = binding.thirdView.hint
        bundle.putParcelable(STATEKEY_TELVARIA_EDIT_TEXT, SavedState(
            text = "${binding.secondView.text}",
            hint = "$hint",
            type = fieldType,
            hintVisible = isHintVisible
        ))
        return (bundle)
    }

    /**
     * Shared by the four password types, each of which sets hintText before calling; this shows
     * firstView as the toggle with an EndIconClickListener bound to this view.
     */
    private fun setupPasswordMode() {
        binding.thirdView.hint = hintText
        binding.secondView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.secondView.transformationMethod = PasswordTransformationMethod()
        binding.firstView.visibility = View.VISIBLE
        binding.firstView.setOnClickListener(
            EndIconClickListener(this, 22)
        )
    }

    /**
     * Null editor text comes back as an empty string.
     */
    fun getText(): String = binding.secondView.text?.toString() ?: ""

    /**
     * The JvmName annotations give the accessors JVM names that do not clash with the getText()
     * and setText(String?) functions declared here.
     */
    var text: String
        @JvmName("readText") get() = getText()
        @JvmName("writeText") set(value) {
            setText(value)
        }

    /**
     * A null argument reaches TextView.setText, which shows empty text.
     */
    fun setText(text: String?) = text.let { binding.secondView.setText(text) }

    val editText: TextInputEditText get() = binding.secondView

    /**
     * Each branch sets hintText and errorMessage, puts the hint on thirdView and sets the toggle's
     * visibility. The vehicle, phone, bank, card and date types let attribute 3 override the hint,
     * and the vehicle types let attribute 2 override the error, falling back to string resources
     * when getString returns null. Password types ignore the attributes, and EMAIL, MAKE, MODEL
     * and PLATE leave inputType as it is.
     */
    fun setType(type: FieldType) {
        fieldType = type

        // Without attrs nothing but fieldType changes.
        attrs ?: return
        context.theme.obtainStyledAttributes(attrs, R.styleable.TelvariaEditText, 0, 0).run {
            try {
                when (type) {
                    EMAIL -> {
                        hintText = context.getString(R.string.login_hint_email)
                        errorMessage = context.getString(R.string.login_invalid_email_address)

                        binding.thirdView.hint = hintText
                        binding.firstView.visibility = View.GONE
                    }

                    PASSWORD -> {
                        hintText = context.getString(R.string.login_hint_password)
                        errorMessage = context.getString(R.string.login_invalid_password)

                        setupPasswordMode()
                    }

                    CURRENT_PASSWORD -> {
                        hintText = context.getString(R.string.change_password_current_password)
                        errorMessage = context.getString(R.string.change_password_error_hint)

                        setupPasswordMode()
                    }

                    NEW_PASSWORD -> {
                        hintText = context.getString(R.string.reset_password_new_password)
                        errorMessage = context.getString(R.string.reset_password_invalid_password)

                        setupPasswordMode()
                    }

                    CONFIRM_PASSWORD -> {
                        hintText = context.getString(R.string.reset_password_confirm_password)
                        errorMessage = context.getString(R.string.reset_password_invalid_password)

                        setupPasswordMode()
                    }

                    MAKE -> {
                        // Example: with attribute 3 unset, hintText becomes the
                        // account_vehicle_make string; with attribute 2 unset too, errorMessage is
                        // that same string.
                        hintText = getString(3) ?: context.getString(R.string.account_vehicle_make)
                        errorMessage = getString(2) ?: context.getString(R.string.account_vehicle_make)

                        binding.thirdView.hint = hintText
                        binding.firstView.visibility = View.GONE
                    }

                    MODEL -> {
                        hintText = getString(3) ?: context.getString(R.string.account_vehicle_model)
                        errorMessage = getString(2) ?: context.getString(R.string.account_vehicle_model)

                        binding.thirdView.hint = hintText
                        binding.firstView.visibility = View.GONE
                    }

                    PLATE -> {
                        hintText = getString(3) ?: context.getString(R.string.account_vehicle_plate)
                        errorMessage = getString(2) ?: context.getString(R.string.account_vehicle_plate)

                        binding.thirdView.hint = hintText
                        binding.firstView.visibility = View.GONE
                    }

                    PHONE -> {
                        hintText = getString(3) ?: context.getString(R.string.hint_mobile_number)
                        errorMessage = getString(3) ?: context.getString(R.string.hint_mobile_number)

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_PHONE
                        binding.firstView.visibility = View.GONE
                    }

                    BANK_ACCOUNT_NAME -> {
                        hintText = getString(3) ?: context.getString(R.string.account_bank_name_label)
                        // Here and in the types that follow, the error text is the hint text
                        // itself.
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        binding.firstView.visibility = View.GONE
                    }

                    BANK_ACCOUNT_NUMBER -> {
                        hintText = getString(3) ?: context.getString(R.string.account_bank_account_number_label)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    BANK_ACCOUNT_ROUTING_NUMBER -> {
                        hintText = getString(3) ?: context.getString(R.string.account_bank_routing_number_label)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    DEBIT_CARD_NUMBER -> {
                        hintText = getString(3) ?: context.getString(R.string.account_debit_label)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    DEBIT_CARD_EXPIRATION -> {
                        hintText = getString(3) ?: context.getString(R.string.account_debit_exp_label)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    DEBIT_CARD_SECURITY -> {
                        hintText = getString(3) ?: context.getString(R.string.account_debit_cvv_label)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    DATE -> {
                        hintText = getString(3) ?: context.getString(R.string.label_date)
                        errorMessage = hintText

                        binding.thirdView.hint = hintText
                        binding.secondView.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.firstView.visibility = View.GONE
                    }

                    else -> {}

                }
            } finally {
                // finally recycles the TypedArray even if a getString or resource lookup throws.
                recycle()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space in the layout; restoring hintText replaces
     * any error shown in the hint.
     */
    fun resetValidation() {
        binding.secondView.setTextColor(ContextCompat.getColor(context, R.color.black_000000))
        binding.fourthView.visibility = View.INVISIBLE
        binding.thirdView.hint = hintText
    }

    /**
     * Adds to rather than replaces the existing watchers, so repeated calls stack.
     */
    fun setCustomTextWatcher(textWatcher:TextWatcher) = binding.secondView.addTextChangedListener(textWatcher)
    fun setFocusListener(onFocusChanged: ((Boolean) -> Unit)) {
        // Replaces any earlier focus listener on the edit text.
        binding.secondView.onFocusChangeListener = EndIconFocusListener(onFocusChanged, 4)

    }

    fun setTextListener(onTextChanged: ((String) -> Unit)) {
        // Each call adds another TextChangedWatcher, so the callback receives the full text after
        // every edit.
        binding.secondView.addTextChangedListener(
                TextChangedWatcher(
                onTextChanged
            )
        )
    }

    fun setInputFilter(filter: InputFilter) {
        // Replaces every existing filter, including any length limit set from the layout.
        binding.secondView.filters = arrayOf(filter)
    }

    fun setInputFilters(filters: Array<InputFilter>) {
        binding.secondView.filters = filters
    }

    /**
     * Example: showError("Too short") on a NEW_PASSWORD field puts that text in the hint;
     * showError() on the same field keeps the current hint, since only EMAIL and PASSWORD fall
     * back to errorMessage.
     */
    fun showError(customErrorMessage: String? = null) {
        // Inside apply, context resolves to the edit text's context.
        binding.secondView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.error_text_color))
            binding.fourthView.setImageResource(R.drawable.svg_ic_clear)
            binding.fourthView.visibility = View.VISIBLE
        }
        // The run block ends in an assignment and so returns Unit, never null, which means the
        // elvis branch runs only when customErrorMessage is null.
        customErrorMessage?.run {
            binding.thirdView.hint = customErrorMessage
        } ?: run {
            when (fieldType) {
                EMAIL,
                PASSWORD -> binding.thirdView.hint = errorMessage
                else -> {}
            }
        }
    }

    /**
     * Alias of showError that requires an argument, though it may still be null.
     */
    fun showErrorMessage(customErrorMessage: String?) = showError(customErrorMessage)

    fun hideError() = resetValidation()

    /**
     * Counterpart of showError: check icon, black text and the normal hint.
     */
    fun showValid() {
        binding.fourthView.visibility = View.VISIBLE
        binding.fourthView.setImageResource(R.drawable.svg_ic_check)
        binding.secondView.setTextColor(ContextCompat.getColor(context, R.color.black_000000))
        binding.thirdView.hint = hintText
    }


    /**
     * writeToParcel and createFromParcel must keep the same field order: text, hint, type,
     * hintVisible.
     */
    internal class SavedState(
        val text: String,
        val hint: String,
        val type: FieldType,
        val hintVisible: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(hint)
            // The enum is stored by name and read back with valueOf, which throws if no constant
            // has that name.
            out.writeString(type.name)
            // Stored as 1 or 0; any nonzero int reads back as true.
            out.writeInt(if (hintVisible) 1 else 0)
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    FieldType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /**
         * Key for SavedState; STATEKEY_TELVARIA_EDIT_TEXT_BASE holds the superclass state.
         */
        private const val STATEKEY_TELVARIA_EDIT_TEXT = "TelvariaEditTextViewState"

        private const val STATEKEY_TELVARIA_EDIT_TEXT_BASE = "loginViewSuperState"

    }

}
