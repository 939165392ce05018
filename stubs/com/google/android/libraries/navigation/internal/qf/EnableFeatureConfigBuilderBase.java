// Stand-in for the Navigation SDK internal class EnableFeatureConfigBuilderBase (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.qf;

public class EnableFeatureConfigBuilderBase {
    public EnableFeatureConfigBuilderBase(Object... args) {}
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigSettingsBase build() { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setAgmmEnableLoreRecForDrivingNavigation(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setAgmmForceViewportLogAfterLabeling(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setBasemapPhotosInRouteOverview(com.google.android.libraries.navigation.internal.adm.az.a_2 emptyImpl) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableAgmmAreaStyleTextureShader(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableAreaBusynessOverlay(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableBasemapPersonalization(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableBasemapPhotos(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableBusynessOverlay(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableCrisisAmbientOverlay(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableCustomStyleTable(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableDirectHttpResourceFetching(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableDrivingNavigationPipeToggling(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableLabelingSteadyConsidersLabelingRequest(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableLocalRecommendations(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableMapsApiDds1PPipe(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableOffroadTileHashing(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnablePolygonAnnotations(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableSignedOutLocalRecommendations(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableSpotlitPipe(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableTextureAtlasDoubleBuffering(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableTexturedAreas(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setEnableViewportAttentionLogging(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setGlOneOffTransferBufferSizeThresholdBytes(long value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setGlideMemoryCacheSize(int value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setInterpolateStylesOnDemand(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setOnlineThickTilesAtZ14Enabled(boolean value) { return null; }
    public com.google.android.libraries.navigation.internal.qf.EnableFeatureConfigBuilderBase setPauseLabelerOnRendererPause(boolean value) { return null; }
}
