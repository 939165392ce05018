package app.transport;

import java.io.Closeable;

/** A closeable resource whose close method throws no checked exception. */
public interface ManagedResource extends Closeable {

  void release();

  /** Closes the resource without throwing a checked exception. */
  @Override
  void close();
}
