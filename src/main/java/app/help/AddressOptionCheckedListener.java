/*
 * Reacts to a radio selection in a StopLocationSection. It records the checked id on the owner,
 * bolds only the chosen option, and reconfigures the owner's cancel-button label, header message,
 * dispose group and contact-support button to match. The stored owner.selectedReason is what
 * ReasonSubmitClickListener's mode 2 later reads to decide which Reason to report. A selection
 * must therefore happen before that submit can report anything.
 */
package app.help;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;

public final class AddressOptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
  /**
   * The section whose views and selection state this listener changes; it is read again on each
   * callback.
   */
  public final StopLocationSection owner;
  /**
   * Used only to reach Resources for the two button label strings.
   */
  public final RadioGroup radioGroup;

  @Override 
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    StopLocationSection owner = this.owner;
    View radioGroup = this.radioGroup;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // Stored even for ids not handled below. When RadioGroup clears its check it passes -1, so
    // this field ends up as -1 rather than null.
    owner.selectedReason = Integer.valueOf(checkedId);
    switch (checkedId) {
      case R.id.radioCantFindAddress: {
        owner.cantFindAddressRadio.setTypeface(null, Typeface.BOLD);
        owner.blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL);
        owner.involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL);
        TextView messageView = owner.cancelDeliveryButton;
        int index = owner.selectedIndex;
        // A zero index short-circuits to -1 without reading the mapping table. Only mapped value 1
        // picks the start-return label, so index 0 gives -1 and the dispose label.
        int mappedIndex = index == 0 ? -1 : StopLocationSection.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(index)];
        messageView.setText(mappedIndex == 1 ? radioGroup.getResources().getString(R.string.help_action_start_return) : radioGroup.getResources().getString(R.string.help_action_dispose_order));
        // The header message is shown only for the can't-find-address choice; the blocked branch
        // hides it.
        owner.headerMessage.setVisibility(View.VISIBLE);
        owner.disposeGroup.setVisibility(View.VISIBLE);
        owner.contactSupportButton.setVisibility(View.GONE);
        break;
      }
      case R.id.radioBlockedFromArriving: {
        owner.cantFindAddressRadio.setTypeface(null, Typeface.NORMAL);
        owner.blockedFromArrivingRadio.setTypeface(null, Typeface.BOLD);
        owner.involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL);
        TextView messageView = owner.cancelDeliveryButton;
        int index = owner.selectedIndex;
        int mappedIndex = index == 0 ? -1 : StopLocationSection.WhenMappings.$EnumSwitchMapping$1[Hashing.hash(index)];
        messageView.setText(mappedIndex == 1 ? radioGroup.getResources().getString(R.string.help_action_start_return) : radioGroup.getResources().getString(R.string.help_action_dispose_order));
        owner.headerMessage.setVisibility(View.GONE);
        owner.disposeGroup.setVisibility(View.VISIBLE);
        owner.contactSupportButton.setVisibility(View.GONE);
        break;
      }
      case R.id.radioInvolvedInAccident: {
        owner.cantFindAddressRadio.setTypeface(null, Typeface.NORMAL);
        owner.blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL);
        owner.involvedInAccidentRadio.setTypeface(null, Typeface.BOLD);
        // The accident choice offers no dispose or return action, so only the contact-support
        // button stays visible.
        owner.headerMessage.setVisibility(View.GONE);
        owner.disposeGroup.setVisibility(View.GONE);
        owner.contactSupportButton.setVisibility(View.VISIBLE);
        break;
      }
    }
    // Runs after every branch, including unmatched ids, so the action group becomes visible on the
    // first change and is never hidden here.
    owner.actionGroup.setVisibility(View.VISIBLE);
  }

  public AddressOptionCheckedListener(StopLocationSection owner, RadioGroup radioGroup) {
    this.owner = owner;
    this.radioGroup = radioGroup;
  }
}
