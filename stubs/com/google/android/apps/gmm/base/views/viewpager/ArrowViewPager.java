// Stand-in for the Navigation SDK internal class ArrowViewPager (not served): only the members its callers use.
package com.google.android.apps.gmm.base.views.viewpager;

public class ArrowViewPager extends android.view.View {
    public pagingsupport.PagerDecorator decorator;
    public com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager.PageCallback pageCallback;
    public static android.view.View rootView;
    public static Object userScrolling;
    /** The pager it shows, and whether swiping the header is blocked. */
    public final androidx.viewpager.widget.ViewPager viewPager;
    public boolean swipeBlocked;
    public ArrowViewPager(android.content.Context context) { super(context); viewPager = new androidx.viewpager.widget.ViewPager(context); }
    public ArrowViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); viewPager = new androidx.viewpager.widget.ViewPager(context); }
    public ArrowViewPager(android.content.Context context, android.util.AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); viewPager = new androidx.viewpager.widget.ViewPager(context); }
    public <T> T setData(Object... args) { return null; }
    public <T> T setItems(Object... args) { return null; }
    public <T> T setModel(Object... args) { return null; }
    public <T> T setScrollable(Object... args) { return null; }
    public <T> T setViewPagerFocusable(Object... args) { return null; }
    /**
     * dispatchTouchEvent here always returns false without calling View's own, so no touch
     * listener or onTouchEvent ever runs, unlike android.view.View.
     */
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) { return false; }
    public void onConfigurationChanged(android.content.res.Configuration configuration) { }
    public void onVisibilityChanged(android.view.View view, int visibility) { }
    public static <T> T getSelectionOffset(Object... args) { return null; }
    public static <T> T notifyPageChanged(Object... args) { return null; }
    public static <T> T refreshFocus(Object... args) { return null; }
    public static class PageCallback {
        public PageCallback(Object... args) {}
        public <T> T onPageInfo(Object... args) { return null; }
    }
}
