// Stand-in for the Maps SDK's camera update factory under a second name (not served): hands on to app.delivery.offers.CameraUpdateFactory.
package camera;

import app.delivery.offers.CameraUpdateFactory;

import maps.model.CameraTarget;
import maps.model.DynamicWrapper;

public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static DynamicWrapper newCameraPosition(CameraTarget camera) {
        return CameraUpdateFactory.newCameraPosition(camera);
    }
}
