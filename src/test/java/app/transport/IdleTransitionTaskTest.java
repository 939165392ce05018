/*
 * Builds a ChannelState whose executor turns any uncaught error into a test failure and whose
 * refresh callback counts calls, takes it out of idle mode through its sync context, then runs
 * IdleTransitionTask on the same context. The two tests compare state, idle flag, load-balancer
 * helper and refresh count without and with the pending-calls token in use.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A channel entering idle mode shuts its resolver down, and leaves idle again at once while a call still uses it. */
public class IdleTransitionTaskTest {

  private int refreshes;

  private ChannelState activeChannel() {
    // An error thrown inside the sync context fails the test instead of being swallowed.
    ChannelState channel = new ChannelState(new Executor2((thread, error) -> {
      throw new AssertionError(error);
    }), () -> refreshes++);
    channel.channelLogger = new ChannelLogger(NamedTypeId.create(ChannelState.class, "test"), 0L, "Channel for test");
    // A non-null helper lets the first test see idle mode clear it.
    channel.loadBalancerHelper = new Object();
    // Leaving idle runs on the sync context, the same way the task itself does.
    channel.syncContext.execute(channel::exitIdleMode);
    return channel;
  }

  @Test
  public void idleChannelWithoutCallsStaysIdle() {
    ChannelState channel = activeChannel();

    channel.syncContext.execute(new IdleTransitionTask(channel));

    assertEquals(ConnectivityState.IDLE, channel.stateManager.state);
    assertTrue(channel.idle);
    assertNull(channel.loadBalancerHelper);
    // One refresh in all, counting setup.
    assertEquals(1, refreshes);
  }

  @Test
  public void channelWithPendingCallsLeavesIdleAgain() {
    ChannelState channel = activeChannel();
    // Marks pending calls as in use before the task runs.
    channel.inUseAggregator.updateInUse(channel.pendingCallsToken, true);

    channel.syncContext.execute(new IdleTransitionTask(channel));

    assertEquals(ConnectivityState.IDLE, channel.stateManager.state);
    assertFalse(channel.idle);
    // One more refresh than in the idle case, from leaving idle again at once.
    assertEquals(2, refreshes);
  }
}
