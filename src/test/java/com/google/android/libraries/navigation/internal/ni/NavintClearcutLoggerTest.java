/*
 * Runs ClearcutLogger against an in-memory LogQueue, a fake clock with fixed values and a time
 * source that returns a constant. Each sent BuiltLogEvent can therefore be read back field by
 * field. The logger helper sets the features, the deidentified flag and the elapsed time. Each
 * test goes through newEventBuilder, the builder setters and log, then inspects queue.sent(). The
 * tests cover stamps and settings on an event, single use of a builder, interceptor order and
 * dropping, and builder calls that depend on features or on deidentification.
 */
package com.google.android.libraries.navigation.internal.ni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.afw.ci_2;
import com.google.android.libraries.navigation.internal.ahc.a_2;
import com.google.android.libraries.navigation.internal.nt.e;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class NavintClearcutLoggerTest {
  /**
   * One queue serves every logger made in a test, so the third test finds its only logged event at
   * index 0 even though it creates three loggers.
   */
  private final LogQueue queue = new LogQueue();
  /**
   * Order in which interceptors ran, compared as a whole list.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Passes the builder through unchanged. It is registered in a static list, so
   * forgetGlobalInterceptor removes it after each test.
   */
  private final LogInterceptor global = builder -> {
    calls.add("global");
    return builder;
  };

  private ClearcutLogger logger(EnumSet<LogFeature> features, boolean deidentified, long elapsed) {
    // a() returns the wall time that the first test reads from event.c. b() returns the elapsed
    // value that the second test reads from event.d.
    e clock = new e() {
      @Override
      public long a() {
        return 1_700_000_000_000L;
      }

      @Override
      public long b() {
        return elapsed;
      }
    };
    // Ignores its input and always returns 7200, which the first test finds in event.g.
    ClockSource utcPlusTwo = new ClockSource() {
      @Override
      public long convertTime(long wallTimeMillis) {
        return 7200;
      }
    };
    return new ClearcutLogger(null, "driver@example.com", null, features, deidentified, null, null, clock, queue,
        utcPlusTwo, null, null, (byte) 0);
  }

  @After
  public void forgetGlobalInterceptor() {
    // globalInterceptors is static, so without this the interceptor would keep running in later
    // tests and keep adding to calls.
    ClearcutLogger.globalInterceptors.remove(global);
  }

  @Test
  public void aLoggedEventCarriesItsStampsAndSettingsAndCannotBeLoggedTwice() {
    LogEventBuilder builder = logger(EnumSet.noneOf(LogFeature.class), false, 0L)
        .newEventBuilder(new ci_2())
        .setLogSourceName("NAV_SDK")
        .setQosTier(2)
        .addExperimentIds(new int[] {11, 11, 12});
    builder.setLatency(1.5);

    assertTrue(builder.log().a().c());
    BuiltLogEvent sent = queue.sent().get(0);
    a_2.a_3 event = sent.event;
    assertEquals(1_700_000_000_000L, event.c);
    assertEquals(7200L, event.g);
    assertEquals(2, sent.qosTier);
    assertEquals(1.5, event.j, 0.0);
    // An elapsed time of 0 is left out of the message.
    assertEquals(0, event.b & 2);
    assertEquals("NAV_SDK", sent.context.c);
    assertEquals("driver@example.com", sent.context.d);
    // Duplicate ids are kept as given and in order.
    assertArrayEquals(new int[] {11, 11, 12}, sent.experimentIds);
    // No tokens were added, so the field stays null.
    assertNull(sent.experimentTokens);

    // A second log on the same builder throws, and the queue still holds only the first event.
    IllegalStateException reused = assertThrows(IllegalStateException.class, builder::log);
    assertEquals("do not reuse LogEventBuilder", reused.getMessage());
    assertEquals(1, queue.sent().size());
  }

  @Test
  public void interceptorsRunNewestFirstThenGloballyAndNullDropsTheEvent() {
    ClearcutLogger logger = logger(EnumSet.noneOf(LogFeature.class), false, 5L);
    ClearcutLogger.addGlobalInterceptor(global);
    logger.addInterceptor(builder -> {
      calls.add("first");
      return builder;
    });
    logger.addInterceptor(builder -> {
      calls.add("second");
      return builder.setQosTier(3);
    });

    logger.newEventBuilder(new ci_2()).log();
    // Logger interceptors run newest first, then the global one. The second interceptor's
    // setQosTier(3) reaches the sent event.
    assertEquals(List.of("second", "first", "global"), calls);
    assertEquals(3, queue.sent().get(0).qosTier);
    assertEquals(5L, queue.sent().get(0).event.d);

    calls.clear();
    logger.addInterceptor(builder -> {
      calls.add("drop");
      return null;
    });
    // An interceptor returning null stops the chain. The older and global interceptors do not run,
    // nothing is queued, and the result's a().b is 1.
    assertEquals(1, logger.newEventBuilder(new ci_2()).log().a().b);
    assertEquals(List.of("drop"), calls);
    assertEquals(1, queue.sent().size());
  }

  @Test
  public void accountAndExperimentsAreGuardedByTheLoggersFeatures() {
    LogEventBuilder plain = logger(EnumSet.noneOf(LogFeature.class), false, 0L).newEventBuilder(new ci_2());
    // Without ACCOUNT_NAME in the features, changing the upload account throws
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> plain.setUploadAccountName("other@example.com"));

    LogEventBuilder withAccount =
        logger(EnumSet.of(LogFeature.ACCOUNT_NAME), false, 0L).newEventBuilder(new ci_2());
    // An empty id array leaves experimentIds null rather than empty.
    withAccount.setUploadAccountName("other@example.com").addExperimentIds(new int[0]).log();
    assertEquals("other@example.com", queue.sent().get(0).context.d);
    assertNull(queue.sent().get(0).experimentIds);

    LogEventBuilder deidentified = logger(EnumSet.noneOf(LogFeature.class), true, 0L).newEventBuilder(new ci_2());
    // A deidentified logger refuses experiment ids with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> deidentified.addExperimentIds(new int[] {1}));
  }
}
