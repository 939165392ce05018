package app.transport;

import com.google.common.collect.p_2;

import text.TextJoiner;

import java.util.regex.Pattern;

public final class TransformParams {
  public static final Pattern EMPTY_PATTERN = Pattern.compile("");

  /** Returns null when there is no transform. */
  public static String formatTransform(p_2 transform) {
    if (transform.isEmpty()) {
      return null;
    }

    return "transform=" + new TextJoiner("+").join(transform);
  }
}
