// Stand-in for the Driver SDK's crash client-info message (not in the tree), the lite message that CrashReporter
// builds for a crash report: the app's build type, the SDK platform, the SDK's version name and whether the report
// is enabled. Like the tree's messages it registers a blank schema.
package app.transport;

public final class Settings1 extends BaseMessage implements SchemaMessage {
  private static final Settings1 DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private int buildType;
  private int platform;
  private String versionName = "";
  private boolean enabled;

  public static Settings1Builder newBuilder() {
    return (Settings1Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Settings1 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setBuildType(Settings1 message, int buildType) {
    message.buildType = buildType;
  }

  public static void setPlatform(Settings1 message, int platform) {
    message.platform = platform;
  }

  public static void setVersionName(Settings1 message, String versionName) {
    versionName.getClass();
    message.versionName = versionName;
  }

  public static void enable(Settings1 message) {
    message.enabled = true;
  }

  public final int getBuildType() {
    return buildType;
  }

  public final int getPlatform() {
    return platform;
  }

  public final String getVersionName() {
    return versionName;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  /** The wire form: build type, platform, version name and the enabled flag as fields 1 to 4, each when set. */
  public final byte[] toBytes() {
    try {
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      CodedOutput output = new CodedOutput(bytes);
      if (buildType != 0) {
        output.writeInt32(1, buildType);
      }
      if (platform != 0) {
        output.writeInt32(2, platform);
      }
      if (!versionName.isEmpty()) {
        byte[] name = versionName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        output.writeBytes(3, ByteData.copyFrom(0, name.length, name));
      }
      if (enabled) {
        output.writeBool(4, true);
      }
      return bytes.toByteArray();
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"buildType", "platform", "versionName", "enabled"});
      case 3:
        return new Settings1();
      case 4:
        return new Settings1Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (Settings1.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }

  static {
    Settings1 instance = new Settings1();
    DEFAULT_INSTANCE = instance;
    registerDefaultInstance(Settings1.class, instance);
  }
}
