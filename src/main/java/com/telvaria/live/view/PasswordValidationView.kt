/*
 * Shows a checklist of five password requirements with a checkmark per rule, a title that changes
 * once any rule is met, and an info balloon reached from an info button. Construction inflates the
 * layout, checks that each required child exists, wraps the children in a
 * PasswordValidationBinding, and builds the balloon. Callers pass a PasswordResult to
 * setPasswordResults after each evaluation. The view only displays the flags and does not evaluate
 * a password itself.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telvaria.app.mobile.prod.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import app.ui.endicon.EndIconClickListener
import app.ui.binding.PasswordValidationBinding
import util.ViewUtils
import views.ViewLookup

class PasswordValidationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_STATE) {
    /**
     * Holds the outcome of five separate checks. The two derived flags are computed once at
     * construction, so one instance describes one evaluation.
     */
    class PasswordResult(val hasMinLength: Boolean, val hasNumber: Boolean, val hasLowercase: Boolean, val hasUppercase: Boolean, val hasSpecialCharacter: Boolean) {

        /**
         * True if at least one check passed; for example, only hasNumber being true still makes
         * this true.
         */
        val isAnyRequirementMet = hasMinLength ||
                hasNumber ||
                hasLowercase ||
                hasUppercase ||
                hasSpecialCharacter

        /**
         * True only when all five checks passed; a single false flag makes it false.
         */
        val isAllRequirementsMet = hasMinLength &&
                hasNumber &&
                hasLowercase &&
                hasUppercase &&
                hasSpecialCharacter
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Picks the enabled drawable for a met rule and the disabled one otherwise, loading it
         * through ViewUtils with the image view's own context.
         */
        fun setCheckmarkImage(selectorView: ImageView, isMet: Boolean) {
            val resource = if (isMet) R.drawable.password_checkmark_enabled else R.drawable.password_checkmark_disabled
            val drawable = ViewUtils.loadDrawable(selectorView.context, resource)
            selectorView.setImageDrawable(drawable)
        }
    }

    @JvmField
    val binding: PasswordValidationBinding
    @JvmField
    val infoBalloon: Balloon

    /**
     * The title switches to the "has" text as soon as any flag is true and back to the "must" text
     * when all are false. Each checkmark then follows its own flag, so every call fully replaces
     * the previous display.
     */
    fun setPasswordResults(passwordValidResult: PasswordResult) {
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

        // Inflated with attachToRoot false, so the layout params come from this parent but the
        // view is added explicitly by the addView call next.
        val view = layoutInflater.inflate(R.layout.view_password_validation, parent, false)
        addView(view)

        // Each lookup fails fast: a missing id throws NullPointerException naming the resource, so
        // a layout lacking any of these children breaks construction instead of a later call.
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

        // The root cast assumes the inflated layout's top view is a ConstraintLayout; any other
        // root type throws ClassCastException.
        binding = PasswordValidationBinding(
                view as ConstraintLayout,
                infoButton,
                lowercaseSelectorView,
                minLengthSelectorView,
                numberSelectorView,
                specialCharacterSelectorView,
                titleTextView,
                uppercaseSelectorView)

        // The sizes below are in dp; the builder converts them with the display metrics.
        val builder = Balloon.Builder(context)
        // The width is 0.8 of the screen width and the height wraps the text. The arrow is aligned
        // to the anchor the balloon is shown against.
        builder.setWidthRatio(0.8f)
        builder.setHeight(BalloonSizeSpec.WRAP)
        builder.setText(context.getString(R.string.password_validation_info))
        builder.setTextColor(ContextCompat.getColor(context, R.color.white_FFFFFF))
        builder.setTextSize(15f)
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowSize(12)
        builder.setPadding(15)
        builder.setCornerRadius(12f)
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.black_000000))
        builder.setBalloonAnimation(BalloonAnimation.CIRCULAR)
        // Not focusable, so opening the balloon does not take the focus from the password field.
        builder.setFocusable(false)
        // A lifecycle owner is set only when one is found in the view tree at construction; when
        // none is found, the balloon is built without one.
        findViewTreeLifecycleOwner()?.let { builder.setLifecycleOwner(it) }
        infoBalloon = builder.build()

        // The click listener is set last, after infoBalloon is assigned, so no click can reach
        // this view while the balloon is still unbuilt.
        infoButton.setOnClickListener(EndIconClickListener(this, 20))
    }
}
