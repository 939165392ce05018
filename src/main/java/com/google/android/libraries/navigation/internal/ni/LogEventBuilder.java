/*
 * Concrete event builder for ClearcutLogger that carries a client event and an optional extension.
 * A caller sets fields and then calls log(), which marks the builder as used and hands it to the
 * logger's event queue. applyCallbacks runs the interceptors, which may replace or drop the event.
 * buildLogEvent writes the client info into the proto, builds it, and packs it with the logger's
 * context and the experiment data into a BuiltLogEvent.
 */
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.afw.ci_2;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.ahc.a_2;

public final class LogEventBuilder extends AbstractLogEventBuilder<LogEventBuilder, ClearcutLogger> {
  public final ci_2 clientEvent;
  public ClientExtension clientExtensions;

  public LogEventBuilder(ClearcutLogger logger, ci_2 clientEvent) {
    super(logger);
    this.clientEvent = clientEvent;
  }

  // Each interceptor gets the result of the previous one; null drops the event.
  private LogEventBuilder runCallbacks() {
    LogEventBuilder builder = this;
    // Order example: if interceptors A and then B were added to this logger, B runs, then A, and
    // then the global ones. Any null result stops the chain.
    for (Object interceptor : ClearcutLogger.getInterceptors(logger)) {
      builder = ((LogInterceptor) interceptor).intercept(builder);
      if (builder == null) {
        return null;
      }
    }
    for (LogInterceptor interceptor : ClearcutLogger.globalInterceptors) {
      builder = interceptor.intercept(builder);
      if (builder == null) {
        return null;
      }
    }
    return builder;
  }


  public final LogEventBuilder setLatency(double latency) {
    {
      if (!protoBuilder.b.z()) {
        protoBuilder.p();
      }

      a_2.a_3 message = (a_2.a_3) protoBuilder.b;
      message.b |= 0x4000000;

      message.j = latency;
    }
    return this;
  }

  @Override
  public final LogEventBuilder applyCallbacks() {
    return runCallbacks();
  }

  @Override
  public final BuiltLogEvent buildLogEvent() {
    // Client info comes from the client event at build time, so it overwrites field f on each
    // call.
    o_2 newClientInfo = clientEvent.l();
    {
      if (!protoBuilder.b.z()) {
        protoBuilder.p();
      }

      a_2.a_3 message = (a_2.a_3) protoBuilder.b;
      message.b |= 0x800;

      message.f = newClientInfo;
    }
    a_2.a_3 logEventToSend = (a_2.a_3) protoBuilder.n();

    // Sets the context from the logger's account, checked source id and flags, plus this event's
    // source name, upload account and effective request builder.
    com.google.android.libraries.navigation.internal.nj.y_2 logContext =
        new com.google.android.libraries.navigation.internal.nj.y_2(
            logger.accountName,
            BaseLogger.checkSourceId(logger.sourceId),
            logSourceName,
            uploadAccount,
            getRequestBuilder(),
            null,
            logger.deidentified,
            logger.features);

    // Test codes are always converted from null here, whatever the testCodes field holds.
    int[] testCodeArray = BaseLogger.toIntArray(null);

    int[] experiments = BaseLogger.toIntArray(experimentIds);
    com.google.android.libraries.navigation.internal.on.f_2[] tokens =
        experimentTokens != null ? experimentTokens.toArray(BaseLogger.EMPTY_TOKENS) : null;
    boolean sendPhenotype = addPhenotype;

    // Tags are copied out of the set, so they have no fixed order and no duplicates.
    String[] mendelTags = tags != null ? tags.toArray(BaseLogger.EMPTY_STRINGS) : null;

    return new BuiltLogEvent(
        logContext,
        logEventToSend,
        logEventToSend.m(),
        testCodeArray,
        null,
        experiments,
        null,
        tokens,
        sendPhenotype,
        mendelTags,
        logEventToSend.e);
  }

  @Override
  public final com.google.android.libraries.navigation.internal.nm.u_2<com.google.android.libraries.navigation.internal.nm.ae_2> log() {
    if (built) {
      throw new IllegalStateException("do not reuse LogEventBuilder");
    }
    // The flag is set before the enqueue, so a second call throws even if the first enqueue
    // failed.
    built = true;
    return logger.eventQueue.enqueue(this);
  }
}
