// Stand-in for the Navigation SDK's CustomRoutesOptions (not served): the route token and travel mode of a planned route.
package com.google.android.libraries.navigation;

/**
 * Holds a route token and a travel mode set through the builder, whose build throws
 * IllegalStateException when no token was set; the travel mode is 0 if never set.
 */
public final class CustomRoutesOptions {
    private final String routeToken;
    private final int travelMode;

    private CustomRoutesOptions(String routeToken, int travelMode) {
        this.routeToken = routeToken;
        this.travelMode = travelMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getRouteToken() {
        return routeToken;
    }

    public int getTravelMode() {
        return travelMode;
    }

    public static final class Builder {
        private String routeToken;
        private int travelMode;

        public Builder setRouteToken(String routeToken) {
            this.routeToken = routeToken;
            return this;
        }

        public Builder setTravelMode(int travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public CustomRoutesOptions build() {
            if (routeToken == null) {
                throw new IllegalStateException("A route token is required");
            }
            return new CustomRoutesOptions(routeToken, travelMode);
        }
    }
}
