/*
 * Joins transform steps into one string.
 */
package app.transport;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.regex.Pattern;

public final class TransformParams {
  public static final Pattern EMPTY_PATTERN = Pattern.compile("");

  /** Returns null when there is no transform. */
  public static String formatTransform(ImmutableList transform) {
    if (transform.isEmpty()) {
      return null;
    }

    // For example, [a, b] gives "transform=a+b", with Joiner turning each element into a string.
    return "transform=" + Joiner.on("+").join(transform);
  }
}
