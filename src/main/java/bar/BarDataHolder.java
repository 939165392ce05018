package bar;

import bardata.BarData;

public interface BarDataHolder extends BarDataSource{

    boolean isBarVisible();

    boolean isBarEnabled();

    BarData getBarData();
}
