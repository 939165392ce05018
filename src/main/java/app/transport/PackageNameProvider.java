package app.transport;

/** Provides access to the app's package name. */
public final class PackageNameProvider implements Supplier {
 
  public final InstanceProvider contextProvider;

  /**
   * Constructs a new {@link PackageNameProvider} that reads the package name from the context
   * supplied by the given provider.
   */
  public PackageNameProvider(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    String packageName = ((ContextProvider) contextProvider).getContext().getPackageName();
    Checks.checkNotNull(packageName);
    return packageName;
  }
}
