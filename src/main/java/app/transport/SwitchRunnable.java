/*
 * Runs one fixed action on a listener: mode 0 enables it, mode 1 disables it, and any other mode
 * reports a disconnect.
 */
package app.transport;

public final class SwitchRunnable implements Runnable {
  public final int mode;
  public final Listener2 target;

  public SwitchRunnable(Listener2 target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        this.target.setEnabled(true);
        return;
      case 1:
        this.target.setEnabled(false);
        return;
      default:
        this.target.onDisconnected();
        return;
    }
  }
}
