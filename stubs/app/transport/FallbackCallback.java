// Stand-in for a Driver SDK internal that the copied ZoneUtils.createDefaultFactory names: a completion callback
// that forwards to the StandardCallback.current installed when it was made (kind: the variant, 0 the only one made).
package app.transport;

public final class FallbackCallback implements Callback2 {
  public final int kind;
  public final Callback2 target = StandardCallback.current;

  public FallbackCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public void onComplete() {
    target.onComplete();
  }
}
