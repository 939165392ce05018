// Stand-in for the Navigation SDK internal class CameraConfigBuilderBase (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qf;

public class CameraConfigBuilderBase {
    public CameraConfigBuilderBase(Object... args) {}
    public com.google.android.libraries.navigation.internal.qf.CameraConfigSettingsBase build() { return null; }
    public com.google.android.libraries.navigation.internal.qf.CameraConfigBuilderBase setAnimateCameraPositionEnabled(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.CameraConfigBuilderBase setMaxCameraTilt(float value) { return null; }
}
