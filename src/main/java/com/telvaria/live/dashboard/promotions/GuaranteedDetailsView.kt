/*
 * Bottom-sheet view showing a guaranteed promotion's details. The constructor inflates its binding
 * into itself and sets the rounded background. Callers then attach a close callback and fill the
 * content from a Reward. The terms text is built from a remote config template and rendered as
 * HTML.
 */
package com.telvaria.live.dashboard.promotions

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.rewards.Reward

import databinding.ViewGuaranteedPromotionDetailsBinding
import app.promotions.RewardUiModel
import com.google.firebase.remoteconfig.ktx.get

class GuaranteedDetailsView(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, DEFAULT_FLAG) {

    private var binding = ViewGuaranteedPromotionDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.background_bottom_sheet_rounded_top_corners)

    }

    /* Set Dismiss / Ok Button Listener */
    fun setCloseDetailsClickListener(listener: ()-> Unit){
        // The login and back buttons run the same close callback, and calling this again replaces
        // the callback on both.
        binding.loginButton.setOnClickListener { listener() }
        binding.backButton.setOnClickListener { listener() }
    }

    fun setPromotionDetails(reward: Reward){
        val viewModel = RewardUiModel(context, reward)
        binding.captionText.text = viewModel.title
        binding.titleText.text  = reward.area
        binding.subtitleText.text = viewModel.timeRange

        val remoteValue = AppProxy.instance.configuration.remoteConfig["guaranteed_promo_terms_android"].asString()
        // Placeholders are swapped in turn: _order_ becomes requiredOrders, _sum_ becomes value
        // truncated to an Int, and _place_ becomes zone, or nothing when zone is null; for
        // example, 5 orders and a value of 30.7 insert 5 and 30.
        val remoteText = remoteValue.replace("_order_", reward.requiredOrders.toString()).replace("_sum_", reward.value.toInt().toString()).replace("_place_", reward.zone ?: "")
        binding.ctaText.text = Html.fromHtml(remoteText, Html.FROM_HTML_MODE_COMPACT)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
