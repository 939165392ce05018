// Stand-in for the Driver SDK's process-wide record of the SDK versions (not in the tree): DriverApi records the SDK
// type, the Driver SDK's version and the Navigation SDK's version once it is created.
package transport;

import app.transport.ClientType;

public final class SdkVersions {
  public static volatile ClientType sdkType;
  public static volatile String sdkVersion;
  public static volatile String navSdkVersion;

  private SdkVersions() {}

  public static synchronized void record(ClientType type, String version, String navVersion) {
    sdkType = type;
    sdkVersion = version;
    navSdkVersion = navVersion;
  }
}
