package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.TaskInfo;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.navigation.Waypoint;

import java.util.Collections;

import model.VehicleStopEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.VehicleMessage;

/** A delivery vehicle read from its Fleet Engine message: its name's parts and its stops. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryVehicleMessageTest {

  @Test
  public void vehicleIsReadFromItsMessage() {
    VehicleStop stop = VehicleStop.builder()
        .setWaypoint(Waypoint.builder().setLatLng(48.137, 11.575).build())
        .setTaskInfoList(Collections.singletonList(TaskInfo.builder().setTaskId("parcel-9").build()))
        .build();
    VehicleStopEntry.Builder entry = VehicleStopEntry.newBuilder();
    entry.copyOnWrite();
    VehicleStopEntry.setProto((VehicleStopEntry) entry.instance, VehicleStop.toProto(stop));
    VehicleMessage.Builder message = VehicleMessage.newBuilder();
    message.copyOnWrite();
    VehicleMessage.setName((VehicleMessage) message.instance, "providers/fleet/deliveryVehicles/van-3");
    message.copyOnWrite();
    VehicleMessage.addAllStops((VehicleMessage) message.instance,
        Collections.singletonList((VehicleStopEntry) entry.build()));

    DeliveryVehicle vehicle = DeliveryVehicle.zzb((VehicleMessage) message.build());

    assertEquals("fleet", vehicle.getProviderId());
    assertEquals("van-3", vehicle.getVehicleId());
    assertEquals(Collections.singletonList(stop), vehicle.getVehicleStops());
  }

  @Test
  public void nameOfAnotherKindOfVehicleIsRejected() {
    assertThrows(IllegalArgumentException.class, () -> DeliveryVehicle.builder("providers/fleet/vehicles/van-3"));
  }
}
