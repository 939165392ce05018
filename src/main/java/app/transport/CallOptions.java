package app.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Options of one gRPC call: its deadline and custom options by key. {@link #withOption} returns a
 * changed copy; the copy constructor copies all of them, after which the deadline may be set.
 */
public final class CallOptions {
  public static final CallOptions DEFAULT = new CallOptions();

  /** Key of a custom call option. */
  public static final class Key<T> {
    private final String name;

    private Key(String name) {
      this.name = name;
    }

    public static <T> Key<T> create(String name) {
      return new Key<>(name);
    }

    @Override
    public String toString() {
      return name;
    }
  }

  public Deadline deadline;
  /** The executor that the call's listener runs on; null means the channel's. */
  public java.util.concurrent.Executor executor;
  /** Whether the call waits for a transport to be ready instead of failing at once (null: not set). */
  public Boolean waitForReady;
  private final Map<Key<?>, Object> options;

  private CallOptions() {
    this.options = new HashMap<>();
  }

  public CallOptions(CallOptions other) {
    this.deadline = other.deadline;
    this.executor = other.executor;
    this.waitForReady = other.waitForReady;
    this.options = new HashMap<>(other.options);
  }

  public <T> CallOptions withOption(Key<T> key, T value) {
    CallOptions copy = new CallOptions(this);
    copy.options.put(key, value);
    return copy;
  }

  @SuppressWarnings("unchecked")
  public <T> T getOption(Key<T> key) {
    return (T) options.get(key);
  }
}
