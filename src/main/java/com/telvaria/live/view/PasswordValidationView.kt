package com.telvaria.live.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telvaria.app.mobile.prod.R
import com.skydoves.balloon.Balloon
import app.ui.endicon.EndIconClickListener
import app.ui.binding.PasswordValidationBinding
import util.ViewUtils
import views.ViewLookup

/**
 * Shows which password rules a result meets, with an info balloon opened from the info button.
 */
class PasswordValidationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_STATE) {
    /**
     * One flag per rule. The two aggregates are computed once, when the result is built.
     */
    class PasswordResult(val hasMinLength: Boolean, val hasNumber: Boolean, val hasLowercase: Boolean, val hasUppercase: Boolean, val hasSpecialCharacter: Boolean) {

        /**
         * True when at least one rule passes; it picks the title text.
         */
        val isAnyRequirementMet = hasMinLength ||
                hasNumber ||
                hasLowercase ||
                hasUppercase ||
                hasSpecialCharacter

        /**
         * True only when every rule passes.
         */
        val isAllRequirementsMet = hasMinLength &&
                hasNumber &&
                hasLowercase &&
                hasUppercase &&
                hasSpecialCharacter
    }

    companion object {
        private const val DEFAULT_STATE = 0

        /**
         * Shared by all five rule rows: the enabled checkmark if the rule is met, the disabled one
         * if not.
         */
        fun setCheckmarkImage(selectorView: ImageView, isMet: Boolean) {
            val resource = if (isMet) R.drawable.password_checkmark_enabled else R.drawable.password_checkmark_disabled
            val drawable = ViewUtils.loadDrawable(selectorView.context, resource)
            selectorView.setImageDrawable(drawable)
        }
    }

    private val binding: PasswordValidationBinding
    private val infoBalloon: Balloon

    fun setPasswordResults(passwordValidResult: PasswordResult) {
        // The title changes as soon as any single rule passes, not only when all of them do.
        binding.titleTextView.text = if (passwordValidResult.isAnyRequirementMet) {
            context.getString(R.string.password_validation_has_title)
        } else {
            context.getString(R.string.password_validation_must_title)
        }

        PasswordValidationView.setCheckmarkImage(binding.minLengthSelectorView, passwordValidResult.hasMinLength)
        PasswordValidationView.setCheckmarkImage(binding.numberSelectorView, passwordValidResult.hasNumber)
        PasswordValidationView.setCheckmarkImage(binding.lowercaseSelectorView, passwordValidResult.hasLowercase)
        PasswordValidationView.setCheckmarkImage(binding.uppercaseSelectorView, passwordValidResult.hasUppercase)
        PasswordValidationView.setCheckmarkImage(binding.specialCharacterSelectorView, passwordValidResult.hasSpecialCharacter)
    }

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        val parent = this

        // attachToRoot is false and the view is added by hand, so the layout root becomes a single
        // child of this view.
        val view = layoutInflater.inflate(R.layout.view_password_validation, parent, false)
        addView(view)

        // Every required child is checked, and a missing one fails construction with its resource
        // name. The text views are checked but not kept in the binding.
        val infoButton = ViewLookup.findChildViewById(R.id.infoButton, view) as ImageButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.infoButton))
        val lowercaseSelectorView = ViewLookup.findChildViewById(R.id.lowercaseSelectorView, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lowercaseSelectorView))
        val lowercaseTextView = ViewLookup.findChildViewById(R.id.lowercaseTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.lowercaseTextView))
        val minLengthSelectorView = ViewLookup.findChildViewById(R.id.minLengthSelectorView, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minLengthSelectorView))
        val minLengthTextView = ViewLookup.findChildViewById(R.id.minLengthTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.minLengthTextView))
        val numberSelectorView = ViewLookup.findChildViewById(R.id.numberSelectorView, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.numberSelectorView))
        val numberTextView = ViewLookup.findChildViewById(R.id.numberTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.numberTextView))
        val specialCharacterSelectorView = ViewLookup.findChildViewById(R.id.specialCharacterSelectorView, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.specialCharacterSelectorView))
        val specialCharacterTextView = ViewLookup.findChildViewById(R.id.specialCharacterTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.specialCharacterTextView))
        val titleTextView = ViewLookup.findChildViewById(R.id.titleTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
        val uppercaseSelectorView = ViewLookup.findChildViewById(R.id.uppercaseSelectorView, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.uppercaseSelectorView))
        val uppercaseTextView = ViewLookup.findChildViewById(R.id.uppercaseTextView, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.uppercaseTextView))

        // The layout root must be a ConstraintLayout or this cast throws.
        binding = PasswordValidationBinding(
                view as ConstraintLayout,
                infoButton,
                lowercaseSelectorView,
                minLengthSelectorView,
                numberSelectorView,
                specialCharacterSelectorView,
                titleTextView,
                uppercaseSelectorView)

        // The dimensions below are given in dp and converted with the system display metrics, then
        // rounded to whole pixels where an Int is stored. Example: 15dp at density 2.0 gives 30px.
        val builder = Balloon.Builder(context)
        builder.d = 0.8f
        builder.e = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Int.MIN_VALUE.toFloat(),
                Resources.getSystem().displayMetrics))
        builder.t = builder.a.getString(R.string.password_validation_info)
        // Colours are resolved through the builder's own context.
        val whiteTextColor = ContextCompat.getColor(builder.a, R.color.white_FFFFFF)
        builder.u = whiteTextColor
        builder.v = 15f
        builder.n = 2
        // 12dp, rounded to whole pixels.
        builder.l = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                Resources.getSystem().displayMetrics))
        // The same 15dp value is used for all four fields below.
        val spacing = 15f
        builder.f = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                Resources.getSystem().displayMetrics))
        builder.g = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                Resources.getSystem().displayMetrics))
        builder.h = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                Resources.getSystem().displayMetrics))
        builder.i = ViewUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing,
                Resources.getSystem().displayMetrics))
        // 12dp kept as a float, without rounding.
        builder.s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                Resources.getSystem().displayMetrics)
        builder.r = ContextCompat.getColor(builder.a, R.color.black_000000)
        builder.K = 4
        builder.Q = false
        // During construction this view has no parent yet, so only an owner set on this view
        // itself can be found here.
        builder.H = findViewTreeLifecycleOwner()
        infoBalloon = Balloon(builder.a, builder)

        // Attached last, once infoBalloon has been assigned.
        infoButton.setOnClickListener(EndIconClickListener(this, 20))
    }
}
