/*
 * Shows a label next to a check indicator whose look follows one of four states. Text and text
 * size come from XML attributes, with a default font size. The public setters map a boolean to a
 * state and call setState, which updates the indicator drawable and the typeface. A click listener
 * set through setOnCheckChangeListener ignores clicks in both disabled states, toggles between
 * checked and unchecked otherwise, and reports the new checked value.
 */
package com.telvaria.live.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R

class CheckMarkView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    enum class CheckState {
        DISABLED, CHECKED_DISABLED, CHECKED, UNCHECKED
    }

    /**
     * Starts as DISABLED, but init never calls setState, so the indicator shows the layout's own
     * look until a setter runs; writing this field directly also skips the visual update.
     */
    @JvmField
    var state = CheckState.DISABLED
    var boldOnChecked: Boolean = true
    private val selectorView: View

    private val textView: TextView

    init {
        inflate(context, R.layout.view_check_mark, this)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView = findViewById(R.id.textView)
        selectorView = findViewById(R.id.selectorView)

        // The styled attributes must be recycled after reading, as done below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckMarkView)
        setText(typedArray.getString(R.styleable.CheckMarkView_android_text))
        val textSize =
            typedArray.getDimensionPixelSize(
                R.styleable.CheckMarkView_android_textSize,
                typedArray.resources.getDimensionPixelSize(R.dimen.font_16)
            )
        // getDimensionPixelSize has already converted the size to pixels, so it is applied in px
        // units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        typedArray.recycle()
    }

    private fun setState(state: CheckState) {
        this.state = state
        when (state) {
            CheckState.UNCHECKED -> {
                textView.setTypeface(null, Typeface.NORMAL)
                selectorView.setBackgroundResource(R.drawable.order_item_unchecked_indicator)
            }

            // Both checked states look the same; only the click handler tells them apart.
            CheckState.CHECKED_DISABLED, CheckState.CHECKED -> {
                if (boldOnChecked) {
                    textView.setTypeface(null, Typeface.BOLD)
                }
                selectorView.setBackgroundResource(R.drawable.order_item_checked_indicator)
            }

            CheckState.DISABLED -> {
                textView.setTypeface(null, Typeface.NORMAL)
                selectorView.setBackgroundResource(R.drawable.order_item_disabled_indicator)
            }
        }
    }

    fun setChecked(checked: Boolean) = setState(if (checked) CheckState.CHECKED else CheckState.UNCHECKED)

    fun setCheckedDisabled(checked: Boolean) = setState(if (checked) CheckState.CHECKED_DISABLED else CheckState.UNCHECKED)

    /**
     * Any false argument in these three setters leads to UNCHECKED, so setDisabled(false) also
     * clears a checked state.
     */
    fun setDisabled(disabled: Boolean) = setState(if (disabled) CheckState.DISABLED else CheckState.UNCHECKED)

    /**
     * Replaces any click listener already set on the view.
     */
    fun setOnCheckChangeListener(callback: (Boolean) -> Unit) = setOnClickListener(callback.toClickListener(this))

    fun getText() = textView.text.toString()

    fun setText(text: String?) = textView.setText(text)

    companion object {
        fun handleClick(view: CheckMarkView, callback: (Boolean) -> Unit) = callback.handleClick(view)

        private val ((Boolean) -> Unit).handleClick: (CheckMarkView) -> Unit
            get() = handleClick@{ view ->
                when (view.state) {
                    // Clicks in either disabled state change nothing and do not call the callback.
                    CheckState.DISABLED, CheckState.CHECKED_DISABLED -> return@handleClick
                    CheckState.UNCHECKED, CheckState.CHECKED -> {}
                }
                // Toggles the state: UNCHECKED becomes CHECKED and the callback gets true; CHECKED
                // becomes UNCHECKED and it gets false.
                val checked = view.state != CheckState.CHECKED
                view.setState(if (checked) CheckState.CHECKED else CheckState.UNCHECKED)

                val state = view.state
                invoke(state == CheckState.CHECKED)
            }

        private fun ((Boolean) -> Unit).toClickListener(checkMark: CheckMarkView) =
            View.OnClickListener { handleClick(checkMark) }
    }
}
