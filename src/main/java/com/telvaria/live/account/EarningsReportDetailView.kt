/*
 * Hosts an inflated card with a list of one delivery's earnings and drives it as a bottom sheet.
 * setDelivery turns a Delivery into list rows for the adapter. show and hide change the sheet
 * behavior's peek height and hideable flag. show also starts the spring animation, which hide
 * stops first if it is still running. The adapter's dismiss callback is forwarded to
 * onCloseListener, and its delivery clicks go to the listener passed to
 * setShowPromotionDetailsListener.
 */
package com.telvaria.live.account

import android.content.Context
import android.os.Looper
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.DeliveryRow
import app.account.EarningsReportAdapter
import app.flow.Delivery
import app.flow.PromotionEarning2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.telvaria.app.mobile.prod.R
import com.telvaria.app.mobile.prod.databinding.ViewEarningsReportDetailsBinding
import l3.c_2

class EarningsReportDetailView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    var onCloseListener: (() -> Unit)? = null

    /**
     * Inflated without a parent and not attached, so the init block must add the card root to this
     * layout itself.
     */
    private val binding = ViewEarningsReportDetailsBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_earnings_report_details, null, false))
    private val adapter = EarningsReportAdapter(context)
    private val layoutManager = LinearLayoutManager(context)
    /**
     * Lazy because BottomSheetBehavior.from needs this view to sit in a CoordinatorLayout whose
     * layout params carry a BottomSheetBehavior, and it throws otherwise; deferring the lookup to
     * the first show or hide lets construction succeed before the view is attached.
     */
    private val detailsCardBehavior by lazy {
        BottomSheetBehavior.from(this)
    }

    // Spring animation of the view, configured with stiffness 200 and damping ratio 0.2
    private val springAnimation =
            c_2(this, 0f).apply {
                s.b(200f)
                s.a(0.2f)
            }

    init {
        addView(binding.root as MaterialCardView)
        val dividerDecoration = DividerItemDecoration(context, layoutManager.orientation)
        ContextCompat.getDrawable(context, R.drawable.divider_gray)?.let {
            dividerDecoration.setDrawable(it)
        }
        binding.detailsRecyclerView.adapter = adapter
        binding.detailsRecyclerView.layoutManager = layoutManager
        binding.detailsRecyclerView.addItemDecoration(dividerDecoration)
        binding.detailsRecyclerView.setHasFixedSize(true)
        adapter.onDismiss = { onCloseListener?.invoke() }
        translationY = height.toFloat()
    }

    fun hide() {
        // Checked before touching the animation, so calling hide off the main thread throws and
        // leaves the sheet state unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw AndroidRuntimeException("Animations may only be canceled on the main thread")
        }
        // Stop the spring animation if it is still running
        if (springAnimation.f) {
            springAnimation.b(true)
        }
        // Making the sheet hideable with an animated zero peek height lets the collapsed state
        // slide fully out of view.
        detailsCardBehavior.isHideable = true
        detailsCardBehavior.setPeekHeight(0, true)
        detailsCardBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        translationY = 100f
    }

    fun show() {
        val displayMetrics = resources.displayMetrics
        detailsCardBehavior.isHideable = false
        // Peeks at half the screen height without animating, e.g. 960 px on a 1920 px tall
        // display; becoming non-hideable keeps the user from swiping it away.
        detailsCardBehavior.setPeekHeight(displayMetrics.heightPixels/2, false)
        // Start the spring animation
        springAnimation.e()
    }

    fun setDelivery(delivery: Delivery) {
        // The header always comes first; a delivery with three nested deliveries gives four rows,
        // and a null list gives a header-only list.
        val items = mutableListOf<DeliveryRow>(DeliveryRow.Header(delivery))
        delivery.deliveries?.let {
            val deliveryItems = it.map { DeliveryRow.Item(it) }
            items.addAll(deliveryItems)
        }
        adapter.submitList(items)
    }

    fun setShowPromotionDetailsListener(listener: (PromotionEarning2) -> Unit) {
        // Replaces any earlier listener; only one receives clicks.
        adapter.onDeliveryClick = listener
    }
}
