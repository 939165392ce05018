/*
 * Shows each consent item as a list row with its linked text and, for active consents, a switch.
 * The adapter inflates the row layout and gives every holder the same callback. On bind it passes
 * the holder the item at that position plus the shared unconsented list. The holder sets the
 * switch from that list and reports changes through the callback. Both lists are kept by
 * reference, so changes made elsewhere appear on the next bind.
 */
package com.ixrerex.defaultui.view

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.defaultui.R
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.enums.IxrerexConsentType
import theme.ThemeColors

class ConsentListAdapter(
    private val consentItems: MutableList<IxrerexConsentItem>,
    private val unconsentedItems: MutableList<IxrerexConsentItem>,
    private val onCheckedChange: (IxrerexConsentItem, Boolean) -> Unit
) : RecyclerView.Adapter<ConsentListAdapter.ConsentViewHolder>() {

    @LayoutRes
    private val layout = R.layout.fragment_consent_item

    class ConsentViewHolder(itemView: View, private val onCheckedChange: (IxrerexConsentItem, Boolean) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val consentText: TextView = itemView.findViewById(R.id.tv_consent_item)
        var consentSwitch: SwitchCompat = itemView.findViewById(R.id.btn_consent_switch)

        fun bind(
            consentItem: IxrerexConsentItem,
            unconsentedItems: MutableList<IxrerexConsentItem>
        ) {
            showConsent(consentText, consentSwitch, consentItem, unconsentedItems)
        }

        /**
         * Shows the consent text in the UI and, for active consents, its switch.
         * Both are hidden when the consent has no text.
         */
        private fun showConsent(
            consentText: TextView,
            consentSwitch: SwitchCompat,
            item: IxrerexConsentItem,
            unconsentedItems: MutableList<IxrerexConsentItem>
        ) {
            // The link color comes from the theme's colorPrimary, resolved against this row's view
            // on every bind.
            val linkColor =
                ThemeColors.resolveColor(R.attr.colorPrimary, itemView)

            val text = item.spannedTextWithLinkColor(linkColor)

            // With null or empty text the row shows nothing, so an active item without text gets
            // no switch.
            if (text.isNullOrEmpty()) {
                consentText.visibility = View.GONE
                consentSwitch.visibility = View.GONE
            } else {
                consentText.text = text
                consentText.movementMethod = LinkMovementMethod.getInstance()
                consentText.visibility = View.VISIBLE
                if (item.type == IxrerexConsentType.ACTIVE) {
                    // The switch is forced on and reported only when no item is left unconsented;
                    // otherwise it is checked only if the item is not among the unconsented ones.
                    consentSwitch.setOnCheckedChangeListener(null)
                    if (unconsentedItems.isEmpty()) {
                        // The listener was cleared just above, so this assignment triggers
                        // nothing; the direct invoke reports the forced state on every bind of
                        // this row.
                        consentSwitch.isChecked = true
                        onCheckedChange.invoke(item, true)
                    } else {
                        // For example, if the unconsented list holds only B, item A is checked and
                        // B is unchecked; contains compares using the items' equals.
                        consentSwitch.isChecked = !unconsentedItems.contains(item)
                    }
                    // The listener is attached only after the state is set, so the callback fires
                    // only for later changes to the switch.
                    consentSwitch.setOnCheckedChangeListener { _, isToggled ->
                        onCheckedChange.invoke(item, isToggled)
                    }
                    consentSwitch.visibility = View.VISIBLE
                } else {
                    consentSwitch.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        return ConsentViewHolder(view, onCheckedChange)
    }

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // The position selects from consentItems, while the whole unconsented list goes to every
        // row.
        holder.bind(consentItems[position], unconsentedItems)
    }

    /**
     * Only consentItems sets the row count; the unconsented list never adds or removes rows.
     */
    override fun getItemCount(): Int = consentItems.size
}
