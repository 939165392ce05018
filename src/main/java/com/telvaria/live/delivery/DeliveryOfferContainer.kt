/*
 * Frame layout holding a delivery offer view and an overlay. Its init builds a selection adapter
 * around this container, inflates the layout, looks up both child views and then sets the adapter
 * as the offer view's listener.
 */
package com.telvaria.live.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.telvaria.app.mobile.prod.R

import app.delivery.ui.DeliveryOfferListener
import app.delivery.ui.DeliveryOfferSelectionAdapter

class DeliveryOfferContainer(context: Context, attr: AttributeSet?): FrameLayout(context, attr, 0) {
	@JvmField val offerView: DeliveryOfferView
	@JvmField val overlay: View
	var listener: DeliveryOfferListener? = null

	init {
		val adapter = DeliveryOfferSelectionAdapter(this)

		View.inflate(context, R.layout.view_delivery_offer_container, this)

		// The view fields are assigned here, once the layout is inflated.
		offerView = findViewById(R.id.deliveryOfferView)
		overlay = findViewById(R.id.offer_overlay)

		offerView.listener = adapter
	}
}
