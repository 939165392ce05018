/*
 * Adds nothing to AbstractCounter and passes both constructor arguments straight to the
 * superclass.
 */
package app.transport;

public final class ScopedCacheDelegate extends AbstractCounter {
  
  public ScopedCacheDelegate(CounterRegistry timer, ScopedCacheDelegate handleTable) {
    super(timer, handleTable);
  }
}
