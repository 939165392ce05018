/*
 * Static entry points that forward to Guava Preconditions, so callers get its exceptions and
 * messages. Some overloads take the message first and the condition second, and swap the two when
 * they forward.
 */
package checks;

import com.google.common.base.Preconditions;

/** Argument and state checks (Guava's Preconditions) in the forms the Driver SDK and transport code call them. */
public final class ComposeLambdas {
  private ComposeLambdas() {}

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  /**
   * The message comes first here, but is passed to Guava second. A false expression throws
   * IllegalArgumentException with that message.
   */
  public static void checkArgument(String message, boolean expression) {
    Preconditions.checkArgument(expression, message);
  }

  /**
   * Throws IllegalStateException when expression is false.
   */
  public static void checkState(String message, boolean expression) {
    Preconditions.checkState(expression, message);
  }

  /**
   * Returns the reference, so a check and an assignment fit in one expression.
   */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  /**
   * Guava fills each %s in the template with the next argument, and only when the check fails.
   */
  public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArgs);
  }
}
