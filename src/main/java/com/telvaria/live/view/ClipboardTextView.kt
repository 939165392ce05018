/*
 * Lets the user copy this view's text to the clipboard with a long press, flashing the background
 * toward a gray touch color and back. The listeners installed at construction drive the flow.
 * onCopyClick, reached through the companion, starts the forward color animation, sets copied,
 * writes the clip and notifies the registered callback. ClipboardResetHandler later runs the
 * reverse animation only if copied is still set, then clears it. The copied flag is the only state
 * shared between these two steps, so each copy gets at most one reset.
 */
package com.telvaria.live.view

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.telvaria.app.mobile.prod.R
import endicon.BackgroundTouchListener
import app.ui.endicon.ViewAnimationListener
import forms.CopyLongClickListener

/**
 * Adds the ability to copy the TextView text by clicking and holding. Upon successful clipboard copy, executes the
 * onCopiedToClipboardListener callback.
 */
class ClipboardTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var copyListener: ((label: CharSequence, text: CharSequence) -> Unit)? = null
    /**
     * Read once, on first use, so later background changes are not picked up. A background that is
     * not a ColorDrawable falls back to the transparent color.
     */
    private val currentBackgroundColor by lazy {
        (background as? ColorDrawable)?.color ?: context.getColor(R.color.transparent)
    }
    private val touchBackgroundColor by lazy {
        context.getColor(R.color.gray_D2D2D2)
    }
    private val animationDuration by lazy { 300L }

    private var copied = false

    init {
        setOnTouchListener(BackgroundTouchListener(this, 2))
        setOnLongClickListener(CopyLongClickListener(this))
    }

    /**
     * The view argument must be a TextView or the cast below throws. Its text, not this view's, is
     * what gets copied.
     */
    private fun onCopyClick(clipboardTextView: ClipboardTextView, view: View) {
        clipboardTextView.animateBackgroundColor(
            view,
            clipboardTextView.currentBackgroundColor,
            clipboardTextView.touchBackgroundColor
        )
        clipboardTextView.copied = true

        val textView = view as TextView
        val text = textView.text
        val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText("", text)
        )
        // Runs only after the clip is set, with the same label and text that went into the clip.
        clipboardTextView.copyListener?.invoke("", text)
    }

    private fun animateBackgroundColor(view: View, from: Int, to: Int) {
        val duration = animationDuration
        val colorAnimation = ValueAnimator.ofArgb(from, to).apply {
            setDuration(duration)
            addUpdateListener(ViewAnimationListener(view, 5))
        }
        colorAnimation.start()
    }

    companion object {

        @JvmOverloads
        fun onCopyClick(view: ClipboardTextView, parent: View) = view.onCopyClick(view, parent)
    }

    class ClipboardResetHandler @JvmOverloads constructor(
        private val textView: ClipboardTextView,
        private val parent: View
    ) : () -> Boolean {

        override fun invoke(): Boolean {
            // Returns true only when a copy is waiting to be reset. Several copies before one
            // reset still animate back once.
            return if (textView.copied) {
                textView.animateBackgroundColor(
                    parent,
                    textView.touchBackgroundColor,
                    textView.currentBackgroundColor
                )
                textView.copied = false
                true
            } else false
        }
    }

    /**
     * Set the callback to be executed once the text is copied to the clipboard
     */
    fun setOnCopiedToClipboardListener(listener: (label: CharSequence, text: CharSequence) -> Unit) {
        copyListener = listener
    }
}
