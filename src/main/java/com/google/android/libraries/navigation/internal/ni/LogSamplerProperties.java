/*
 * Immutable pair of a source extension and client visual elements, with value-based equals,
 * hashCode and toString so that equal pairs can be used as keys.
 */
package com.google.android.libraries.navigation.internal.ni;

import com.google.android.libraries.navigation.internal.afw.ci_2;

final class LogSamplerProperties extends SamplerProperties {
  private final ci_2 sourceExtension;
  private final com.google.android.libraries.navigation.internal.aas.d_2.a_2 clientVisualElements;

  public LogSamplerProperties(
      ci_2 sourceExtension,
      com.google.android.libraries.navigation.internal.aas.d_2.a_2 clientVisualElements) {
    this.sourceExtension = sourceExtension;
    this.clientVisualElements = clientVisualElements;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.aas.d_2.a_2 getClientVisualElements() {
    return clientVisualElements;
  }

  @Override
  public final ci_2 getSourceExtension() {
    return sourceExtension;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any SamplerProperties can compare equal, because the other side's fields are read through
    // the getters. Null fields match only null.
    if (obj instanceof SamplerProperties) {
      SamplerProperties that = (SamplerProperties) obj;
      return (this.sourceExtension != null ? this.sourceExtension.equals(that.getSourceExtension())
          : that.getSourceExtension() == null)
          && (this.clientVisualElements != null
              ? this.clientVisualElements.equals(that.getClientVisualElements())
              : that.getClientVisualElements() == null);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The factor 1000003 mixes the two field hashes in order. With both fields null the result
    // wraps to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sourceExtension == null) ? 0 : sourceExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (clientVisualElements == null) ? 0 : clientVisualElements.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // The visual elements are printed under the label clientVisualElementsProto.
    return "LogSamplerProperties{"
        + "sourceExtension="
        + sourceExtension
        + ", "
        + "clientVisualElementsProto="
        + clientVisualElements
        + "}";
  }
}
