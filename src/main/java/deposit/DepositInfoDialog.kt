/*
 * Shows a bottom sheet that sums up one deposit, built from a DepositInfoDialogData parcelable
 * stored in the arguments under DEPOSIT_INFO_KEY. onCreateView inflates the binding and keeps it
 * in a field, and onViewCreated then fills it, so it relies on onCreateView having run first.
 * Whether failureCode is null decides three things together: the status text, the status icon and
 * whether the see-details button shows. Close dismisses the sheet, while see details hands the
 * data to a ClickDispatcher with code 4.
 */
package deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.deposit.DepositInfoDialogData
import app.map.route.capitalize
import app.ui.actions.ClickDispatcher
import app.ui.binding.AppState
import app.ui.extensions.applyLinkStyle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R

class DepositInfoDialog : BottomSheetDialogFragment() {
    companion object {
        private const val DEPOSIT_INFO_KEY = "KEY_EXTRA_DEPOSIT_INFO_DATA"
        const val DEFAULT_FLAG = 0
    }

    /**
     * Nullable and set only in onCreateView; the later !! reads assume it is still set when
     * onViewCreated runs.
     */
    var binding: AppState? = null

    init {
        lazy {
            Logger("DepositViewInformationDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            AppState.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val depositData = arguments?.getParcelable<DepositInfoDialogData>(DEPOSIT_INFO_KEY)

        // If the arguments or the entry are missing, this is null and the !! throws
        // NullPointerException instead of showing an empty sheet.
        depositData!!

        binding!!.apply {
            dateTitle.text = depositData.createdDate
            priceTitle.text = depositData.priceAmount
            typeOfPaymentTitle.text = depositData.paymentMethod
            initialDepositTitle.text = depositData.paymentTypeTitle
            initialDepositSubtitle.text = depositData.initiatedDate

            // Picks the failed or the success format string and fills it with a source label: card
            // and bank_account map to string resources, any other type goes through capitalize,
            // and a null type gives an empty string, so a failed deposit with sourceType "wallet"
            // gets the failed string filled with capitalize("wallet").
            depositStatusTitle.text =
                requireContext().getString(
                    if (depositData.failureCode != null) R.string.deposited_to_failed else R.string.deposited_to_source,
                    when (depositData.sourceType) {
                        "card" -> getString(R.string.payout_card)
                        "bank_account" -> getString(R.string.payout_bank_account)
                        else -> depositData.sourceType?.let { capitalize(it) } ?: ""
                    }
                )

            depositStatusSubtitle.text = depositData.arrivalDate
        }

        val failureCode = depositData.failureCode

        // Shows the error check when failureCode is set and the green check otherwise.
        val cardIcon = requireContext().let {
            if (failureCode != null) {
                ContextCompat.getDrawable(it, R.drawable.ic_check_error)
            } else {
                ContextCompat.getDrawable(it, R.drawable.ic_green_check)
            }
        }

        binding!!.depositStatusImage.setImageDrawable(cardIcon)

        binding!!.apply {
            seeDetailsButton.applyLinkStyle()
            // Details are offered only for failed deposits; on success the button is GONE, so it
            // takes up no space.
            seeDetailsButton.visibility =
                if (failureCode != null) View.VISIBLE else View.GONE

            closeButton.setOnClickListener {
                dismiss()
            }

            // Passes code 4 with this dialog and the deposit data, and ClickDispatcher decides
            // which action runs.
            seeDetailsButton.setOnClickListener(
                ClickDispatcher(4, this@DepositInfoDialog, depositData)
            )
        }

    }

    /**
     * Returns the app's bottom sheet style so the dialog uses it instead of the default theme.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

}
