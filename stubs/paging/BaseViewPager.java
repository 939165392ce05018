// androidx ViewPager under the name BaseViewPager (served), with its page-change listener types under the names the callers use.
package paging;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public static class SimplePageChangeListener extends ViewPager.SimpleOnPageChangeListener
            implements PageChangeListener {
    }
}
