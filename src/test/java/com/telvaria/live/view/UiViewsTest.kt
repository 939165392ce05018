/*
 * Covers three small widgets, each hosted in a fresh themed Activity. A five-star rating fills
 * stars up to the tapped one and sets a label; an order-state button's clickability, text and end
 * drawable follow its state; and a text view copies its text to the system clipboard on long press
 * and tells a listener. The tests read the inner views back by id and assert on them.
 */
package com.telvaria.live.view

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telvaria.app.mobile.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiViewsTest {

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    @Test
    fun starRatingFillsTheStarsUpToTheTappedOne() {
        val activity = activity()
        val ratingView = StarRatingView(activity)
        activity.setContentView(ratingView)
        val stars = listOf(R.id.firstView, R.id.secondView, R.id.thirdView, R.id.fourView, R.id.fiveView)
            .map { ratingView.findViewById<ImageView>(it) }
        // Drawables loaded from the same resource share a ConstantState, so comparing it tells
        // whether a star shows the filled image without comparing pixels.
        val filled = ContextCompat.getDrawable(activity, R.drawable.svg_rating_filled)!!.constantState
        val label = ratingView.findViewById<TextView>(R.id.titleText)
        assertNull(ratingView.rating)

        // Tapping the third star gives rating 3, the OK label and three filled stars; tapping the
        // first afterwards gives 1, so a tap can lower the rating as well as raise it.
        stars[2].performClick()
        assertEquals(3, ratingView.rating)
        assertEquals(activity.getString(R.string.rating_ok), label.text.toString())
        assertEquals(listOf(true, true, true, false, false), stars.map { it.drawable.constantState == filled })

        stars[0].performClick()
        assertEquals(1, ratingView.rating)
        assertEquals(activity.getString(R.string.rating_poor), label.text.toString())
        assertEquals(listOf(true, false, false, false, false), stars.map { it.drawable.constantState == filled })
    }

    @Test
    fun orderStateButtonTakesClicksOnlyOutsideTheInactiveStateAndMarksCompletion() {
        val activity = activity()
        val stateButton = OrderStateButton(activity, null)
        activity.setContentView(stateButton)
        val button = stateButton.findViewById<Button>(R.id.stateButton)
        var clicks = 0
        stateButton.setOnClickListener { clicks++ }

        // In the inactive state the inner button is not clickable and shows the job-details text.
        stateButton.setState(OrderStateButton.OrderState.STATE_INACTIVE)
        assertFalse(button.isClickable)
        assertEquals(activity.getString(R.string.job_details), button.text.toString())

        stateButton.setState(OrderStateButton.OrderState.STATE_ORDER_COMPLETED)
        assertTrue(button.isClickable)
        assertEquals(activity.getString(R.string.job_completed), button.text.toString())
        // Index 2 of compoundDrawables is the right-hand drawable: the completed state has one,
        // and the active state clears it.
        assertNotNull(button.compoundDrawables[2])
        // The click on the inner button is expected to reach the listener set on the outer
        // OrderStateButton, once.
        button.performClick()
        assertEquals(1, clicks)

        stateButton.setState(OrderStateButton.OrderState.STATE_ACTIVE)
        assertEquals(activity.getString(R.string.job_details), button.text.toString())
        assertNull(button.compoundDrawables[2])
    }

    @Test
    fun longPressingAClipboardTextCopiesItAndReportsTheCopy() {
        val activity = activity()
        val textView = ClipboardTextView(activity, null)
        activity.setContentView(textView)
        textView.text = "12 Harbour Road"
        var copied: CharSequence? = null
        textView.setOnCopiedToClipboardListener { _, text -> copied = text }

        // performLongClick returns true when the long click was handled; the clipboard's first
        // item and the listener must then both hold the view's text.
        assertTrue(textView.performLongClick())

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12 Harbour Road", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("12 Harbour Road", copied.toString())
    }
}
