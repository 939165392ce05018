/*
 * Accepts only the values 0, 1 and 2; for example, 3 or -1 gives false.
 */
package app.transport;

public final class LevelValidator
  implements EnumVerifier
{
  public static final LevelValidator INSTANCE = new LevelValidator();
  
  @Override
  public final boolean isValid(int value)
  {
    return (value == 0) || (value == 1) || (value == 2);
  }
}
