// Stand-in for the Navigation SDK internal class CameraConfigSettingsBase (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qf;

public class CameraConfigSettingsBase {
    public CameraConfigSettingsBase(Object... args) {}
    public boolean getAnimateCameraPositionEnabled() { return false; }
    public float getMaxCameraTilt() { return 0; }
}
