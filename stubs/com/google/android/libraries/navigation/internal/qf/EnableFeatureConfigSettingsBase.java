// Stand-in for the Navigation SDK internal class EnableFeatureConfigSettingsBase (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qf;

/**
 * The constructor ignores all its arguments, and each getter returns a fixed value (null, zero or
 * false) whatever setting it names.
 */
public class EnableFeatureConfigSettingsBase {
    public EnableFeatureConfigSettingsBase(Object... args) {}
    public com.google.android.libraries.navigation.internal.adm.az.a_2 getBasemapPhotosInRouteOverview() { return null; }
    public long getGlOneOffTransferBufferSizeThresholdBytes() { return 0; }
    public int getGlideMemoryCacheSize() { return 0; }
    public boolean isAgmmEnableLoreRecForDrivingNavigation() { return false; }
    public boolean isAgmmForceViewportLogAfterLabeling() { return false; }
    public boolean isEnableAgmmAreaStyleTextureShader() { return false; }
    public boolean isEnableAreaBusynessOverlay() { return false; }
    public boolean isEnableBasemapPersonalization() { return false; }
    public boolean isEnableBasemapPhotos() { return false; }
    public boolean isEnableBusynessOverlay() { return false; }
    public boolean isEnableCrisisAmbientOverlay() { return false; }
    public boolean isEnableCustomStyleTable() { return false; }
    public boolean isEnableDirectHttpResourceFetching() { return false; }
    public boolean isEnableDrivingNavigationPipeToggling() { return false; }
    public boolean isEnableLabelingSteadyConsidersLabelingRequest() { return false; }
    public boolean isEnableLocalRecommendations() { return false; }
    public boolean isEnableMapsApiDds1PPipe() { return false; }
    public boolean isEnableOffroadTileHashing() { return false; }
    public boolean isEnablePolygonAnnotations() { return false; }
    public boolean isEnableSignedOutLocalRecommendations() { return false; }
    public boolean isEnableSpotlitPipe() { return false; }
    public boolean isEnableTextureAtlasDoubleBuffering() { return false; }
    public boolean isEnableTexturedAreas() { return false; }
    public boolean isEnableViewportAttentionLogging() { return false; }
    public boolean isInterpolateStylesOnDemand() { return false; }
    public boolean isOnlineThickTilesAtZ14Enabled() { return false; }
    public boolean isPauseLabelerOnRendererPause() { return false; }
}
