/*
 * Card view that inflates its own layout into itself, shows the name and busy flag of the GeoZone
 * passed to setZone, and forwards close-button taps to a listener the host supplies.
 */
package com.telvaria.live.view.job

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.geo.GeoZone

class DeliveryZoneCard(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val zoneNameTextView: TextView
    private val busyLayout: ConstraintLayout

    /**
     * This must be set through setOnCloseCardListener before the close button is tapped, because a
     * lateinit property throws if it is read while unset.
     */
    private lateinit var onCloseCardListener: () -> Unit

    init {
        View.inflate(context, R.layout.view_delivery_zone_card, this)

        zoneNameTextView = findViewById(R.id.zoneNameTextView)
        busyLayout = findViewById(R.id.deliveryZoneCardBusyLayout)

        findViewById<Button>(R.id.closeButton).setOnClickListener {
            onCloseCardListener()
        }
    }

    fun setOnCloseCardListener(listener: () -> Unit) {
        onCloseCardListener = listener
    }

    fun setZone(zone: GeoZone) {
        zoneNameTextView.text = zone.zoneName
        if (zone.isBusy) {
            busyLayout.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the busy section takes up no space when the zone is
            // not busy.
            busyLayout.visibility = View.GONE
        }
    }
}
