// Stand-in for the Driver SDK's crash monitor callbacks (not in the tree): they belong to one CrashReporter.
package app.transport;

public final class CrashCallbacks {
  public final CrashReporter reporter;

  public CrashCallbacks(CrashReporter reporter) {
    this.reporter = reporter;
  }
}
