/*
 * Shows a delivery offer as a card inflated from a layout, fills in its stop details and a
 * countdown label, and reports a tap on accept to an OfferSelectionListener. Callers set offer and
 * listener first, because bindStopDetails, updateCountdown and the accept tap do nothing while
 * offer is null. dismiss hides the card and the container overlay, clears the stop details and
 * returns a Promise. That Promise resolves at once if the card is already GONE; otherwise its
 * resolver goes to a callback registered on leftSpring. The accept tap and callers share the
 * dismissed flag, and the view consumes every touch it receives.
 */
package com.telvaria.live.delivery

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.util.AndroidRuntimeException
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.DeliveryOfferBinding
import com.google.android.material.chip.ChipGroup
import com.elvivan.logging.Logger
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.asLoggerMessage
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Resolver
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.OfferStop
import com.telvaria.live.models.job.OfferStopType
import kotlin.math.ceil
import l3.c_2
import app.delivery.ui.DeliveryOfferLogger
import app.delivery.ui.OfferSelectionListener
import app.delivery.ui.ResolverDismissCallback
import viewutil.ViewUtils

class DeliveryOfferView(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
  /**
   * Animates from 0 to 100; this file only cancels it, in dismiss.
   */
  private val animator = ValueAnimator.ofFloat(0f, 100f)

  private val logger: Logger by lazy(DeliveryOfferLogger)

  val binding: DeliveryOfferBinding

  @JvmField var listener: OfferSelectionListener? = null
  @JvmField var offer: DeliveryOffer? = null
  /**
   * Set to true after an accept tap; the listener gets the value from before the tap, so it sees
   * false the first time and true on any later tap.
   */
  @JvmField var dismissed = false

  /**
   * Both springs are built with the same settings and opposite offsets, -50 and 50; dismiss uses
   * leftSpring and onVisibilityChanged uses rightSpring.
   */
  private val leftSpring: c_2
  private val rightSpring: c_2

  init {
    LayoutInflater.from(context).inflate(R.layout.view_delivery_offer_card, this)
    // Every view passed here must exist in the inflated layout, or requireView throws during
    // construction.
    binding =
      DeliveryOfferBinding(
        this,
        requireView(R.id.chip_age_restricted),
        requireView(R.id.chip_catering),
        requireView(R.id.chip_future),
        requireView<ChipGroup>(R.id.chip_group).also {
          // These two are looked up only to check that they exist; neither is stored in the
          // binding.
          requireView<LinearLayout>(R.id.container_delivery_info)
          requireView<CardView>(R.id.countDownTimer)
        },
        requireView(R.id.iv_dotted_line),
        requireView(R.id.iv_dropoff),
        requireView(R.id.iv_pickup),
        requireView(R.id.pb_countdown),
        requireView(R.id.tv_accept),
        requireView(R.id.tv_address),
        requireView(R.id.tv_brands),
        requireView(R.id.tv_deadline),
        requireView(R.id.tv_delivery_duration),
        requireView(R.id.tv_distance),
        requireView(R.id.tv_dropoff_point),
        requireView(R.id.tv_order_count),
        requireView(R.id.tv_payout),
        requireView(R.id.tv_separator),
        requireView(R.id.view_line)
      )

    setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)

    leftSpring = c_2(this, -50f).apply {
      s.b(200f)
      s.a(0.5f)
    }
    rightSpring = c_2(this, 50f).apply {
      s.b(200f)
      s.a(0.5f)
    }

    // Reports the offer with the current dismissed value, then marks it dismissed.
    binding.tvAccept.setOnClickListener {
      offer?.apply {
        listener?.onOfferSelected(this, dismissed)
        dismissed = true
      }

    }

    // Disallow the touch request for parent scroll on touch of child view
    requestDisallowInterceptTouchEvent(true)
  }

  // Looks up a view of the inflated layout, failing like a generated view binding when it is missing
  private fun <T : View> requireView(id: Int): T =
    findViewById<T>(id)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  /**
   * Acts whenever this view or an ancestor stops being visible, because changedView is not
   * checked.
   */
  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    if (visibility != View.VISIBLE) {
      // Cancel the right spring; animations may only be canceled on the main thread
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw AndroidRuntimeException("Animations may only be canceled on the main thread")
      }
      if (rightSpring.f) {
        rightSpring.b(true)
      }
    }
  }

  fun dismiss(container: DeliveryOfferContainer): Promise<Unit> {
    val level = LoggerLevel.Info
    // The level is checked first, so the message is only built when Info logging is on.
    if (logger.logLevel <= level) {
      logger.handler.log(level, "dismissOfferView".asLoggerMessage(), null, null, null, null, null)
    }
    return when {
      visibility == View.GONE -> Promise.value(Unit)

      else -> Promise { resolver: Resolver<Unit> ->
        leftSpring.e()
        // Clears the details: with an offer set, zero pickup durations hide tvDistance, and the
        // empty stop list gives single icons and empty dropoff text.
        bindStopDetails(0.0, 0.0, 0.0, 0.0, emptyList())
        animator.cancel()
        visibility = View.GONE
        container.overlay.visibility = View.GONE
        ViewUtils.setActive(container, false)
        val endListener = ResolverDismissCallback(resolver)
        // The check stops repeated dismiss calls from adding an equal callback twice; the resolver
        // is passed on here, not called.
        if (!leftSpring.j.contains(endListener)) {
          leftSpring.j.add(endListener)
        }
      }
    }
  }

  /**
   * Fills the duration, icon and address fields from the arguments; the four durations go straight
   * into the format strings.
   */
  fun bindStopDetails(
    minPickupDuration: Double,
    maxPickupDuration: Double,
    minDropoffDuration: Double,
    maxDropoffDuration: Double,
    stops: List<OfferStop>
  ) {
    offer?.also { offer ->
      binding.run {
        // The pickup line shows when either bound is nonzero once the minimum is rounded up, e.g.
        // min 0.3 and max 0 gives ceil 1.0, so it shows; future orders always hide it.
        if ((maxPickupDuration != 0.0 || ceil(minPickupDuration) != 0.0) && !offer.isFutureOrder) {
          tvDistance.visibility = View.VISIBLE
          tvDistance.text = context.getString(
            R.string.delivery_offer_pickup_duration,
            minPickupDuration,
            maxPickupDuration
          )
        } else {
          tvDistance.visibility = View.GONE
        }

        // For future orders tvDeliveryDuration keeps its earlier state; a start-now order picks
        // the future-order duration string.
        if (!offer.isFutureOrder) {
          tvDeliveryDuration.visibility = View.VISIBLE
          tvDeliveryDuration.text =
            context.getString(
              when {
                offer.isStartNowOrder -> R.string.delivery_offer_future_order_duration
                else -> R.string.delivery_offer_delivery_duration
              }, minDropoffDuration, maxDropoffDuration
            )
        }

        // Two or more pickups switch to the dual icon; zero or one keep the single icon.
        stops.filter { it.stopType == OfferStopType.PICKUP }.apply {
          when {
            size >= 2 -> ivPickup.setImageResource(R.drawable.ic_pickup_dual)
            else -> ivPickup.setImageResource(R.drawable.ic_pickup)
          }
        }

        // Dropoff streets are joined with a comma and a space, so two dropoffs show both streets
        // on one line.
        val dropoffs = stops.filter { it.stopType == OfferStopType.DROPOFF }.apply {
          when {
            size >= 2 -> ivDropoff.setImageResource(R.drawable.ic_dropoff_dual)
            else -> ivDropoff.setImageResource(R.drawable.ic_dropoff)
          }
        }.joinToString(transform = { it.street })

        tvDropoffPoint.text = dropoffs
        tvDropoffPoint.visibility = View.VISIBLE
        ivDropoff.visibility = View.VISIBLE
        ivDottedLine.visibility = View.VISIBLE

        // A null orderCount counts as 0, so the count and separator show only for two or more
        // orders.
        if ((offer.orderCount ?: 0) > 1) {
          tvOrderCount.visibility = View.VISIBLE
          tvSeparator.visibility = View.VISIBLE
        }
      }
    }

  }

  /**
   * Splits the seconds into whole minutes and the rest, e.g. 125 gives 2 and 5, and 45 gives 0 and
   * 45; from one minute up the string gets both values, below it gets seconds only.
   */
  fun updateCountdown(totalTimeSeconds: Long) {
    offer?.also { offer ->

      val minutes = totalTimeSeconds / 60
      val seconds = totalTimeSeconds % 60

      binding.tvAccept.text = when {
        minutes >= 1 -> {
          // isStartNowOrder is checked before isFutureOrder, so an offer with both flags uses the
          // start-pickup strings.
          context.getString(
            when {
              offer.isStartNowOrder -> R.string.delivery_offer_start_pickup_time_remaining_minutes
              offer.isFutureOrder -> R.string.delivery_offer_future_time_remaining_minutes
              else -> R.string.delivery_offer_accept_with_count_minutes
            }, minutes, seconds
          )
        }
        else -> {
          context.getString(
            when {
              offer.isStartNowOrder -> R.string.delivery_offer_start_pickup_time_remaining
              offer.isFutureOrder -> R.string.delivery_offer_future_time_remaining
              else -> R.string.delivery_offer_accept_with_count
            }, seconds
          )
        }
      }
    }

  }

  /**
   * Claims every touch, so none reaches the views behind the card.
   */
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return true
  }

  companion object {
    const val initialState = 0
  }

}
