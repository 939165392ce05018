// Stand-in for a gRPC internal that the copied FlagRegistry makes (the factory of gRPC's NameResolverRegistry): the
// factory bound to the registry whose providers it asks (no member of it is called).
package app.transport;

public final class RegistryHelper {
  public final FlagRegistry registry;

  public RegistryHelper(FlagRegistry registry) {
    this.registry = registry;
  }
}
