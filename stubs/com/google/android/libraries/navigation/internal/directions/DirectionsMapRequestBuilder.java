// Stand-in for the Navigation SDK's builder of a directions map request (not served): started from a request,
// it builds a DirectionsMapRequestImpl with that request's values.
package com.google.android.libraries.navigation.internal.directions;

/**
 * Unlike the SDK's request builder, which has setters for changing values before build(), this
 * stub has none, so build() gives a DirectionsMapRequestImpl holding exactly the source request's
 * values.
 */
final class DirectionsMapRequestBuilder extends AccountDriver.Builder {
    private final AccountDriver source;

    DirectionsMapRequestBuilder(AccountDriver source) {
        this.source = source;
    }

    @Override
    public AccountDriver build() {
        AccountDriver r = source;
        return new DirectionsMapRequestImpl(r.getRoutes(), r.getAlwaysShowImportantMeasles(), r.getTextureTypes(),
                r.getShowAlternateRoutes(), r.getShouldUpdateViewport(), r.getForceDestinationInViewPort(),
                r.getShouldUpdateIndoor(), r.getPickable(), r.getStep(), r.getDestinations(),
                r.getVehiclesPointsToIncludeInViewport(), r.getPointsToIncludeInViewport(), r.getMapPinsToDisplay(),
                r.getPinType(), r.getShouldShowPolylines(), r.getShouldShowAssistedDrivingPolylines(),
                r.getShowEndOfRangeCallout(), r.getPinDisplayMode(), r.getPinDisplayDestinationIndex(),
                r.getShouldFilterRouteDecoration(), r.getNavigating(), r.getShowJamcidents(), r.getOrientation(),
                r.getShowManeuverCallouts(), r.getInLastMileMode(), r.getShowRestrictedZones(), r.getFrameFullRoute(),
                r.getFramePathIndex(), r.getFrameStepGroupIndex(), r.getActiveStepGroupIndex(),
                r.getTextureStrategy(), r.getUseRouteOverviewConfigSet(), r.getCalloutDisplayModeSupplier(),
                r.getCalloutInfoFormatSupplier(), r.getCallback(), r.getAddStopWaypoint(), r.getAllPathsAreActive(),
                r.getShowStepArrow(), r.getShowManeuverCalloutsForAllModes(), r.getManeuverCalloutVeType(),
                r.getApplyPolylineDesaturation(), r.getForceUseSmallMeasles(), (byte) 0);
    }
}
