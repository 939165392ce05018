/*
 * Wraps a single button inflated from a layout and restyles it for one of three order states. The
 * constructor inflates the layout, requires the stateButton view, stores both in a
 * LinearButtonBinding and centres the button. setState then sets tint, trailing icon, label and
 * clickability together. setText and setOnClickListener act on the same inner button.
 */
package com.telvaria.live.view

import app.account.ListenerClickListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ui.binding.LinearButtonBinding
import com.telvaria.app.mobile.prod.R

/**
 * Displays order status on a button.
 */
class OrderStateButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    private var binding: LinearButtonBinding

    init {
        // Inflated with no parent and added afterwards. The layout root must be a LinearLayout for
        // the cast below.
        val root = inflate(context, R.layout.view_state_button, null)
        val stateButton = root.findViewById<Button>(R.id.stateButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.stateButton)
            )
        binding = LinearButtonBinding(
            root as LinearLayout,
            stateButton,
            1
        )

        addView(binding.layout)
        binding.button.setGravity(Gravity.CENTER)
    }

    private fun setButtonClickable(clickable: Boolean) {
        binding.button.setClickable(clickable)
    }

    /**
     * Overloads View.setOnClickListener rather than overriding it, and targets the inner button
     * instead of this layout. Setting a click listener on a view makes it clickable, so calling
     * this after setState(STATE_INACTIVE) undoes that state's setClickable(false).
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        binding.button.setOnClickListener(ListenerClickListener(clickListener, 9))
    }

    fun setState(state: OrderState) {
        // Each branch sets all four of tint, end drawable, text and clickability, so a new state
        // fully replaces the look of the old one. Text set earlier through setText is overwritten
        // too.
        when (state) {
            OrderState.STATE_ORDER_COMPLETED -> {
                val colorStateList = ContextCompat.getColorStateList(context, R.color.btn_order_complete)
                binding.button.setBackgroundTintList(colorStateList)
                val drawableResId: Drawable? =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.white_check_in_black_circle, null)
                // The check icon goes in the right slot. The other states pass four nulls to clear
                // it.
                binding.button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableResId, null)
                binding.button.setText(context.getString(R.string.job_completed))
                setButtonClickable(true)
            }

            OrderState.STATE_ACTIVE -> {
                val colorStateList = ContextCompat.getColorStateList(context, R.color.blue_00CEFF)
                binding.button.setBackgroundTintList(colorStateList);
                binding.button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.button.setText(context.getString(R.string.job_details))
                setButtonClickable(true)
            }

            OrderState.STATE_INACTIVE -> {
                val colorStateList = ContextCompat.getColorStateList(context, R.color.light_gray_button_background)
                binding.button.setBackgroundTintList(colorStateList)
                binding.button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.button.setText(context.getString(R.string.job_details))
                setButtonClickable(false)
            }
        }
    }

    fun setText(text: String) {
        binding.button.setText(text)
    }

    enum class OrderState {
        STATE_INACTIVE,
        STATE_ACTIVE,
        STATE_ORDER_COMPLETED
    }

    companion object {
        /** The view's default style attribute (0), as its Java click listeners read it. */
        const val DEFAULT_FLAGS = 0
    }
}
