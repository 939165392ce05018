package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.VehicleStopConverter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import transport.VehicleMessage;

/**
 * Turns a VehicleMessage's stops into an immutable list using VehicleStopConverter.INSTANCE; a
 * null source gives an empty list.
 */
public final class SetConverter {
  public static final SetConverter INSTANCE = new SetConverter();

  public static ImmutableList checkStateError(Object source) {
    // copyOf materializes the lazy transform view, so later changes to the source's stops do not
    // show in the result.
    return ((VehicleMessage) source) == null
        ? ImmutableList.of()
        : ImmutableList.copyOf(
            Lists.transform(((VehicleMessage) source).getStops(), VehicleStopConverter.INSTANCE));
  }
}
