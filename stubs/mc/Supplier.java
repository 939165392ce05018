// Stand-in for an obfuscated Driver SDK name (not in the tree): Guava's Supplier as the copy names it, so that the
// suppliers that implement it (ServiceFactory2) go into Suppliers.memoize.
package mc;

public interface Supplier<T> extends com.google.common.base.Supplier<T> {
}
