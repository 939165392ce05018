// Stand-in for the Driver SDK's crash monitor callbacks (not in the tree): they belong to one CrashReporter, and as
// the termination detector's callback they log an unclean termination of the last run while the reporting of
// abnormal terminations is enabled (the event's name is made up).
package app.transport;

import detection.UncleanCallback;

import transport.EventPayload;

public final class CrashCallbacks implements UncleanCallback {
  public final CrashReporter reporter;

  public CrashCallbacks(CrashReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public void onUncleanTermination() {
    if (CrashReporter.debugEnabled) {
      CounterClient client = reporter.dispatcher.client;
      client.newEvent("ApplicationProcessCrashed").log(new EventPayload(reporter.buildReport().toBytes()));
      client.flush();
    }
  }
}
