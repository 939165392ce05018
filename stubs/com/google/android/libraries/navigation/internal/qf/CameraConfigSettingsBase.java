// Stand-in for the Navigation SDK internal class CameraConfigSettingsBase (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qf;

public class CameraConfigSettingsBase {
    public CameraConfigSettingsBase(Object... args) {}
    public boolean equals(Object obj) { return false; }
    public boolean getAnimateCameraPositionEnabled() { return false; }
    public float getMaxCameraTilt() { return 0; }
    public int hashCode() { return 0; }
    public String toString() { return null; }
}
