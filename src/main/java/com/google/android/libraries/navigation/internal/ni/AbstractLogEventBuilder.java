/*
 * Collects the fields of one log event before it is built and queued. The constructor stamps times
 * and flags from the logger into the proto builder. Setters then add more proto fields or fill
 * side lists, and subclasses turn the result into a BuiltLogEvent and enqueue it. Each proto write
 * first makes the builder's message writable, then sets a flag bit in b along with the field.
 * Setters return this cast to LogEventBuilderT, so chained calls keep the subclass type.
 */
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.ahc.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * LogEventBuilderT is the subclass itself, which lets the shared setters return the concrete
 * builder type without a cast at the call site.
 */
public abstract class AbstractLogEventBuilder<LogEventBuilderT extends AbstractLogEventBuilder<LogEventBuilderT, LoggerT>,
    LoggerT extends BaseLogger<LoggerT>> {
  public final LoggerT logger;

  public final a_2.a_3.a_4 protoBuilder = (a_2.a_3.a_4) a_2.a_3.a.o();

  /**
   * Subclasses set this in log() so that a builder can be queued once only.
   */
  public boolean built = false;

  public String uploadAccount;

  public String logSourceName;

  /**
   * When non-null, getRequestBuilder returns this in place of the logger's request builder.
   */
  private a_2.b_2.a_3 requestBuilderOverride;

  public com.google.android.libraries.navigation.internal.aas.d_2.a_2 visualElements = null;

  /**
   * The side lists stay null until the first add, so a null list means nothing was added.
   */
  public ArrayList<Integer> testCodes = null;

  public ArrayList<String> mendelPackages = null;

  public ArrayList<Integer> experimentIds = null;

  public ArrayList<com.google.android.libraries.navigation.internal.on.f_2> experimentTokens = null;

  public ArrayList<byte[]> experimentTokensBytes = null;

  public Set<String> tags;

  /**
   * Starts true and is passed to the built event unchanged unless a caller changes it.
   */
  public boolean addPhenotype = true;

  public AbstractLogEventBuilder(LoggerT logger) {
    this.logger = logger;
    // Copied from the logger so the per-event setters can change these values without touching the
    // logger.
    logSourceName = logger.logSourceName;
    uploadAccount = logger.uploadAccountName;

    // The same clock reading feeds both field c and convertTime, so both fields describe one
    // instant.
    long nowMicros = logger.clock.a();
    {
      // The proto message is copied before it is changed when it is still shared.
      if (!protoBuilder.b.z()) {
        protoBuilder.p();
      }

      a_2.a_3 message = (a_2.a_3) protoBuilder.b;
      message.b |= 1;

      message.c = nowMicros;
    }

    long timeOffset = logger.clockSource.convertTime(nowMicros);
    {
      if (!protoBuilder.b.z()) {
        protoBuilder.p();
      }

      a_2.a_3 message = (a_2.a_3) protoBuilder.b;
      message.b |= 0x20000;

      message.g = timeOffset;
    }

    // Field i is set to true only when pt.b_2.b accepts the logger's source id; otherwise it and
    // its bit stay unset.
    if (com.google.android.libraries.navigation.internal.pt.b_2.b(logger.sourceId)) {
      {
        if (!protoBuilder.b.z()) {
          protoBuilder.p();
        }

        a_2.a_3 message = (a_2.a_3) protoBuilder.b;
        message.b |= 0x800000;

        message.i = true;
      }
    }

    long elapsedMicros = logger.clock.b();
    // A zero elapsed reading leaves field d and its bit unset instead of storing 0.
    if (elapsedMicros != 0) {
      {
        if (!protoBuilder.b.z()) {
          protoBuilder.p();
        }

        a_2.a_3 message = (a_2.a_3) protoBuilder.b;
        message.b |= 2;

        message.d = elapsedMicros;
      }
    }
  }

  public abstract com.google.android.libraries.navigation.internal.nm.u_2<com.google.android.libraries.navigation.internal.nm.ae_2> log();

  public abstract BuiltLogEvent buildLogEvent();

  public final int getQosTier() {
    // Reads the same field e that setQosTier writes.
    return ((a_2.a_3) protoBuilder.b).e;
  }

  public final LogEventBuilderT setUploadAccountName(String accountName) {
    // Needs the ACCOUNT_NAME feature on the logger and throws IllegalStateException without it.
    if (!logger.features.contains(LogFeature.ACCOUNT_NAME)) {
      throw new IllegalStateException("setUploadAccountName forbidden on deidentified logger");
    }
    uploadAccount = accountName;
    return (LogEventBuilderT) this;
  }

  /**
   * Prefers the per-event override set by setRequestBuilder and falls back to the logger's shared
   * builder.
   */
  public final a_2.b_2.a_3 getRequestBuilder() {
    a_2.b_2.a_3 override = this.requestBuilderOverride;
    if (override != null) {
      return override;
    } else {
      return logger.requestBuilder;
    }
  }

  @Override
  public String toString() {
    StringBuilder value = ae.z_2.o("AbstractLogEventBuilder", "uploadAccount: ");
    value.append(uploadAccount);
    value.append(", logSourceName: ");
    value.append(logSourceName);
    value.append(", qosTier: ");
    value.append(getQosTier());
    value.append(", veMessage: ");
    value.append((Object) null);
    value.append(", testCodes: ");
    a9.b_2.t(value, null, ", mendelPackages: ", null, ", experimentIds: ");

    value.append(((experimentIds) != null ? BaseLogger.joinIterable(experimentIds) : null));
    value.append(", experimentTokens: ");

    value.append(((experimentTokens) != null ? BaseLogger.joinIterable(experimentTokens) : null));
    value.append(", experimentTokensBytes: ");

    List<String> list2 = BaseLogger.toStringList(null);
    value.append(((list2) != null ? BaseLogger.joinIterable(list2) : null));
    value.append(", addPhenotype: ");
    return ae.z_2.l(value, addPhenotype, "]");
  }

  public final LogEventBuilderT addExperimentIds(int[] experimentIds) {

    // Deidentified loggers reject this call even when the array is empty.
    if (logger.isDeidentified()) {
      throw new IllegalArgumentException("addExperimentIds forbidden on deidentified logger");
    } else {
      // A null or empty array leaves the list untouched. Duplicates are kept: adding {3, 5} then
      // {5} gives [3, 5, 5].
      if ((experimentIds == null || experimentIds.length == 0)) {
        return (LogEventBuilderT) this;
      }
      if (this.experimentIds == null) {
        this.experimentIds = new ArrayList<>();
      }
      for (int id : experimentIds) {
        this.experimentIds.add(id);
      }
      return (LogEventBuilderT) this;
    }
  }

  private LogEventBuilderT addExperimentToken(com.google.android.libraries.navigation.internal.on.f_2 token) {
    if (logger.isDeidentified()) {
      throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
    } else {
      if ((token == null)) {
        return (LogEventBuilderT) this;
      }
      if (experimentTokens == null) {
        experimentTokens = new ArrayList<>();
      }
      experimentTokens.add(token);
      return (LogEventBuilderT) this;
    }
  }

  public final LogEventBuilderT addExperimentTokenAndTags(
      com.google.android.libraries.navigation.internal.on.f_2 token, Set<String> tagsToAdd) {
    // Tags are added before the token is checked, so a null token still records the tags.
    // tagsToAdd must be non-null for addAll.
    if (logger.isDeidentified()) {
      throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
    } else {
      if (this.tags == null) {
        this.tags = new HashSet<>();
      }
      this.tags.addAll(tagsToAdd);
      return addExperimentToken(token);
    }
  }

  /**
   * Overwrites any earlier tier. The value is later read back by getQosTier and passed to the
   * built event.
   */
  public final LogEventBuilderT setQosTier(int qosTier) {
    {
      if (!protoBuilder.b.z()) {
        protoBuilder.p();
      }

      a_2.a_3 message = (a_2.a_3) protoBuilder.b;
      message.b |= 0x20;

      message.e = qosTier;
    }
    return (LogEventBuilderT) this;
  }

  public final LogEventBuilderT setLogSourceName(String logSource) {
    this.logSourceName = logSource;
    return (LogEventBuilderT) this;
  }

  public final LogEventBuilderT setRequestBuilder(a_2.b_2.a_3 builder) {
    this.requestBuilderOverride = builder;
    return (LogEventBuilderT) this;
  }

  public abstract LogEventBuilderT applyCallbacks();
}
