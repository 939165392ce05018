/*
 * Builds a four-box passcode entry from an inflated layout and joins the boxes into one code.
 * Construction does four things for every box: it marks the box important for autofill, gives it a
 * hint from ServiceLocator for its one-based position, and gives it its own text listener built
 * with this group. It also opens only the first box and covers the other three. The code property
 * concatenates the four boxes in order. A touch on the group clears and re-covers all boxes, once,
 * whenever the private reset flag is set.
 */
package com.telvaria.live.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.forms.PasscodeCompletionListener
import app.ui.forms.PasscodeFinishHandler
import app.ui.forms.PasscodeFirstDigitHandler
import app.ui.forms.PasscodeSecondDigitHandler
import app.ui.forms.PasscodeThirdDigitHandler
import com.telvaria.app.mobile.prod.R
import services.ServiceLocator

/**
 * Passing 0 as the default style attribute means no theme attribute supplies default styling for
 * this group.
 */
class PasscodeViewGroup(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, DEFAULT_INDEX) {
    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Static entry point that lets callers outside the class, holding a group reference, reach
         * the private splitter below.
         */
        fun splitFirstCharacter(group: PasscodeViewGroup, s: String, passcodeView: PasscodeView, nextPasscodeView: PasscodeView) =
            group.splitFirstCharacter(s, passcodeView, nextPasscodeView)
    }

    val firstPasscodeView: PasscodeView
    val secondPasscodeView: PasscodeView
    val thirdPasscodeView: PasscodeView
    val fourthPasscodeView: PasscodeView

    init {
        // The layout is inflated with this group as root, so the findViewById lookups below search
        // the inflated children; they must follow this call.
        View.inflate(context, R.layout.viewgroup_passcode, this)

        val constraintContainer = findViewById<ConstraintLayout>(R.id.passcodeContainer)
        firstPasscodeView = findViewById(R.id.passcodeView1)
        secondPasscodeView = findViewById(R.id.passcodeView2)
        thirdPasscodeView = findViewById(R.id.passcodeView3)
        fourthPasscodeView = findViewById(R.id.passcodeView4)

        // Hints are requested for positions 1 to 4, matching the first to fourth box, so the
        // numbering is one-based.
        val firstFillerPosition = ServiceLocator.generateSmsOtpHintForCharacterPosition(1)
        val secondFillerPosition = ServiceLocator.generateSmsOtpHintForCharacterPosition(2)
        val thirdFillerPosition = ServiceLocator.generateSmsOtpHintForCharacterPosition(3)
        val fourthFillerPosition = ServiceLocator.generateSmsOtpHintForCharacterPosition(4)

        firstPasscodeView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        secondPasscodeView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        thirdPasscodeView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        fourthPasscodeView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES

        // Restrict the fourth passcode view to a single character
        fourthPasscodeView.passcodeEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))

        firstPasscodeView.setFillPosition(firstFillerPosition)
        secondPasscodeView.setFillPosition(secondFillerPosition)
        thirdPasscodeView.setFillPosition(thirdFillerPosition)
        fourthPasscodeView.setFillPosition(fourthFillerPosition)

        // Only the first box starts uncovered while the next three keep a visible cover; the touch
        // reset restores this same starting look.
        firstPasscodeView.showPasscode()

        secondPasscodeView.passcodeCover.visibility = View.VISIBLE
        thirdPasscodeView.passcodeCover.visibility = View.VISIBLE
        fourthPasscodeView.passcodeCover.visibility = View.VISIBLE

        // Each box gets a distinct listener type, and all of them are built with this group, so
        // each can act on the whole group.
        firstPasscodeView.setTextListener(PasscodeFirstDigitHandler(this))
        secondPasscodeView.setTextListener(PasscodeSecondDigitHandler(this))
        thirdPasscodeView.setTextListener(PasscodeThirdDigitHandler(this))
        fourthPasscodeView.setTextListener(PasscodeFinishHandler(this))
    }

    /**
     * Recomputed on every read by joining the boxes first to fourth; for example "1", "2", "3",
     * "4" gives "1234".
     */
    val code: String
        get() = firstPasscodeView.code + secondPasscodeView.code + thirdPasscodeView.code +
                fourthPasscodeView.code

    var passcodeCompletionListener: PasscodeCompletionListener? = null
    private var shouldReset: Boolean = false

    /**
     * The flag is cleared before the reset so one touch resets only once. The event still goes to
     * the default interception afterwards, so the touch proceeds as usual.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (shouldReset) {
            shouldReset = false
            firstPasscodeView.reset()
            secondPasscodeView.reset()
            thirdPasscodeView.reset()
            fourthPasscodeView.reset()

            firstPasscodeView.showPasscode()

            secondPasscodeView.passcodeCover.visibility = View.VISIBLE
            thirdPasscodeView.passcodeCover.visibility = View.VISIBLE
            fourthPasscodeView.passcodeCover.visibility = View.VISIBLE
        }

        return super.onInterceptTouchEvent(event)
    }

    // Keeps the first character in passcodeView and hands the rest on to nextPasscodeView
    private fun splitFirstCharacter(
            s: String,
            passcodeView: PasscodeView,
            nextPasscodeView: PasscodeView
    ) {
        // s must be non-empty, because s[0] throws on an empty string. For "582" the first box
        // gets "5" and the next gets "82"; a single "5" leaves the next box with "".
        passcodeView.setText(s[0].toString())
        nextPasscodeView.setText(s.substring(1))
    }
}
