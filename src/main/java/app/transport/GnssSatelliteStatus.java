package app.transport;

/** One satellite's status as the GNSS status monitor reads it ({@link GnssStatusRecord} holds one). */
public abstract class GnssSatelliteStatus {
  public abstract GnssTimestamp getTimestamp();

  public abstract float getAzimuthDegrees();

  public abstract float getBasebandCn0DbHz();

  public abstract float getCarrierFrequencyHz();

  public abstract float getCn0DbHz();

  public abstract int getConstellationType();

  public abstract float getElevationDegrees();

  public abstract int getSatelliteCount();

  public abstract int getSvid();

  public abstract boolean isUsedInFix();
}
