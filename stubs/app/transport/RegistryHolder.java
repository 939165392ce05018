// Stand-in for a Driver SDK internal (not in the tree): holds the one PhenotypeUpdateReceiver of the process,
// which AsyncTokenCache creates once and CacheTask registers.
package app.transport;

public final class RegistryHolder {
  public static volatile PhenotypeUpdateReceiver instance;
}
