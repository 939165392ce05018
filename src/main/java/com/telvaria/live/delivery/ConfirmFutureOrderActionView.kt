/*
 * Row of future-order actions on a transparent background, with three setters that bind a
 * no-argument callback to the primary button, the container view and the title text.
 */
package com.telvaria.live.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.telvaria.app.mobile.prod.R

import databinding.ViewConfirmFutureOrderActionsBinding

class ConfirmFutureOrderActionView(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, DEFAULT_FLAG) {

    var binding = ViewConfirmFutureOrderActionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    /* Set confirm order listener */
    fun setConfirmListener(listener: ()-> Unit){
        // Each setter wraps the callback in a click listener, so calling it again replaces that
        // view's previous callback.
        binding.primaryButton.setOnClickListener { listener() }
    }

    /* Set decline order listener */
    fun setDeclineListener(listener: ()-> Unit){
        binding.containerView.setOnClickListener { listener() }
    }

    /* Set view more listener */
    fun setViewMoreListener(listener: ()-> Unit){
        binding.titleText.setOnClickListener { listener() }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
