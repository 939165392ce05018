/*
 * Holds one fixed set of settings for drawing routes on the map: the routes, destinations, pins,
 * viewport points, texture choices, callout suppliers, an optional callback, 22 boolean flags and
 * 3 int indices. Construction goes through the public constructor, which forwards every value to
 * the private one. After that nothing changes, because every field is final and is read only by
 * the getters, equals, hashCode and toString. equals accepts any AccountDriver and reads it
 * through its getters, hashCode folds every field into one int in declaration order, and toBuilder
 * hands the instance to a DirectionsMapRequestBuilder so a changed copy can be made.
 */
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
 * DirectionsMapRequestImpl is the immutable object that holds the parameters used to display
 * routes on the map.
 */
final class DirectionsMapRequestImpl extends AccountDriver {

  /**
   * The routes to be displayed in the map view.
   */
  private final Routes routes;

  /**
   * Takes part in equals, hashCode and toString like every other flag. It is otherwise read only
   * through getAlwaysShowImportantMeasles.
   */
  private final boolean alwaysShowImportantMeasles;

  /**
   * The texture types for which texture needs to be applied.
   */
  private final ImmutableList<TextureType> textureTypes;

  /**
   * Whether alternate routes should be shown in the map view.
   */
  private final boolean showAlternateRoutes;

  /**
   * Whether we should update the viewport.
   */
  private final boolean shouldUpdateViewport;

  /**
   * Whether to force including destination pins in viewport.
   */
  private final boolean forceDestinationInViewPort;

  /**
   * Whether we should update the map for indoor.
   */
  private final boolean shouldUpdateIndoor;

  /**
   * Whether the map is pickable
   */
  private final boolean pickable;

  /**
   * May be null: equals, hashCode and toString each check for null before using it. Most other
   * object fields get no such check.
   */
  private final Step step;

  /**
   * The list of destinations.
   */
  private final ImmutableList<Destination> destinations;

  /**
   * The list of points to include in viewport for vehicles.
   */
  private final ImmutableList<LatLng> vehiclesPointsToIncludeInViewport;

  /**
   * The list of points to include in viewport.
   */
  private final ImmutableList<LatLng> pointsToIncludeInViewport;

  /**
   * The list of map pins to display.
   */
  private final ImmutableList<MapPin> mapPinsToDisplay;

  /**
   * The pin type.
   */
  private final PinType pinType;

  /**
   * Whether we should show polylines on map for route and markers.
   */
  private final boolean shouldShowPolylines;

  /**
   * Whether we should show polylines on map for assisted driving.
   */
  private final boolean shouldShowAssistedDrivingPolylines;

  /**
   * Whether the end of range callout is shown.
   */
  private final boolean showEndOfRangeCallout;

  /**
   * The pin display mode of the route.
   */
  private final AccountDriver.PinDisplayMode pinDisplayMode;

  /**
   * This determines the destination for which the pin is to be displayed.
   */
  private final OptionalRef<Integer> pinDisplayDestinationIndex;

  /**
   * Whether to filter route decoration.
   */
  private final boolean shouldFilterRouteDecoration;

  /**
   * Whether map is navigating.
   */
  private final boolean navigating;

  /**
   * Whether jamcidents should be shown.
   */
  private final boolean showJamcidents;

  /**
   * Orientation of camera.
   */
  private final AccountDriver.Orientation orientation;

  /**
   * Whether to display maneuver callouts.
   */
  private final boolean showManeuverCallouts;

  /**
   * Whether map is in last mile mode.
   */
  private final boolean inLastMileMode;

  /**
   * Whether restricted zones should be shown.
   */
  private final boolean showRestrictedZones;

  /**
   * Boolean counterpart to the frame indices below. equals compares it with == and hashCode mixes
   * it in as 1231 or 1237.
   */
  private final boolean frameFullRoute;

  /**
   * Stored exactly as passed, with no range check, so negative or out-of-range values reach
   * callers of getFramePathIndex unchanged.
   */
  private final int framePathIndex;

  /**
   * Together with activeStepGroupIndex, this int is XORed straight into the hash without a
   * separate hash step, so a value of 0 leaves that round's intermediate hash unchanged.
   */
  private final int frameStepGroupIndex;
  private final int activeStepGroupIndex;

  /**
   * Strategy for how to apply textures for the route.
   */
  private final TextureStrategy textureStrategy;

  /**
   * Whether to use the route overview config set.
   */
  private final boolean useRouteOverviewConfigSet;

  /**
   * The callout display mode supplier.
   */
  private final Supplier<CaptureSignatureFragment> calloutDisplayModeSupplier;

  /**
   * The callout information format supplier.
   */
  private final Supplier<CalloutInfoFormat> calloutInfoFormatSupplier;

  /**
   * A callback attached to this request.
   */
  private final Runnable callback;

  /**
   * The waypoint of an added stop.
   */
  private final bo addStopWaypoint;

  /**
   * Whether all paths are active.
   */
  private final boolean allPathsAreActive;

  /**
   * Whether to show the arrow that indicates the current step.
   */
  private final boolean showStepArrow;

  /**
   * Whether to show maneuver callouts for all modes.
   */
  private final boolean showManeuverCalloutsForAllModes;

  /**
   * The optional veType of MANEUVER callouts.
   */
  private final ElementSpecs.ElementSpec maneuverCalloutVeType;

  /**
   * Whether polyline desaturation is applied.
   */
  private final boolean applyPolylineDesaturation;

  /**
   * Forces use of small measles.
   */
  private final boolean forceUseSmallMeasles;

  /**
   * Accepts one argument per field, in field declaration order. It is reached only through the
   * public constructor's this(...) call.
   */
  private DirectionsMapRequestImpl(
          Routes routes,
          boolean alwaysShowImportantMeasles,
          ImmutableList<TextureType> textureTypes,
          boolean showAlternateRoutes,
          boolean shouldUpdateViewport,
          boolean forceDestinationInViewPort,
          boolean shouldUpdateIndoor,
          boolean pickable,
          Step step,
          ImmutableList<Destination> destinations,
          ImmutableList<LatLng> vehiclesPointsToIncludeInViewport,
          ImmutableList<LatLng> pointsToIncludeInViewport,
          ImmutableList<MapPin> mapPinsToDisplay,
          PinType pinType,
          boolean shouldShowPolylines,
          boolean shouldShowAssistedDrivingPolylines,
          boolean showEndOfRangeCallout,
          AccountDriver.PinDisplayMode pinDisplayMode,
          OptionalRef<Integer> pinDisplayDestinationIndex,
          boolean shouldFilterRouteDecoration,
          boolean navigating,
          boolean showJamcidents,
          AccountDriver.Orientation orientation,
          boolean showManeuverCallouts,
          boolean inLastMileMode,
          boolean showRestrictedZones,
          boolean frameFullRoute,
          int framePathIndex,
          int frameStepGroupIndex,
          int activeStepGroupIndex,
          TextureStrategy textureStrategy,
          boolean useRouteOverviewConfigSet,
          Supplier<CaptureSignatureFragment> calloutDisplayModeSupplier,
          Supplier<CalloutInfoFormat> calloutInfoFormatSupplier,
          Runnable callback,
          bo addStopWaypoint,
          boolean allPathsAreActive,
          boolean showStepArrow,
          boolean showManeuverCalloutsForAllModes,
          ElementSpecs.ElementSpec maneuverCalloutVeType,
          boolean applyPolylineDesaturation,
          boolean forceUseSmallMeasles) {
    // Each parameter is stored unchanged in the field of the same name, with no null check, copy
    // or default. Any validation must therefore happen before construction. A null in any object
    // field other than step, callback, addStopWaypoint or maneuverCalloutVeType makes equals and
    // hashCode throw NullPointerException later.
    this.routes = routes;
    this.alwaysShowImportantMeasles = alwaysShowImportantMeasles;
    this.textureTypes = textureTypes;
    this.showAlternateRoutes = showAlternateRoutes;
    this.shouldUpdateViewport = shouldUpdateViewport;
    this.forceDestinationInViewPort = forceDestinationInViewPort;
    this.shouldUpdateIndoor = shouldUpdateIndoor;
    this.pickable = pickable;
    // Null is allowed here, and getStep returns it as is.
    this.step = step;
    this.destinations = destinations;
    this.vehiclesPointsToIncludeInViewport = vehiclesPointsToIncludeInViewport;
    this.pointsToIncludeInViewport = pointsToIncludeInViewport;
    this.mapPinsToDisplay = mapPinsToDisplay;
    this.pinType = pinType;
    this.shouldShowPolylines = shouldShowPolylines;
    this.shouldShowAssistedDrivingPolylines = shouldShowAssistedDrivingPolylines;
    this.showEndOfRangeCallout = showEndOfRangeCallout;
    this.pinDisplayMode = pinDisplayMode;
    // Held as an OptionalRef rather than a nullable Integer. equals and hashCode therefore call
    // its methods directly, so the reference itself must not be null.
    this.pinDisplayDestinationIndex = pinDisplayDestinationIndex;
    this.shouldFilterRouteDecoration = shouldFilterRouteDecoration;
    this.navigating = navigating;
    this.showJamcidents = showJamcidents;
    this.orientation = orientation;
    this.showManeuverCallouts = showManeuverCallouts;
    this.inLastMileMode = inLastMileMode;
    this.showRestrictedZones = showRestrictedZones;
    this.frameFullRoute = frameFullRoute;
    this.framePathIndex = framePathIndex;
    this.frameStepGroupIndex = frameStepGroupIndex;
    this.activeStepGroupIndex = activeStepGroupIndex;
    this.textureStrategy = textureStrategy;
    this.useRouteOverviewConfigSet = useRouteOverviewConfigSet;
    // The two callout suppliers are stored, not called. Their values are produced only when some
    // reader of the getters asks the supplier.
    this.calloutDisplayModeSupplier = calloutDisplayModeSupplier;
    this.calloutInfoFormatSupplier = calloutInfoFormatSupplier;
    // callback and addStopWaypoint may both be null, and every later use of them guards for that.
    this.callback = callback;
    this.addStopWaypoint = addStopWaypoint;
    this.allPathsAreActive = allPathsAreActive;
    this.showStepArrow = showStepArrow;
    this.showManeuverCalloutsForAllModes = showManeuverCalloutsForAllModes;
    // Optional, per its field comment. Null is tolerated by equals, hashCode and toString.
    this.maneuverCalloutVeType = maneuverCalloutVeType;
    this.applyPolylineDesaturation = applyPolylineDesaturation;
    this.forceUseSmallMeasles = forceUseSmallMeasles;
  }

  /**
   * Entry point used by the builder; the trailing byte only distinguishes it from the private
   * constructor.
   */
  public DirectionsMapRequestImpl(
          Routes routes,
          boolean alwaysShowImportantMeasles,
          ImmutableList<TextureType> textureTypes,
          boolean showAlternateRoutes,
          boolean shouldUpdateViewport,
          boolean forceDestinationInViewPort,
          boolean shouldUpdateIndoor,
          boolean pickable,
          Step step,
          ImmutableList<Destination> destinations,
          ImmutableList<LatLng> vehiclesPointsToIncludeInViewport,
          ImmutableList<LatLng> pointsToIncludeInViewport,
          ImmutableList<MapPin> mapPinsToDisplay,
          PinType pinType,
          boolean shouldShowPolylines,
          boolean shouldShowAssistedDrivingPolylines,
          boolean showEndOfRangeCallout,
          AccountDriver.PinDisplayMode pinDisplayMode,
          OptionalRef<Integer> pinDisplayDestinationIndex,
          boolean shouldFilterRouteDecoration,
          boolean navigating,
          boolean showJamcidents,
          AccountDriver.Orientation orientation,
          boolean showManeuverCallouts,
          boolean inLastMileMode,
          boolean showRestrictedZones,
          boolean frameFullRoute,
          int framePathIndex,
          int frameStepGroupIndex,
          int activeStepGroupIndex,
          TextureStrategy textureStrategy,
          boolean useRouteOverviewConfigSet,
          Supplier<CaptureSignatureFragment> calloutDisplayModeSupplier,
          Supplier<CalloutInfoFormat> calloutInfoFormatSupplier,
          Runnable callback,
          bo addStopWaypoint,
          boolean allPathsAreActive,
          boolean showStepArrow,
          boolean showManeuverCalloutsForAllModes,
          ElementSpecs.ElementSpec maneuverCalloutVeType,
          boolean applyPolylineDesaturation,
          boolean forceUseSmallMeasles,
          byte accessMarker) {
    // Passes every argument except accessMarker, in the same order, to the private constructor.
    // The byte is neither stored nor read, so its value has no effect on the resulting object.
    this(routes, alwaysShowImportantMeasles, textureTypes, showAlternateRoutes, shouldUpdateViewport,
            forceDestinationInViewPort, shouldUpdateIndoor, pickable, step, destinations,
            vehiclesPointsToIncludeInViewport, pointsToIncludeInViewport, mapPinsToDisplay, pinType,
            shouldShowPolylines, shouldShowAssistedDrivingPolylines, showEndOfRangeCallout, pinDisplayMode,
            pinDisplayDestinationIndex, shouldFilterRouteDecoration, navigating, showJamcidents, orientation,
            showManeuverCallouts, inLastMileMode, showRestrictedZones, frameFullRoute, framePathIndex,
            frameStepGroupIndex, activeStepGroupIndex, textureStrategy, useRouteOverviewConfigSet,
            calloutDisplayModeSupplier, calloutInfoFormatSupplier, callback, addStopWaypoint, allPathsAreActive,
            showStepArrow, showManeuverCalloutsForAllModes, maneuverCalloutVeType, applyPolylineDesaturation,
            forceUseSmallMeasles);
  }

  /**
   * The getters below each return the stored value or reference directly. Lists and suppliers are
   * handed out as the same instances held here, not copies.
   */
  @Override
  public final boolean getFrameFullRoute() {
    return this.frameFullRoute;
  }

  @Override
  public final boolean getPickable() {
    return this.pickable;
  }

  @Override
  public final boolean getShouldFilterRouteDecoration() {
    return this.shouldFilterRouteDecoration;
  }

  @Override
  public final boolean getShouldShowAssistedDrivingPolylines() {
    return this.shouldShowAssistedDrivingPolylines;
  }

  @Override
  public final boolean getShouldShowPolylines() {
    return this.shouldShowPolylines;
  }

  @Override
  public final boolean getShouldUpdateIndoor() {
    return this.shouldUpdateIndoor;
  }

  /**
   * Returned value is the flag captured at construction. Later changes to map state are not
   * reflected, since the field is final.
   */
  @Override
  public final boolean getShouldUpdateViewport() {
    return this.shouldUpdateViewport;
  }

  @Override
  public final boolean getShowEndOfRangeCallout() {
    return this.showEndOfRangeCallout;
  }

  @Override
  public final boolean getShowJamcidents() {
    return this.showJamcidents;
  }

  @Override
  public final boolean getShowManeuverCallouts() {
    return this.showManeuverCallouts;
  }

  @Override
  public final boolean getShowManeuverCalloutsForAllModes() {
    return this.showManeuverCalloutsForAllModes;
  }

  @Override
  public final boolean getShowRestrictedZones() {
    return this.showRestrictedZones;
  }

  @Override
  public final boolean getShowStepArrow() {
    return this.showStepArrow;
  }

  @Override
  public final boolean getUseRouteOverviewConfigSet() {
    return this.useRouteOverviewConfigSet;
  }

  @Override
  public final boolean getInLastMileMode() {
    return this.inLastMileMode;
  }

  @Override
  public final boolean getNavigating() {
    return this.navigating;
  }

  @Override
  public final boolean getShowAlternateRoutes() {
    return this.showAlternateRoutes;
  }

  /**
   * Returned exactly as stored. No bounds relation to the routes or step groups is enforced in
   * this class.
   */
  @Override
  public final int getActiveStepGroupIndex() {
    return this.activeStepGroupIndex;
  }

  /**
   * Like the other indices, may hold any int, including negatives, because the constructor does
   * not check it.
   */
  @Override
  public final int getFramePathIndex() {
    return this.framePathIndex;
  }

  @Override
  public final int getFrameStepGroupIndex() {
    return this.frameStepGroupIndex;
  }

  @Override
  public final TextureStrategy getTextureStrategy() {
    return this.textureStrategy;
  }

  /**
   * Callers get the same Routes reference passed in. equals and hashCode call methods on it
   * directly, so it must be non-null.
   */
  @Override
  public final Routes getRoutes() {
    return this.routes;
  }

  /**
   * Compares field by field against any AccountDriver, not just this class, reading the other side
   * through its getters. A request from a different implementation with the same values is
   * therefore equal.
   */
  @Override
  public final boolean equals(java.lang.Object obj) {
    // Same-reference shortcut: skips the long comparison chain when an instance is compared with
    // itself.
    if (obj == this) {
      return true;
    }
    // A null argument fails instanceof, so equals(null) falls through to false without throwing.
    if (obj instanceof AccountDriver) {
      AccountDriver that = (AccountDriver) obj;
      // The && chain stops at the first difference. Primitives are compared with ==. step,
      // callback, addStopWaypoint and maneuverCalloutVeType use a null-aware ternary, and all
      // other references call equals directly. The suppliers and callback are compared with their
      // own equals; where their classes do not override it, that is reference identity, so two
      // requests with separately created lambdas compare unequal.
      return this.routes.equals(that.getRoutes())
              && this.alwaysShowImportantMeasles == that.getAlwaysShowImportantMeasles()
              && this.textureTypes.equals(that.getTextureTypes())
              && this.showAlternateRoutes == that.getShowAlternateRoutes()
              && this.shouldUpdateViewport == that.getShouldUpdateViewport()
              && this.forceDestinationInViewPort == that.getForceDestinationInViewPort()
              && this.shouldUpdateIndoor == that.getShouldUpdateIndoor()
              && this.pickable == that.getPickable()
              && (this.step == null ? that.getStep() == null : this.step.equals(that.getStep()))
              && this.destinations.equals(that.getDestinations())
              && this.vehiclesPointsToIncludeInViewport.equals(that.getVehiclesPointsToIncludeInViewport())
              && this.pointsToIncludeInViewport.equals(that.getPointsToIncludeInViewport())
              && this.mapPinsToDisplay.equals(that.getMapPinsToDisplay())
              && this.pinType.equals(that.getPinType())
              && this.shouldShowPolylines == that.getShouldShowPolylines()
              && this.shouldShowAssistedDrivingPolylines == that.getShouldShowAssistedDrivingPolylines()
              && this.showEndOfRangeCallout == that.getShowEndOfRangeCallout()
              && this.pinDisplayMode.equals(that.getPinDisplayMode())
              && this.pinDisplayDestinationIndex.equals(that.getPinDisplayDestinationIndex())
              && this.shouldFilterRouteDecoration == that.getShouldFilterRouteDecoration()
              && this.navigating == that.getNavigating()
              && this.showJamcidents == that.getShowJamcidents()
              && this.orientation.equals(that.getOrientation())
              && this.showManeuverCallouts == that.getShowManeuverCallouts()
              && this.inLastMileMode == that.getInLastMileMode()
              && this.showRestrictedZones == that.getShowRestrictedZones()
              && this.frameFullRoute == that.getFrameFullRoute()
              && this.framePathIndex == that.getFramePathIndex()
              && this.frameStepGroupIndex == that.getFrameStepGroupIndex()
              && this.activeStepGroupIndex == that.getActiveStepGroupIndex()
              && this.textureStrategy.equals(that.getTextureStrategy())
              && this.useRouteOverviewConfigSet == that.getUseRouteOverviewConfigSet()
              && this.calloutDisplayModeSupplier.equals(that.getCalloutDisplayModeSupplier())
              && this.calloutInfoFormatSupplier.equals(that.getCalloutInfoFormatSupplier())
              && (this.callback == null ? that.getCallback() == null : this.callback.equals(that.getCallback()))
              && (this.addStopWaypoint == null ? that.getAddStopWaypoint() == null
              : this.addStopWaypoint.equals(that.getAddStopWaypoint()))
              && this.allPathsAreActive == that.getAllPathsAreActive()
              && this.showStepArrow == that.getShowStepArrow()
              && this.showManeuverCalloutsForAllModes == that.getShowManeuverCalloutsForAllModes()
              && (this.maneuverCalloutVeType == null ? that.getManeuverCalloutVeType() == null
              : this.maneuverCalloutVeType.equals(that.getManeuverCalloutVeType()))
              && this.applyPolylineDesaturation == that.getApplyPolylineDesaturation()
              && this.forceUseSmallMeasles == that.getForceUseSmallMeasles();
    }
    // Reached for null and for any object that is not an AccountDriver.
    return false;
  }

  /**
   * May return null, since the step field has no null check.
   */
  @Override
  public final Step getStep() {
    return this.step;
  }

  /**
   * May return null when no added-stop waypoint was given.
   */
  @Override
  public final bo getAddStopWaypoint() {
    return this.addStopWaypoint;
  }

  /**
   * Gives the builder this instance as its source, so callers can derive an altered request. This
   * object stays unchanged because all its fields are final.
   */
  @Override
  public final AccountDriver.Builder toBuilder() {
    return new DirectionsMapRequestBuilder(this);
  }

  /**
   * Consistent with equals: every field that equals compares is mixed in here, in the same order.
   * Two equal instances of this class therefore produce the same value. Because equals also
   * accepts other AccountDriver types, those types must compute the same hash for equal values to
   * keep the equals/hashCode contract.
   */
  @Override
  public final int hashCode() {
    // Starts at 1. Each field then multiplies the running value by 1000003 and XORs in that
    // field's hash, so field order matters. For example, after the first round h is 1000003 XOR
    // routes.hashCode(). The int arithmetic wraps on overflow, which is expected and harmless
    // here.
    int h = 1;
    h *= 1000003;
    h ^= this.routes.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Flipping any single flag therefore changes that round's input.
    h ^= this.alwaysShowImportantMeasles ? 1231 : 1237;
    h *= 1000003;
    h ^= this.textureTypes.hashCode();
    h *= 1000003;
    h ^= this.showAlternateRoutes ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldUpdateViewport ? 1231 : 1237;
    h *= 1000003;
    h ^= this.forceDestinationInViewPort ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldUpdateIndoor ? 1231 : 1237;
    h *= 1000003;
    h ^= this.pickable ? 1231 : 1237;
    h *= 1000003;
    // A null step contributes 0, matching the null branch in equals. Two requests that both lack a
    // step hash alike.
    h ^= (this.step == null) ? 0 : this.step.hashCode();
    h *= 1000003;
    h ^= this.destinations.hashCode();
    h *= 1000003;
    h ^= this.vehiclesPointsToIncludeInViewport.hashCode();
    h *= 1000003;
    h ^= this.pointsToIncludeInViewport.hashCode();
    h *= 1000003;
    h ^= this.mapPinsToDisplay.hashCode();
    h *= 1000003;
    h ^= this.pinType.hashCode();
    h *= 1000003;
    h ^= this.shouldShowPolylines ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldShowAssistedDrivingPolylines ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showEndOfRangeCallout ? 1231 : 1237;
    h *= 1000003;
    h ^= this.pinDisplayMode.hashCode();
    h *= 1000003;
    // OptionalRef's own hashCode is used, so an empty and a present index hash as that class
    // defines.
    h ^= this.pinDisplayDestinationIndex.hashCode();
    h *= 1000003;
    h ^= this.shouldFilterRouteDecoration ? 1231 : 1237;
    h *= 1000003;
    h ^= this.navigating ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showJamcidents ? 1231 : 1237;
    h *= 1000003;
    h ^= this.orientation.hashCode();
    h *= 1000003;
    h ^= this.showManeuverCallouts ? 1231 : 1237;
    h *= 1000003;
    h ^= this.inLastMileMode ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showRestrictedZones ? 1231 : 1237;
    h *= 1000003;
    h ^= this.frameFullRoute ? 1231 : 1237;
    h *= 1000003;
    // The int indices are XORed in directly as their own values. For example, framePathIndex 2
    // XORs 2 into that round's product.
    h ^= this.framePathIndex;
    h *= 1000003;
    h ^= this.frameStepGroupIndex;
    h *= 1000003;
    h ^= this.activeStepGroupIndex;
    h *= 1000003;
    h ^= this.textureStrategy.hashCode();
    h *= 1000003;
    h ^= this.useRouteOverviewConfigSet ? 1231 : 1237;
    h *= 1000003;
    // Supplier hashes come from the supplier objects themselves. Where those classes do not
    // override hashCode, the value depends on identity, matching how equals treats them.
    h ^= this.calloutDisplayModeSupplier.hashCode();
    h *= 1000003;
    h ^= this.calloutInfoFormatSupplier.hashCode();
    h *= 1000003;
    // Nullable references contribute 0 when absent, here and for addStopWaypoint and
    // maneuverCalloutVeType below.
    h ^= (this.callback == null) ? 0 : this.callback.hashCode();
    h *= 1000003;
    h ^= (this.addStopWaypoint == null) ? 0 : this.addStopWaypoint.hashCode();
    h *= 1000003;
    h ^= this.allPathsAreActive ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showStepArrow ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showManeuverCalloutsForAllModes ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.maneuverCalloutVeType == null) ? 0 : this.maneuverCalloutVeType.hashCode();
    h *= 1000003;
    h ^= this.applyPolylineDesaturation ? 1231 : 1237;
    h *= 1000003;
    h ^= this.forceUseSmallMeasles ? 1231 : 1237;
    // The final value of the 42-round mix over all fields.
    return h;
  }

  /**
   * Returned reference is the one stored at construction. equals relies on it being non-null.
   */
  @Override
  public final AccountDriver.Orientation getOrientation() {
    return this.orientation;
  }

  @Override
  public final AccountDriver.PinDisplayMode getPinDisplayMode() {
    return this.pinDisplayMode;
  }

  @Override
  public final PinType getPinType() {
    return this.pinType;
  }

  /**
   * Returns the OptionalRef holder rather than a raw index. Emptiness is decided by that holder,
   * not by null.
   */
  @Override
  public final OptionalRef<Integer> getPinDisplayDestinationIndex() {
    return this.pinDisplayDestinationIndex;
  }

  /**
   * Returns the supplier itself, not a computed value. Callers choose when to call it.
   */
  @Override
  public final Supplier<CaptureSignatureFragment> getCalloutDisplayModeSupplier() {
    return this.calloutDisplayModeSupplier;
  }

  @Override
  public final Supplier<CalloutInfoFormat> getCalloutInfoFormatSupplier() {
    return this.calloutInfoFormatSupplier;
  }

  /**
   * Returns the stored list instance directly. The class keeps no separate copy.
   */
  @Override
  public final ImmutableList<Destination> getDestinations() {
    return this.destinations;
  }

  @Override
  public final ImmutableList<MapPin> getMapPinsToDisplay() {
    return this.mapPinsToDisplay;
  }

  @Override
  public final ImmutableList<LatLng> getPointsToIncludeInViewport() {
    return this.pointsToIncludeInViewport;
  }

  @Override
  public final ImmutableList<TextureType> getTextureTypes() {
    return this.textureTypes;
  }

  @Override
  public final ImmutableList<LatLng> getVehiclesPointsToIncludeInViewport() {
    return this.vehiclesPointsToIncludeInViewport;
  }

  /**
   * May return null, which equals and hashCode both allow for.
   */
  @Override
  public final ElementSpecs.ElementSpec getManeuverCalloutVeType() {
    return this.maneuverCalloutVeType;
  }

  /**
   * Builds a text form listing every field by name, in declaration order, wrapped in
   * "DirectionsMapRequest{...}". Note that the class name printed lacks the Impl suffix.
   */
  @Override
  public final java.lang.String toString() {
    // String.valueOf turns a null reference into the text "null". Nullable fields such as step,
    // callback and addStopWaypoint can be printed without a null check.
    String routes = String.valueOf(this.routes);
    boolean alwaysShowImportantMeasles = this.alwaysShowImportantMeasles;
    String textureTypes = String.valueOf(this.textureTypes);
    boolean showAlternateRoutes = this.showAlternateRoutes;
    boolean shouldUpdateViewport = this.shouldUpdateViewport;
    boolean forceDestinationInViewPort = this.forceDestinationInViewPort;
    boolean shouldUpdateIndoor = this.shouldUpdateIndoor;
    boolean pickable = this.pickable;
    String step = String.valueOf(this.step);
    String destinations = String.valueOf(this.destinations);
    String vehiclesPointsToIncludeInViewport = String.valueOf(this.vehiclesPointsToIncludeInViewport);
    String pointsToIncludeInViewport = String.valueOf(this.pointsToIncludeInViewport);
    String mapPinsToDisplay = String.valueOf(this.mapPinsToDisplay);
    String pinType = String.valueOf(this.pinType);
    boolean shouldShowPolylines = this.shouldShowPolylines;
    boolean shouldShowAssistedDrivingPolylines = this.shouldShowAssistedDrivingPolylines;
    boolean showEndOfRangeCallout = this.showEndOfRangeCallout;
    String pinDisplayMode = String.valueOf(this.pinDisplayMode);
    String pinDisplayDestinationIndex = String.valueOf(this.pinDisplayDestinationIndex);
    boolean shouldFilterRouteDecoration = this.shouldFilterRouteDecoration;
    boolean navigating = this.navigating;
    boolean showJamcidents = this.showJamcidents;
    String orientation = String.valueOf(this.orientation);
    boolean showManeuverCallouts = this.showManeuverCallouts;
    boolean inLastMileMode = this.inLastMileMode;
    boolean showRestrictedZones = this.showRestrictedZones;
    boolean frameFullRoute = this.frameFullRoute;
    int framePathIndex = this.framePathIndex;
    int frameStepGroupIndex = this.frameStepGroupIndex;
    int activeStepGroupIndex = this.activeStepGroupIndex;
    String textureStrategy = String.valueOf(this.textureStrategy);
    boolean useRouteOverviewConfigSet = this.useRouteOverviewConfigSet;
    String calloutDisplayModeSupplier = String.valueOf(this.calloutDisplayModeSupplier);
    String calloutInfoFormatSupplier = String.valueOf(this.calloutInfoFormatSupplier);
    // The callback is printed through its own toString. For a lambda, that text is whatever the
    // runtime generates.
    String callback = String.valueOf(this.callback);
    String addStopWaypoint = String.valueOf(this.addStopWaypoint);
    boolean allPathsAreActive = this.allPathsAreActive;
    boolean showStepArrow = this.showStepArrow;
    boolean showManeuverCalloutsForAllModes = this.showManeuverCalloutsForAllModes;
    String maneuverCalloutVeType = String.valueOf(this.maneuverCalloutVeType);
    boolean applyPolylineDesaturation = this.applyPolylineDesaturation;
    boolean forceUseSmallMeasles = this.forceUseSmallMeasles;
    // Pieces are appended as label, value, then ", " between entries. Only the last entry is
    // followed by the closing brace instead of a separator.
    StringBuilder sb = new StringBuilder();
    sb.append("DirectionsMapRequest{");
    sb.append("routes=");
    sb.append(routes);
    sb.append(", ");
    sb.append("alwaysShowImportantMeasles=");
    sb.append(alwaysShowImportantMeasles);
    sb.append(", ");
    sb.append("textureTypes=");
    sb.append(textureTypes);
    sb.append(", ");
    sb.append("showAlternateRoutes=");
    sb.append(showAlternateRoutes);
    sb.append(", ");
    sb.append("shouldUpdateViewport=");
    sb.append(shouldUpdateViewport);
    sb.append(", ");
    sb.append("forceDestinationInViewPort=");
    sb.append(forceDestinationInViewPort);
    sb.append(", ");
    sb.append("shouldUpdateIndoor=");
    sb.append(shouldUpdateIndoor);
    sb.append(", ");
    sb.append("pickable=");
    sb.append(pickable);
    sb.append(", ");
    sb.append("step=");
    sb.append(step);
    sb.append(", ");
    sb.append("destinations=");
    sb.append(destinations);
    sb.append(", ");
    sb.append("vehiclesPointsToIncludeInViewport=");
    sb.append(vehiclesPointsToIncludeInViewport);
    sb.append(", ");
    sb.append("pointsToIncludeInViewport=");
    sb.append(pointsToIncludeInViewport);
    sb.append(", ");
    sb.append("mapPinsToDisplay=");
    sb.append(mapPinsToDisplay);
    sb.append(", ");
    sb.append("pinType=");
    sb.append(pinType);
    sb.append(", ");
    sb.append("shouldShowPolylines=");
    sb.append(shouldShowPolylines);
    sb.append(", ");
    sb.append("shouldShowAssistedDrivingPolylines=");
    sb.append(shouldShowAssistedDrivingPolylines);
    sb.append(", ");
    sb.append("showEndOfRangeCallout=");
    sb.append(showEndOfRangeCallout);
    sb.append(", ");
    sb.append("pinDisplayMode=");
    sb.append(pinDisplayMode);
    sb.append(", ");
    sb.append("pinDisplayDestinationIndex=");
    sb.append(pinDisplayDestinationIndex);
    sb.append(", ");
    sb.append("shouldFilterRouteDecoration=");
    sb.append(shouldFilterRouteDecoration);
    sb.append(", ");
    sb.append("navigating=");
    sb.append(navigating);
    sb.append(", ");
    sb.append("showJamcidents=");
    sb.append(showJamcidents);
    sb.append(", ");
    sb.append("orientation=");
    sb.append(orientation);
    sb.append(", ");
    sb.append("showManeuverCallouts=");
    sb.append(showManeuverCallouts);
    sb.append(", ");
    sb.append("inLastMileMode=");
    sb.append(inLastMileMode);
    sb.append(", ");
    sb.append("showRestrictedZones=");
    sb.append(showRestrictedZones);
    sb.append(", ");
    sb.append("frameFullRoute=");
    sb.append(frameFullRoute);
    sb.append(", ");
    sb.append("framePathIndex=");
    sb.append(framePathIndex);
    sb.append(", ");
    sb.append("frameStepGroupIndex=");
    sb.append(frameStepGroupIndex);
    sb.append(", ");
    sb.append("activeStepGroupIndex=");
    sb.append(activeStepGroupIndex);
    sb.append(", ");
    sb.append("textureStrategy=");
    sb.append(textureStrategy);
    sb.append(", ");
    sb.append("useRouteOverviewConfigSet=");
    sb.append(useRouteOverviewConfigSet);
    sb.append(", ");
    sb.append("calloutDisplayModeSupplier=");
    sb.append(calloutDisplayModeSupplier);
    sb.append(", ");
    sb.append("calloutInfoFormatSupplier=");
    sb.append(calloutInfoFormatSupplier);
    sb.append(", ");
    sb.append("callback=");
    sb.append(callback);
    sb.append(", ");
    sb.append("addStopWaypoint=");
    sb.append(addStopWaypoint);
    sb.append(", ");
    sb.append("allPathsAreActive=");
    sb.append(allPathsAreActive);
    sb.append(", ");
    sb.append("showStepArrow=");
    sb.append(showStepArrow);
    sb.append(", ");
    sb.append("showManeuverCalloutsForAllModes=");
    sb.append(showManeuverCalloutsForAllModes);
    sb.append(", ");
    sb.append("maneuverCalloutVeType=");
    sb.append(maneuverCalloutVeType);
    sb.append(", ");
    sb.append("applyPolylineDesaturation=");
    sb.append(applyPolylineDesaturation);
    sb.append(", ");
    sb.append("forceUseSmallMeasles=");
    sb.append(forceUseSmallMeasles);
    // Closes the brace opened by the "DirectionsMapRequest{" prefix. Adding a field means adding
    // its label and value before this line, plus matching entries in equals and hashCode.
    sb.append("}");
    return sb.toString();
  }

  /**
   * May return null. Nothing in this class runs the callback; it is only stored, compared, hashed
   * and printed.
   */
  @Override
  public final Runnable getCallback() {
    return this.callback;
  }

  @Override
  public final boolean getAllPathsAreActive() {
    return this.allPathsAreActive;
  }

  @Override
  public final boolean getAlwaysShowImportantMeasles() {
    return this.alwaysShowImportantMeasles;
  }

  @Override
  public final boolean getApplyPolylineDesaturation() {
    return this.applyPolylineDesaturation;
  }

  /**
   * Stored flag only. Any effect on which points end up in the viewport comes from code that reads
   * this getter.
   */
  @Override
  public final boolean getForceDestinationInViewPort() {
    return this.forceDestinationInViewPort;
  }

  /**
   * The last field in every ordering this class uses: constructor, equals, hashCode and toString.
   * A new field should keep that shared order.
   */
  @Override
  public final boolean getForceUseSmallMeasles() {
    return this.forceUseSmallMeasles;
  }
}
