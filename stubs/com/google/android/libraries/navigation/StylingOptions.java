// Stand-in for the Navigation SDK's StylingOptions (not served): the theme colours of the navigation header.
package com.google.android.libraries.navigation;

public final class StylingOptions {
    private Integer primaryDayModeThemeColor;
    private Integer secondaryDayModeThemeColor;

    public StylingOptions primaryDayModeThemeColor(int color) {
        this.primaryDayModeThemeColor = color;
        return this;
    }

    public StylingOptions secondaryDayModeThemeColor(int color) {
        this.secondaryDayModeThemeColor = color;
        return this;
    }

    public Integer getPrimaryDayModeThemeColor() {
        return primaryDayModeThemeColor;
    }

    public Integer getSecondaryDayModeThemeColor() {
        return secondaryDayModeThemeColor;
    }
}
