/*
 * Holds one built camera configuration as two final values and defines equality, hashing and a
 * text form over them. equals accepts any CameraConfigSettingsBase and reads its getters, so it
 * does not require this exact class.
 */
package com.google.android.libraries.navigation.internal.qf;

final class CameraConfigSettings extends CameraConfigSettingsBase {

  private final float maxCameraTilt;
  private final boolean animateCameraPositionEnabled;

  public CameraConfigSettings(
          float maxCameraTilt,
          boolean animateCameraPositionEnabled) {
    this.maxCameraTilt = maxCameraTilt;
    this.animateCameraPositionEnabled = animateCameraPositionEnabled;
  }

  @Override
  public float getMaxCameraTilt() {
    return this.maxCameraTilt;
  }

  @Override
  public boolean getAnimateCameraPositionEnabled() {
    return this.animateCameraPositionEnabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CameraConfigSettingsBase) {
      CameraConfigSettingsBase cameraConfigSettings = (CameraConfigSettingsBase) obj;
      // Comparing float bits instead of values makes NaN equal to NaN and keeps 0.0f and -0.0f
      // apart. This matches hashCode, which hashes the same bits.
      return Float.floatToIntBits(this.maxCameraTilt)
              == Float.floatToIntBits(cameraConfigSettings.getMaxCameraTilt())
              && this.animateCameraPositionEnabled == cameraConfigSettings.getAnimateCameraPositionEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Booleans contribute 1231 or 1237, the same codes Boolean.hashCode uses. The multiplication
    // may overflow and wrap, which only scrambles the hash.
    return ((Float.floatToIntBits(this.maxCameraTilt) ^ 1000003) * 1000003)
            ^ (this.animateCameraPositionEnabled ? 1231 : 1237);
  }

  @Override
  public String toString() {
    float maxCameraTilt = this.maxCameraTilt;
    boolean animateCameraPositionEnabled = this.animateCameraPositionEnabled;
    // For a tilt of 45.5 with animation on, this produces CameraConfigSettings{maxCameraTilt=45.5,
    // animateCameraPositionEnabled=true}.
    StringBuilder sb = new StringBuilder("CameraConfigSettings{maxCameraTilt=");
    sb.append(maxCameraTilt);
    sb.append(", animateCameraPositionEnabled=");
    sb.append(animateCameraPositionEnabled);
    sb.append("}");
    return sb.toString();
  }
}
