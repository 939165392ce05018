// Stand-in for a Driver SDK internal that the copied ZoneUtils.createDefaultFactory names: a completion callback
// that records that it completed. While a callback is installed as {@code current}, the factory hands out
// FallbackCallbacks that forward to it instead.
package app.transport;

public class StandardCallback implements Callback2 {
  public static volatile Callback2 current;

  public volatile boolean completed;

  @Override
  public void onComplete() {
    completed = true;
  }
}
