/*
 * Handles one event type for a CarModeController: when the received event, cast to br.o_2, has its
 * a field false, the "Car-GPS" entry is removed from the controller's locationSources, and a true
 * value leaves it as it is.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class CarGpsSubscriber extends com.google.android.libraries.navigation.internal.ik.i_2<CarModeController> {
    public CarGpsSubscriber(final Class clazz, final CarModeController controller, final bh_2 executor) {
        super(clazz, controller, executor);
    }

    @Override
    public final void a(final com.google.android.libraries.navigation.internal.in.a_2 event) {
        final CarModeController controller = this.b;
        if (!((com.google.android.libraries.navigation.internal.br.o_2) event).a) {
            controller.locationSources.remove("Car-GPS");
        }
    }
}
