/*
 * Collects two camera settings through chainable setters, and each setter stores its value and
 * marks one bit in setBits. build turns them into an immutable CameraConfigSettings only when both
 * bits are present, and otherwise throws an exception that names the settings still missing.
 */
package com.google.android.libraries.navigation.internal.qf;

public final class CameraConfigBuilder extends CameraConfigBuilderBase {

  private float maxCameraTilt;
  private boolean animateCameraPositionEnabled;
  /**
   * Bit 1 marks maxCameraTilt and bit 2 marks animateCameraPositionEnabled. Calling a setter again
   * keeps its bit and replaces the value.
   */
  private byte setBits;

  public CameraConfigBuilder() {}

  @Override
  public CameraConfigBuilderBase setAnimateCameraPositionEnabled(boolean value) {
    this.animateCameraPositionEnabled = value;
    setBits = (byte) (setBits | 2);
    return this;
  }

  @Override
  public CameraConfigBuilderBase setMaxCameraTilt(float value) {
    this.maxCameraTilt = value;
    setBits = (byte) (setBits | 1);
    return this;
  }

  @Override
  public CameraConfigSettingsBase build() {
    // 3 means both bits are set. If only the tilt was set, setBits is 1, so only the second check
    // below fires and the message names animateCameraPositionEnabled.
    if (this.setBits == 3) {
      return new CameraConfigSettings(this.maxCameraTilt, this.animateCameraPositionEnabled);
    }
    StringBuilder sb = new StringBuilder();
    if ((this.setBits & 1) == 0) {
      sb.append(" maxCameraTilt");
    }
    if ((this.setBits & 2) == 0) {
      sb.append(" animateCameraPositionEnabled");
    }
    throw new IllegalStateException(androidx.appcompat.widget.a_2.k("Missing required properties:", String.valueOf(sb)));
  }
}
