/*
 * Extends the bar data source contract with visibility and enablement checks and the chart
 * library's BarData.
 */
package bar;

import com.github.mikephil.charting.data.BarData;

public interface BarDataHolder extends BarDataSource{

    boolean isBarVisible();

    boolean isBarEnabled();

    BarData getBarData();
}
