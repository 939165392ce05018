// androidx PagerAdapter under the name BasePagerAdapter (served); its one user, GmmViewPager, is not in the build.
package paging;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
}
