// Stand-in for a Play services measurement internal (not served): what the service client reaches through its
// context: the log and the dispatcher that hands results to the callers' callbacks.
package measurement;

public final class ServiceContext {
  private final ServiceLog log;
  private final ResultDispatcher resultDispatcher;

  public ServiceContext(ServiceLog log, ResultDispatcher resultDispatcher) {
    this.log = log;
    this.resultDispatcher = resultDispatcher;
  }

  public ServiceLog getLog() {
    return log;
  }

  public ResultDispatcher getResultDispatcher() {
    return resultDispatcher;
  }
}
