// Stand-in for the Navigation SDK's pager decorator (not served): the value of a pager's decorator
// property, which ArrowViewPager keeps.
package pagingsupport;

public interface PagerDecorator {
}
