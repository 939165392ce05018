// Stand-in for gRPC's scheduled retry of a RetriableStream as the Driver SDK copies it (not in the tree): the retry
// that DriverTaskRunnable's task 10 runs.
package app.transport;

public final class SubstreamRetryTask {
  public final RetryAttempt attempt;

  public SubstreamRetryTask(RetryAttempt attempt) {
    this.attempt = attempt;
  }
}
