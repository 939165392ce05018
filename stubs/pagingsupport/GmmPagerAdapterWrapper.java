// Stand-in for gmm's pager-adapter wrapper (Google Maps internal, not served): the androidx PagerAdapter
// that GmmViewPager hands to the base pager in place of the app's adapter. It forwards every call to
// that adapter, mirroring positions while the pager is laid out right to left, and tells the base pager
// of the adapter's changes through the observer it registers on it.
package pagingsupport;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;

public class GmmPagerAdapterWrapper extends PagerAdapter {
    public final PagerAdapter adapter;
    public GmmViewPager pager;
    public DataSetObserver observer;

    public GmmPagerAdapterWrapper(GmmViewPager pager, PagerAdapter adapter) {
        this.pager = pager;
        this.adapter = adapter;
        this.observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyChanged(0);
            }
        };
        adapter.registerDataSetObserver(observer);
    }

    /** Tells the base pager that the pages changed (the reason is 1 for a change of layout direction). */
    public void notifyChanged(int reason) {
        notifyDataSetChanged();
    }

    /** Maps a position of the base pager to the adapter's position, and back: mirrored right to left. */
    public int mapPosition(int position) {
        if (pager != null && pager.rtl) {
            return adapter.getCount() - 1 - position;
        }
        return position;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, mapPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, mapPosition(position), object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, mapPosition(position), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = adapter.getItemPosition(object);
        return position >= 0 ? mapPosition(position) : position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(mapPosition(position));
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(mapPosition(position));
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
