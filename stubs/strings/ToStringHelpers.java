package strings;

import com.google.common.base.MoreObjects;

/**
 * Guava's MoreObjects.toStringHelper in the form the Driver SDK's gRPC copies call it (value before name); it hands
 * on to Guava.
 */
public final class ToStringHelpers {
  private ToStringHelpers() {}

  public static Helper forObject(Object self) {
    return new Helper(MoreObjects.toStringHelper(self));
  }

  public static Helper toStringHelper(Object self) {
    return forObject(self);
  }

  /** A helper that names the class (EmptyMessage3). */
  public static Helper forClass(Class<?> type) {
    return new Helper(MoreObjects.toStringHelper(type));
  }

  /** Collects name=value pairs for {@link #toString()}. */
  public static final class Helper {
    private final MoreObjects.ToStringHelper helper;

    Helper(MoreObjects.ToStringHelper helper) {
      this.helper = helper;
    }

    public Helper add(Object value, String name) {
      helper.add(name, value);
      return this;
    }

    public Helper addInt(int value, String name) {
      helper.add(name, value);
      return this;
    }

    public Helper addBoolean(String name, boolean value) {
      helper.add(name, value);
      return this;
    }

    @Override
    public String toString() {
      return helper.toString();
    }
  }
}
