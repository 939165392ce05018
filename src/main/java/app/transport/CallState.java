package app.transport;

/** A call's state as {@link ScheduledTask} reaches it: the observer that its scheduled steps signal or finish. */
public abstract class CallState {
  /** What a call's scheduled steps report to. */
  public interface Observer {
    void signal(int code);

    void finish();
  }

  public final Observer observer;

  protected CallState(Observer observer) {
    this.observer = observer;
  }
}
