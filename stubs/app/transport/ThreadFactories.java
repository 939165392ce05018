// Stand-in for a Driver SDK internal (not in the tree): a thread factory that names its threads (Guava's
// ThreadFactoryBuilder does the work).
package app.transport;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
  private ThreadFactories() {}

  public static ThreadFactory named(String name) {
    return new ThreadFactoryBuilder().setNameFormat(name.replace("%", "%%") + "%d").build();
  }
}
