package app.transport;

import java.util.concurrent.Executor;

/** Stand-in for the executor that the Driver SDK copy's transport factory runs its work on: the calling thread. */
public final class TransportExecutor implements Executor {
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
