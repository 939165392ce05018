package app.transport;

/**
 * A call context that a thread works in: {@link #attach()} makes this one the thread's current context and returns
 * the one it replaced, {@link #detach(Context2)} puts that one back.
 */
public class Context2 {
  public static final Context2 ROOT = new Context2();

  private static final ThreadLocal<Context2> CURRENT = new ThreadLocal<>();

  public static Context2 current() {
    Context2 current = CURRENT.get();
    return current == null ? ROOT : current;
  }

  public Context2 attach() {
    Context2 previous = current();
    CURRENT.set(this);
    return previous;
  }

  public void detach(Context2 toAttach) {
    if (current() != this) {
      throw new IllegalStateException("Context was not attached when detaching");
    }
    CURRENT.set(toAttach == ROOT ? null : toAttach);
  }
}
