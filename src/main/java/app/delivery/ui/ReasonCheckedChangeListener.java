/*
 * Stores the reason picked in a radio group into the owning sheet's reason field. Kind 0 writes to
 * a CancelFutureOrderView and any other kind to a RejectConfirmFutureOrderView. Those views' click
 * listeners later read that field.
 */
package app.delivery.ui;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaria.live.delivery.CancelFutureOrderView;
import com.telvaria.live.delivery.RejectConfirmFutureOrderView;
import com.telvaria.live.models.job.DeclineOfferReason;

import java.util.List;

public final class ReasonCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final RadioGroup radioGroup;
    public final ConstraintLayout layout;
    /**
     * Must be in the same order as the radio group's children, since a button's child position is
     * used as the index into this list.
     */
    public final List reasons;

    public ReasonCheckedChangeListener(RadioGroup radioGroup, ConstraintLayout layout, List list, int kind) {
        this.kind = kind;
        this.radioGroup = radioGroup;
        this.layout = layout;
        this.reasons = list;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                RadioGroup radioGroup2 = this.radioGroup;
                CancelFutureOrderView cancelFutureOrderView = (CancelFutureOrderView) this.layout;
                List list = this.reasons;
                // The checked id is turned into the button's child index, so checking the third
                // button stores the third reason.
                cancelFutureOrderView.reason = (DeclineOfferReason) list.get(radioGroup2.indexOfChild(radioGroup2.findViewById(checkedId)));
                return;
            default:
                RadioGroup radioGroup3 = this.radioGroup;
                RejectConfirmFutureOrderView rejectConfirmFutureOrderView = (RejectConfirmFutureOrderView) this.layout;
                List list2 = this.reasons;
                rejectConfirmFutureOrderView.reason = (DeclineOfferReason) list2.get(radioGroup3.indexOfChild(radioGroup3.findViewById(checkedId)));
                return;
        }
    }
}
