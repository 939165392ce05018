/*
 * Bottom sheet that shows a breakdown of a promotion's earnings, taken from the "promotionEarning"
 * argument. The view binding is created in onCreateView, read in onViewCreated and cleared in
 * onDestroy. If the argument is missing or of the wrong type, the sheet dismisses itself instead
 * of showing empty fields.
 */
package app.deposit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.PromotionEarning2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvaria.app.mobile.prod.R
import ui.binding.PromoBreakdownBinding

class PromoBreakdownBottomSheet: BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroy; onViewCreated relies on it being set.
     */
    private var binding: PromoBreakdownBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.view_promo_breakdown, container, false)
        binding = PromoBreakdownBinding.bind(root)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call with a safe cast, which yields null for a missing or mismatched value.
        val promotionEarning = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("promotionEarning", PromotionEarning2::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("promotionEarning") as? PromotionEarning2
        }
        if(promotionEarning  != null) {
            binding!!.apply {
                when {
                    // Strictly greater: amount 120 with guaranteedPay 100 shows the total earned
                    // as 120, while amount 100 with guaranteedPay 100 falls to the else branch.
                    promotionEarning.amount > promotionEarning.guaranteedPay -> {
                        tvEarned.text = getString(R.string.promo_breakdown_total_earned)
                        tvEarnedValue.text = getString(R.string.promo_breakdown_earned_double, promotionEarning.amount)
                        tvInfo.text = getString(R.string.promo_breakdown_made_more)
                    }
                    else -> {
                        tvEarned.text = getString(R.string.promo_breakdown_additional_earned)
                        tvInfo.text = getString(R.string.promo_breakdown_additional_earnings)
                        // In this branch the highlighted value is basePay, the same figure shown
                        // again in tvBasePayValue.
                        tvEarnedValue.text = getString(R.string.promo_breakdown_earned_double, promotionEarning.basePay)
                    }
                }
                tvOrdersValue.text = promotionEarning.orderCount.toString()
                tvBasePayValue.text = getString(R.string.promo_breakdown_earned_double, promotionEarning.basePay)
                // guaranteedPay uses a separate format string from the base pay and earned values.
                tvGuaranteedPayValue.text = getString(R.string.promo_breakdown_earned_int, promotionEarning.guaranteedPay)

                ivClose.setOnClickListener { dismiss() }
            }
        } else {
            // Nothing valid to show, so the sheet closes itself.
            dismiss()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
