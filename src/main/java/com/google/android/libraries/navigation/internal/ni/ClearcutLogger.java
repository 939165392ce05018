/*
 * Logger that keeps its own list of interceptors and shares a static global list with every
 * instance. LogEventBuilder runs the instance list first and then the global one before an event
 * is built. Both lists are copy-on-write, so adding an interceptor while another thread walks a
 * list does not disturb that walk. New interceptors go in at index 0, so the one added last runs
 * first. ClearcutLoggerBuilder creates instances through the public constructor, which forwards to
 * the private one.
 */
package com.google.android.libraries.navigation.internal.ni;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aab.cb;
import com.google.android.libraries.navigation.internal.afw.ci_2;
import com.google.android.libraries.navigation.internal.ahc.a_2;
import com.google.android.libraries.navigation.internal.nq.bn_2;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClearcutLogger extends BaseLogger<ClearcutLogger> {
  private final List<LogInterceptor> interceptors = new CopyOnWriteArrayList<>();

  /**
   * Shared by every ClearcutLogger. Its interceptors run after each logger's own list.
   */
  public static final List<LogInterceptor> globalInterceptors = new CopyOnWriteArrayList<>();

  public final ClearcutConfig config;

  private ClearcutLogger(
              Context context,
              String accountName,
              String userAgent,
              EnumSet<LogFeature> features,
              boolean isDeidentified,
              a_2.b_2.a_3 requestBuilder,
              LoggerOptions loggerOptions,
              com.google.android.libraries.navigation.internal.nt.e clock,
              LogQueue eventQueue,
              ClockSource clockSource,
              cb<Boolean> isLowPowerMode,
              ClearcutConfig clearcutConfig) {
    super(context, accountName, userAgent, features, isDeidentified, requestBuilder, loggerOptions, clock, eventQueue,
        clockSource, isLowPowerMode);
    this.config = clearcutConfig;
  }

  public static ClearcutLoggerBuilder newBuilder(Context context, String accountName) {
    return new ClearcutLoggerBuilder(context, accountName);
  }

  public static ClearcutLoggerBuilder newAccountBuilder(Context context, String accountName) {
    // Same as newBuilder, with the ACCOUNT feature added to the builder.
    return newBuilder(context, accountName).addFeature(LogFeature.ACCOUNT);
  }

  public static void addGlobalInterceptor(LogInterceptor interceptor) {
    // Index 0 puts the newest global interceptor ahead of those added earlier.
    globalInterceptors.add(0, interceptor);
  }

  @Deprecated
  public final LogEventBuilder newEventBuilder(ci_2 clientEvent) {
    // The client event is passed through bn_2.a before the builder stores it.
    return new LogEventBuilder(this, bn_2.a(clientEvent));
  }

  public final LogEventBuilder newEventBuilderWithExtension(
          ci_2 clientEvent, ClientExtension clientExtension) {

    LogEventBuilder builder = new LogEventBuilder(this, bn_2.a(clientEvent));
    // The extension also goes through bn_2.a and is kept on the builder for later use.
    builder.clientExtensions = bn_2.a(clientExtension);
    return builder;
  }

  public final void addInterceptor(LogInterceptor interceptor) {
    interceptors.add(0, interceptor);
  }

  // The trailing byte only tells this constructor apart from the private one.
  public ClearcutLogger(
              Context context,
              String accountName,
              String userAgent,
              EnumSet features,
              boolean isDeidentified,
              a_2.b_2.a_3 requestBuilder,
              LoggerOptions loggerOptions,
              com.google.android.libraries.navigation.internal.nt.e clock,
              LogQueue eventQueue,
              ClockSource clockSource,
              cb isLowPowerMode,
              ClearcutConfig clearcutConfig,
              byte unused) {
    this(context, accountName, userAgent, features, isDeidentified, requestBuilder, loggerOptions, clock, eventQueue,
        clockSource, isLowPowerMode, clearcutConfig);
  }

  /**
   * Returns the live list, not a copy. LogEventBuilder iterates it directly when it runs the
   * interceptors.
   */
  public static List getInterceptors(ClearcutLogger logger) {
    return logger.interceptors;
  }
}
