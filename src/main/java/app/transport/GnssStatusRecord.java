/*
 * An immutable value record for one satellite's GNSS status reading. Equality and hashing cover
 * every field, comparing floats by raw bit pattern. equals accepts any GnssSatelliteStatus,
 * reading the other side through its getters.
 */
package app.transport;

public final class GnssStatusRecord extends GnssSatelliteStatus {
  public final GnssTimestamp timestamp;
  public final float azimuthDegrees;
  public final float basebandCn0DbHz;
  public final float carrierFrequencyHz;
  public final float cn0DbHz;
  public final int constellationType;
  public final float elevationDegrees;
  public final int satelliteCount;
  public final int svid;
  public final boolean usedInFix;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing against the base type through its getters lets another GnssSatelliteStatus
    // implementation compare equal when every value matches.
    if (o instanceof GnssSatelliteStatus) {
      GnssSatelliteStatus that = (GnssSatelliteStatus) o;
      // Floats are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f, which
      // matches what hashCode mixes in. A null timestamp on this side throws here.
      return this.timestamp.equals(that.getTimestamp())
          && Float.floatToIntBits(this.azimuthDegrees)
              == Float.floatToIntBits(that.getAzimuthDegrees())
          && Float.floatToIntBits(this.basebandCn0DbHz)
              == Float.floatToIntBits(that.getBasebandCn0DbHz())
          && Float.floatToIntBits(this.carrierFrequencyHz)
              == Float.floatToIntBits(that.getCarrierFrequencyHz())
          && Float.floatToIntBits(this.cn0DbHz) == Float.floatToIntBits(that.getCn0DbHz())
          && this.constellationType == that.getConstellationType()
          && Float.floatToIntBits(this.elevationDegrees)
              == Float.floatToIntBits(that.getElevationDegrees())
          && this.satelliteCount == that.getSatelliteCount()
          && this.svid == that.getSvid()
          && this.usedInFix == that.isUsedInFix();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field in the same order as equals by multiplying the running value by 1000003 and
    // then XORing in the field. Starting from 1, the first step gives 1000003 XOR
    // timestamp.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(this.azimuthDegrees);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.basebandCn0DbHz);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.carrierFrequencyHz);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.cn0DbHz);
    h *= 1000003;
    h ^= this.constellationType;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.elevationDegrees);
    h *= 1000003;
    h ^= this.satelliteCount;
    h *= 1000003;
    h ^= this.svid;
    h *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the same constants
    // Boolean.hashCode uses.
    h ^= (this.usedInFix) ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    // Prints every field, with the timestamp under the label statusRecordedTime rather than its
    // field name.
    return "GnssStatus{"
        + "statusRecordedTime="
        + timestamp.toString()
        + ", azimuthDegrees="
        + azimuthDegrees
        + ", basebandCn0DbHz="
        + basebandCn0DbHz
        + ", carrierFrequencyHz="
        + carrierFrequencyHz
        + ", cn0DbHz="
        + cn0DbHz
        + ", constellationType="
        + constellationType
        + ", elevationDegrees="
        + elevationDegrees
        + ", satelliteCount="
        + satelliteCount
        + ", svid="
        + svid
        + ", usedInFix="
        + usedInFix
        + "}";
  }

  /**
   * Stores the arguments as given, with no checks. A null timestamp is accepted here but makes
   * equals, hashCode and toString throw later.
   */
  public GnssStatusRecord(
      GnssTimestamp timestamp,
      float azimuthDegrees,
      float basebandCn0DbHz,
      float carrierFrequencyHz,
      float cn0DbHz,
      int constellationType,
      float elevationDegrees,
      int satelliteCount,
      int svid,
      boolean usedInFix) {
    this.timestamp = timestamp;
    this.azimuthDegrees = azimuthDegrees;
    this.basebandCn0DbHz = basebandCn0DbHz;
    this.carrierFrequencyHz = carrierFrequencyHz;
    this.cn0DbHz = cn0DbHz;
    this.constellationType = constellationType;
    this.elevationDegrees = elevationDegrees;
    this.satelliteCount = satelliteCount;
    this.svid = svid;
    this.usedInFix = usedInFix;
  }

  /**
   * The getters return stored values unchanged, and equals reads the other record only through
   * them.
   */
  @Override
  public final float getAzimuthDegrees() {
    return azimuthDegrees;
  }

  @Override
  public final float getBasebandCn0DbHz() {
    return basebandCn0DbHz;
  }

  @Override
  public final float getCarrierFrequencyHz() {
    return carrierFrequencyHz;
  }

  @Override
  public final float getCn0DbHz() {
    return cn0DbHz;
  }

  @Override
  public final float getElevationDegrees() {
    return elevationDegrees;
  }

  @Override
  public final int getConstellationType() {
    return constellationType;
  }

  @Override
  public final int getSatelliteCount() {
    return satelliteCount;
  }

  @Override
  public final int getSvid() {
    return svid;
  }

  @Override
  public final GnssTimestamp getTimestamp() {
    return timestamp;
  }

  @Override
  public final boolean isUsedInFix() {
    return usedInFix;
  }
}
