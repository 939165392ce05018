/*
 * Keeps the radio choice of four help sections in step with their views, picking the section type
 * by mode: 0 is PickupLocationSection, 1 is CustomerNotPresentView, 2 is CustomerRefusedView and
 * anything else is PickupProblemView. Each branch casts the stored layout, records the checked id
 * in that section's selection field, enables its action control and bolds just the chosen radio.
 * Click listeners read these recorded ids on submit. The mode passed at construction must match
 * the layout's real type, or the cast throws ClassCastException.
 */
package app.help;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.telvaria.app.mobile.prod.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
  /**
   * Held as the shared FrameLayout supertype and cast according to mode on every callback.
   */
  public final FrameLayout layout;
  public final int mode;

  public OptionCheckedListener(FrameLayout layout, int mode) {
    this.mode = mode;
    this.layout = layout;
  }

  @Override 
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (mode) {
      case 0: {
        PickupLocationSection section = (PickupLocationSection) layout;
        Intrinsics.checkNotNullParameter(section, "this$0");
        // ReasonClickListener's mode 0 reads this id to choose the LocationIssue it reports.
        section.selectedReason = Integer.valueOf(checkedId);
        // Enabled on any change, even for an id outside the three handled below, such as -1 when
        // the group is cleared.
        section.cancelButton.setEnabled(true);
        switch (checkedId) {
          case R.id.radioCantFindAddress: {
            section.cantFindAddressRadio.setTypeface(null, Typeface.BOLD);
            section.blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL);
            section.involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radioBlockedFromArriving: {
            section.cantFindAddressRadio.setTypeface(null, Typeface.NORMAL);
            section.blockedFromArrivingRadio.setTypeface(null, Typeface.BOLD);
            section.involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radioInvolvedInAccident: {
            section.cantFindAddressRadio.setTypeface(null, Typeface.NORMAL);
            section.blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL);
            section.involvedInAccidentRadio.setTypeface(null, Typeface.BOLD);
            break;
          }
        }
        return;
      }
      case 1: {
        CustomerNotPresentView section = (CustomerNotPresentView) layout;
        int defaultState = CustomerNotPresentView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(section, "this$0");
        // DropoffClickListener's mode 0 maps this id to a location code, so an id other than the
        // three radios stored here makes that submit throw.
        section.lastReason = Integer.valueOf(checkedId);
        // Picking any location enables the photo button; a photo path is the other requirement of
        // the drop-off submit.
        section.photoView.setEnablePhotoButton(true);
        switch (checkedId) {
          case R.id.radioAtTheDoor: {
            section.atTheDoorRadio.setTypeface(null, Typeface.BOLD);
            section.atFrontDeskRadio.setTypeface(null, Typeface.NORMAL);
            section.withSomeoneRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radioAtTheFrontDesk: {
            section.atTheDoorRadio.setTypeface(null, Typeface.NORMAL);
            section.atFrontDeskRadio.setTypeface(null, Typeface.BOLD);
            section.withSomeoneRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radioWithSomeoneElse: {
            section.atTheDoorRadio.setTypeface(null, Typeface.NORMAL);
            section.atFrontDeskRadio.setTypeface(null, Typeface.NORMAL);
            section.withSomeoneRadio.setTypeface(null, Typeface.BOLD);
            break;
          }
        }
        return;
      }
      case 2: {
        CustomerRefusedView section = (CustomerRefusedView) layout;
        int defaultState = CustomerRefusedView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(section, "this$0");
        // DamageReasonClickListener's mode 0 turns this id into refusal type 1 or 2.
        section.lastReason = Integer.valueOf(checkedId);
        section.returnButton.setEnabled(true);
        // Only two options exist in this group, so each branch sets both typefaces.
        switch (checkedId) {
          case R.id.radioOrderHasDamagedItem: {
            section.incorrectItemsRadio.setTypeface(null, Typeface.NORMAL);
            section.damagedItemRadio.setTypeface(null, Typeface.BOLD);
            break;
          }
          case R.id.radioOrderHasIncorrectOrMissingItems: {
            section.incorrectItemsRadio.setTypeface(null, Typeface.BOLD);
            section.damagedItemRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
        }
        return;
      }
      default: {
        PickupProblemView section = (PickupProblemView) layout;
        int defaultState = PickupProblemView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(section, "this$0");
        section.selectedReason = Integer.valueOf(checkedId);
        section.actionButton.setEnabled(true);
        // Past time, store closed and store no record all label the action button as cancel; only
        // reject relabels it as unassign.
        switch (checkedId) {
          case R.id.radio_past_time: {
            section.actionButton.setText(R.string.stop_task_help_cancel_order);
            section.rejectRadio.setTypeface(null, Typeface.NORMAL);
            section.storeClosedRadio.setTypeface(null, Typeface.NORMAL);
            section.storeNoRecordRadio.setTypeface(null, Typeface.NORMAL);
            section.pastTimeRadio.setTypeface(null, Typeface.BOLD);
            break;
          }
          case R.id.radio_reject: {
            section.actionButton.setText(R.string.stop_task_help_unassign_order);
            section.rejectRadio.setTypeface(null, Typeface.BOLD);
            section.storeClosedRadio.setTypeface(null, Typeface.NORMAL);
            section.storeNoRecordRadio.setTypeface(null, Typeface.NORMAL);
            section.pastTimeRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radio_store_closed: {
            section.actionButton.setText(R.string.stop_task_help_cancel_order);
            section.rejectRadio.setTypeface(null, Typeface.NORMAL);
            section.storeClosedRadio.setTypeface(null, Typeface.BOLD);
            section.storeNoRecordRadio.setTypeface(null, Typeface.NORMAL);
            section.pastTimeRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
          case R.id.radio_store_no_record: {
            section.actionButton.setText(R.string.stop_task_help_cancel_order);
            section.rejectRadio.setTypeface(null, Typeface.NORMAL);
            section.storeClosedRadio.setTypeface(null, Typeface.NORMAL);
            section.storeNoRecordRadio.setTypeface(null, Typeface.BOLD);
            section.pastTimeRadio.setTypeface(null, Typeface.NORMAL);
            break;
          }
        }
        return;
      }
    }
  }
}
