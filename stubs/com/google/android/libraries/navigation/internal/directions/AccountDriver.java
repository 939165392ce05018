// Stand-in for the Navigation SDK's directions map request (not served): the parameters a map view shows routes
// with, the abstract type whose value class, DirectionsMapRequestImpl, is in the tree; a request gives its builder.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.geo.mapcore.api.model.LatLng;
import com.google.android.libraries.navigation.internal.callout.CalloutInfoFormat;
import com.google.android.libraries.navigation.internal.capture.CaptureSignatureFragment;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;
import com.google.android.libraries.navigation.internal.pin.MapPin;
import com.google.android.libraries.navigation.internal.pin.PinType;
import com.google.android.libraries.navigation.internal.route.Destination;
import com.google.android.libraries.navigation.internal.route.Routes;
import com.google.android.libraries.navigation.internal.step.Step;
import com.google.android.libraries.navigation.internal.cu.bo;
import com.google.android.libraries.navigation.internal.texture.TextureStrategy;
import com.google.android.libraries.navigation.internal.texture.TextureType;
import com.google.android.libraries.navigation.internal.util.OptionalRef;
import com.google.android.libraries.navigation.internal.base.Supplier;

/**
 * In this stub the nested enums PinDisplayMode and Orientation declare no constants, so
 * getPinDisplayMode() and getOrientation() can give nothing but null, unlike the SDK's request,
 * whose enums name its pin display modes and camera orientations; Builder here also declares only
 * build(), with no setters.
 */
public abstract class AccountDriver {

    /** How the pins of the route's destinations are shown. */
    public enum PinDisplayMode {
    }

    /** The orientation of the camera. */
    public enum Orientation {
    }

    /** Builds a request. */
    public abstract static class Builder {
        public abstract AccountDriver build();
    }

    public abstract boolean getFrameFullRoute();
    public abstract boolean getPickable();
    public abstract boolean getShouldFilterRouteDecoration();
    public abstract boolean getShouldShowAssistedDrivingPolylines();
    public abstract boolean getShouldShowPolylines();
    public abstract boolean getShouldUpdateIndoor();
    public abstract boolean getShouldUpdateViewport();
    public abstract boolean getShowEndOfRangeCallout();
    public abstract boolean getShowJamcidents();
    public abstract boolean getShowManeuverCallouts();
    public abstract boolean getShowManeuverCalloutsForAllModes();
    public abstract boolean getShowRestrictedZones();
    public abstract boolean getShowStepArrow();
    public abstract boolean getUseRouteOverviewConfigSet();
    public abstract boolean getInLastMileMode();
    public abstract boolean getNavigating();
    public abstract boolean getShowAlternateRoutes();
    public abstract int getActiveStepGroupIndex();
    public abstract int getFramePathIndex();
    public abstract int getFrameStepGroupIndex();
    public abstract TextureStrategy getTextureStrategy();
    public abstract Routes getRoutes();
    public abstract Step getStep();
    public abstract bo getAddStopWaypoint();
    public abstract Builder toBuilder();
    public abstract Orientation getOrientation();
    public abstract PinDisplayMode getPinDisplayMode();
    public abstract PinType getPinType();
    public abstract OptionalRef<Integer> getPinDisplayDestinationIndex();
    public abstract Supplier<CaptureSignatureFragment> getCalloutDisplayModeSupplier();
    public abstract Supplier<CalloutInfoFormat> getCalloutInfoFormatSupplier();
    public abstract ImmutableList<Destination> getDestinations();
    public abstract ImmutableList<MapPin> getMapPinsToDisplay();
    public abstract ImmutableList<LatLng> getPointsToIncludeInViewport();
    public abstract ImmutableList<TextureType> getTextureTypes();
    public abstract ImmutableList<LatLng> getVehiclesPointsToIncludeInViewport();
    public abstract ElementSpecs.ElementSpec getManeuverCalloutVeType();
    public abstract Runnable getCallback();
    public abstract boolean getAllPathsAreActive();
    public abstract boolean getAlwaysShowImportantMeasles();
    public abstract boolean getApplyPolylineDesaturation();
    public abstract boolean getForceDestinationInViewPort();
    public abstract boolean getForceUseSmallMeasles();
}
