// Stand-in for gRPC's PickFirstLoadBalancer as the Driver SDK copies it (not in the tree): makes one subchannel for
// all the resolved addresses (through the channel's helper, the merged ClientTransport), connects it and gives the
// channel a picker that picks it; new addresses go to the same subchannel; a resolution error shuts it down and the
// picker fails calls with the error.
package app.transport;

import java.util.List;

public final class PickFirstLoadBalancer extends LoadBalancer {
  private final ClientTransport helper;
  private Session subchannel;

  public PickFirstLoadBalancer(ClientTransport helper) {
    this.helper = helper;
  }

  @Override
  public boolean acceptAddresses(ResolutionResult result) {
    List addresses = result.addresses;
    if (addresses.isEmpty()) {
      handleError(Metadata.UNAVAILABLE.withDescription(
          "NameResolver returned no usable address. addrs=" + addresses));
      return false;
    }
    if (subchannel == null) {
      subchannel = helper.createSubchannel(new AddressGroup(addresses, new Attributes(), new Object[0][]));
      helper.closeStream(ConnectivityState.CONNECTING, new Picker(Logger2.withSubchannel(subchannel)));
      subchannel.open();
    } else {
      subchannel.setEntries(addresses);
    }
    return true;
  }

  @Override
  public void handleAddresses(ResolutionResult result) {
    acceptAddresses(result);
  }

  @Override
  public void handleError(Metadata error) {
    if (subchannel != null) {
      subchannel.close();
      subchannel = null;
    }
    helper.closeStream(ConnectivityState.TRANSIENT_FAILURE, new Picker(Logger2.withError(error)));
  }

  @Override
  public void shutdown() {
    if (subchannel != null) {
      subchannel.close();
    }
  }

  /** The picker of the channel: every call gets the same result. */
  static final class Picker extends ClientTransport {
    private final Logger2 result;

    Picker(Logger2 result) {
      this.result = result;
    }

    @Override
    public Logger2 getLogger() {
      return result;
    }
  }
}
