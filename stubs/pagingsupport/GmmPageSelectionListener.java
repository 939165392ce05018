// Stand-in for gmm's page-selection listener (Google Maps internal, not served): the one listener that
// GmmViewPager registers on the base pager. It turns the base pager's positions into the adapter's
// and forwards the events to the pager's own listeners; a selection goes through
// GmmViewPager.dispatchPageSelected.
package pagingsupport;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;

import java.util.ArrayList;

public class GmmPageSelectionListener implements ViewPager.OnPageChangeListener {
    private final GmmViewPager pager;

    public GmmPageSelectionListener(GmmViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        GmmViewPager.dispatchPageSelected(pager, pager.toAdapterPosition(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int adapterPosition = pager.toAdapterPosition(position);
        for (ViewPager.OnPageChangeListener listener : listeners()) {
            listener.onPageScrolled(adapterPosition, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager.OnPageChangeListener listener : listeners()) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private ArrayList<ViewPager.OnPageChangeListener> listeners() {
        ArrayList<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
        if (pager.onPageChangeListener != null) {
            listeners.add(pager.onPageChangeListener);
        }
        listeners.addAll(pager.pageChangeListeners);
        return listeners;
    }
}
