// Stand-in for the Navigation SDK helper class BasePagerAdapter (not served): only the members its callers use.
package paging;

public class BasePagerAdapter {
    public BasePagerAdapter(Object... args) {}
    public <T> T unregisterDataSetObserver(Object... args) { return null; }
}
