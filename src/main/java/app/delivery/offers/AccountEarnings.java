package app.delivery.offers;

import mapmodel.AccountItem;
import maps.model.CoordinateKey;
import maps.model.StreetViewPanoramaCamera;

/**
 * The options of a street-view panorama as ParcelCreator rebuilds them: the camera, the panorama id
 * or the position with its search radius and source, and five gesture/UI flags as parcel bytes.
 */
public final class AccountEarnings {
    public final StreetViewPanoramaCamera camera;
    public final String panoramaId;
    public final CoordinateKey position;
    public final Integer radius;
    public final byte userNavigationEnabled;
    public final byte zoomGesturesEnabled;
    public final byte panningGesturesEnabled;
    public final byte streetNamesEnabled;
    public final byte useViewLifecycleInFragment;
    public final AccountItem source;

    public AccountEarnings(StreetViewPanoramaCamera camera, String panoramaId, CoordinateKey position, Integer radius,
            byte userNavigationEnabled, byte zoomGesturesEnabled, byte panningGesturesEnabled, byte streetNamesEnabled,
            byte useViewLifecycleInFragment, AccountItem source) {
        this.camera = camera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.userNavigationEnabled = userNavigationEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.panningGesturesEnabled = panningGesturesEnabled;
        this.streetNamesEnabled = streetNamesEnabled;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.source = source;
    }
}
