// Stand-in for a Driver SDK internal (not in the tree): a thread factory that names its threads (Guava's
// ThreadFactoryBuilder does the work).
package app.transport;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
  private ThreadFactories() {}

  /** A name with "%d" is the format of the threads' names (gRPC's "grpc-default-executor-%d"); any other, their prefix. */
  public static ThreadFactory named(String name) {
    String format = name.contains("%d") ? name : name.replace("%", "%%") + "%d";
    return new ThreadFactoryBuilder().setNameFormat(format).build();
  }
}
