// Stand-in for a Driver SDK protobuf-lite message that is not in the tree: the message that ResponseBuilder
// builds (under the name ResponseBuilder gives it). No file sets a field of it, so it declares none.
package app.transport;

public final class DashboardFragment extends BaseMessage implements SchemaMessage {
  private static final DashboardFragment DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    DashboardFragment defaultInstance = new DashboardFragment();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(DashboardFragment.class, defaultInstance);
  }

  public static DashboardFragment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new DashboardFragment();
      case 4:
        return new ResponseBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DashboardFragment.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
