package app.transport;

/**
 * Stand-in for the Driver SDK's abstract request-header value (the AutoValue type that {@link RequestHeader}
 * implements): the client facts sent with each request, read through these getters.
 */
public abstract class RequestHeaderBase {
  public abstract int getAndroidApiLevel();

  public abstract Platform getPlatform();

  public abstract ClientType getSdkType();

  public abstract String getDeviceModel();

  public abstract String getLanguageCode();

  public abstract String getManufacturer();

  public abstract String getMapsSdkVersion();

  public abstract String getNavSdkVersion();

  public abstract String getOsVersion();

  public abstract String getRegionCode();

  public abstract String getSdkVersion();
}
