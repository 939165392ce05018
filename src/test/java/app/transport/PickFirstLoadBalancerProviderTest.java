/*
 * Drives a pick-first balancer through a fake helper that hands out one recording subchannel and
 * keeps every state and picker the balancer reports. The first non-empty address list creates the
 * subchannel and asks it to connect; later lists only replace its addresses; an empty list closes
 * it and reports a failing picker. Each test gets a fresh helper and balancer from the field
 * initialisers, so recorded calls never carry over between tests.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The "pick_first" policy: one subchannel for all addresses, picked for every call; no address fails the calls. */
public class PickFirstLoadBalancerProviderTest {

  /** A subchannel that records what the balancer asks of it. */
  private static final class RecordingSubchannel extends Session {
    /**
     * Every address group the helper was asked to build a subchannel for; the first test expects
     * exactly one entry, holding the first list.
     */
    final List<AddressGroup> created = new ArrayList<>();
    /**
     * Raw list, as the overridden setEntries takes it; it stays null until the balancer updates
     * the addresses of an existing subchannel.
     */
    List updatedAddresses;
    int connectionRequests;
    boolean shutDown;

    @Override
    public SessionKey getKey() {
      return new SessionKey("Subchannel", null);
    }

    @Override
    public void open() {
      // Counts open calls; the first test expects one even after two address updates, so only
      // creation leads to a connect.
      connectionRequests++;
    }

    @Override
    public void close() {
      shutDown = true;
    }

    @Override
    public void setEntries(List entries) {
      updatedAddresses = entries;
    }
  }

  /** The channel's side: it makes the subchannel and records the states and pickers it is given. */
  private static final class Helper extends ClientTransport {
    /**
     * The same subchannel is returned on every createSubchannel call, so the test can inspect it
     * however often the balancer asks.
     */
    final RecordingSubchannel subchannel = new RecordingSubchannel();
    final List<ConnectivityState> states = new ArrayList<>();
    ClientTransport picker;

    @Override
    public Session createSubchannel(AddressGroup addressGroup) {
      subchannel.created.add(addressGroup);
      return subchannel;
    }

    @Override
    public void closeStream(ConnectivityState state, ClientTransport picker) {
      // States are appended, not overwritten, so the second test can read the second report at
      // index 1, while picker keeps only the last one.
      states.add(state);
      this.picker = picker;
    }
  }

  private final Helper helper = new Helper();
  /**
   * Built from the helper above, so every callback of this balancer lands in the recording fields.
   */
  private final LoadBalancer balancer = new PickFirstLoadBalancerProvider().newLoadBalancer(helper);

  @Test
  public void oneSubchannelForAllAddressesIsPickedForEveryCall() {
    List<String> addresses = Arrays.asList("backend-a.example:443", "backend-b.example:443");
    assertEquals("pick_first", new PickFirstLoadBalancerProvider().getPolicy());

    assertTrue(balancer.acceptAddresses(new ResolutionResult(addresses)));
    // A second resolution with a different single address must reuse the existing subchannel,
    // which the counts below check.
    assertTrue(balancer.acceptAddresses(new ResolutionResult(Collections.singletonList("backend-c.example:443"))));

    assertEquals(1, helper.subchannel.created.size());
    assertEquals(addresses, helper.subchannel.created.get(0).addresses);
    assertEquals(1, helper.subchannel.connectionRequests);
    assertEquals(Collections.singletonList("backend-c.example:443"), helper.subchannel.updatedAddresses);
    assertEquals(Collections.singletonList(ConnectivityState.CONNECTING), helper.states);
    // The pick result names the subchannel itself, so every call is sent to it.
    assertSame(helper.subchannel, helper.picker.getLogger().subchannel);
  }

  @Test
  public void noAddressShutsTheSubchannelDownAndFailsCalls() {
    balancer.acceptAddresses(new ResolutionResult(Collections.singletonList("backend-a.example:443")));

    assertFalse(balancer.acceptAddresses(new ResolutionResult(Collections.emptyList())));

    assertTrue(helper.subchannel.shutDown);
    // Index 0 holds CONNECTING from the first update, so index 1 is the state reported for the
    // empty list.
    assertEquals(ConnectivityState.TRANSIENT_FAILURE, helper.states.get(1));
    Logger2 pick = helper.picker.getLogger();
    // A failing pick carries no subchannel, only an UNAVAILABLE status.
    assertNull(pick.subchannel);
    assertEquals(ErrorCode.UNAVAILABLE, pick.status.code);
  }
}
