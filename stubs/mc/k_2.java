// Stand-in for an obfuscated class of a library that the tree does not hold (mc.k_2). Its only users, the
// Driver SDK's journey recorders, read its int a after a failed transaction-id update and do nothing with it.
package mc;

public final class k_2 {
  public static int a;

  private k_2() {
  }
}
