// Stand-in for a string-building helper of the Driver SDK under its obfuscated package (not in the tree): the four
// parts joined in order.
package a9;

public final class Builders {
  private Builders() {}

  public static String appendToString(String first, String second, String third, String fourth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).toString();
  }
}
