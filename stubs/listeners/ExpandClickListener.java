// Stand-in for the Navigation SDK's click listener of gmm's ExpandableTextView (not in the tree): a click
// toggles the view between its collapsed and its expanded lines.
package listeners;

import android.view.View;

import com.google.android.apps.gmm.base.views.core.ExpandableTextView;

public final class ExpandClickListener implements View.OnClickListener {
    private final ExpandableTextView view;

    public ExpandClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.setExpanded(!view.z0);
    }
}
