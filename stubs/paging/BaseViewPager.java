// Stand-in for the Navigation SDK helper class BaseViewPager (not served): only the members its callers use.
package paging;

public class BaseViewPager {
    public BaseViewPager(Object... args) {}
    public void addOnPageChangeListener(paging.BaseViewPager.PageChangeListener listener) { }
    public boolean canScrollHorizontally(int direction) { return false; }
    public paging.BasePagerAdapter getAdapter() { return null; }
    public int getCurrentItem() { return 0; }
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) { return false; }
    public void onRtlPropertiesChanged(int layoutDirection) { }
    public boolean onTouchEvent(android.view.MotionEvent ev) { return false; }
    public void removeOnPageChangeListener(com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener listener) { }
    public void setAdapter(paging.BasePagerAdapter adapter) { }
    public void setCurrentItem(int item) { }
    public void setCurrentItem(int item, boolean smoothScroll) { }
    public void setOnPageChangeListener(paging.BaseViewPager.PageChangeListener listener) { }
    public static class PageChangeListener {
        public PageChangeListener(Object... args) {}
        public <T> T onPageSelected(Object... args) { return null; }
    }
    public static class SimplePageChangeListener {
        public SimplePageChangeListener(Object... args) {}
        public void onPageScrollStateChanged(int scrollState) { }
        public void onPageScrolled(int position, float positionOffset,       int positionOffsetPixels) { }
        public void onPageSelected(int page) { }
    }
}
