/*
 * Expands IntPair runs, returning first as many times as second says.
 */
package app.transport;

import java.util.Iterator;

/**
 * Iterator that expands runs: each run's value is returned as many times as its count.
 */
public final class RunIterator implements Iterator {

  public final Iterator delegate;
  public IntPair currentRun;
  public int runIndex;

  public RunIterator(Iterator p) {
    delegate = p;
    // The first run is read at once, so the delegate must not be empty.
    currentRun = (IntPair) p.next();
    runIndex = 0;
  }

  @Override
  public final strictfp boolean hasNext() {
    return runIndex < currentRun.second || delegate.hasNext();
  }

  @Override
  public final Object next() {
    // For example, runs (a,2),(b,1) give a, a, b: after two a's runIndex equals 2, so b is loaded
    // with runIndex set to 1.
    if (runIndex < currentRun.second) {
      runIndex++;
    } else {
      runIndex = 1;
      currentRun = (IntPair) delegate.next();
    }
    return currentRun.first;
  }

  @Override
  public final strictfp void remove() {
    throw new UnsupportedOperationException();
  }
}
