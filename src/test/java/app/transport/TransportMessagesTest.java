package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TransportMessagesTest {

  private static UpdateVehicleRequest request(String name, String vehicleId) {
    ListBuilder builder = UpdateVehicleRequest.newBuilder();
    builder.copyOnWrite();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, name);
    if (vehicleId != null) {
      ItemBuilder vehicle = VehicleIdentity.newBuilder();
      vehicle.copyOnWrite();
      VehicleIdentity.setMessage((VehicleIdentity) vehicle.instance, vehicleId);
      builder.copyOnWrite();
      UpdateVehicleRequest.setError((UpdateVehicleRequest) builder.instance, (VehicleIdentity) vehicle.build());
    }
    return (UpdateVehicleRequest) builder.build();
  }

  @Test
  public void vehicleUpdateIsBuiltFromItsFieldsAndKnowsItsType() {
    UpdateVehicleRequest update = request("providers/p/vehicles/v", "v");
    assertEquals(request("providers/p/vehicles/v", "v"), update);
    assertNotEquals(request("providers/p/vehicles/v", "w"), update);
    assertNotEquals(UpdateVehicleRequest.getDefaultInstance(), update);
    assertSame(UpdateVehicleRequest.getDefaultInstance(), update.getDefaultMessage());
    assertSame(UpdateVehicleRequest.getDefaultInstance(), update.getParser().getDefaultInstance());
  }

  @Test
  public void builderWritesToACopyAfterBuild() {
    ListBuilder builder = UpdateVehicleRequest.newBuilder();
    builder.copyOnWrite();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, "a");
    UpdateVehicleRequest first = (UpdateVehicleRequest) builder.build();
    builder.copyOnWrite();
    UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, "b");
    UpdateVehicleRequest second = (UpdateVehicleRequest) builder.build();
    assertEquals(request("a", null), first);
    assertEquals(request("b", null), second);
  }

  @Test
  public void nullNameIsRejected() {
    ListBuilder builder = UpdateVehicleRequest.newBuilder();
    builder.copyOnWrite();
    assertThrows(NullPointerException.class,
        () -> UpdateVehicleRequest.setName((UpdateVehicleRequest) builder.instance, null));
  }
}
