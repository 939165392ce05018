/*
 * Holds one immutable set of 27 feature settings, normally produced by EnableFeatureConfigBuilder,
 * and exposes each through a getter. equals and hashCode give value semantics over every field, in
 * the same order. equals accepts any EnableFeatureConfigSettingsBase by reading its getters, so an
 * instance of another subclass with the same values compares equal. toString renders every field
 * as name=value in declaration order.
 */
package com.google.android.libraries.navigation.internal.qf;

import com.google.android.libraries.navigation.internal.adm.az;
import util.IntStringBuilders;

/**
 * Package-private, so code outside this package gets instances through the builder, whose build
 * verifies that every value was supplied.
 */
final class EnableFeatureConfigSettings extends EnableFeatureConfigSettingsBase {

  /**
   * Every field is final and assigned once in the constructor. No method here changes them
   * afterwards.
   */
  private final boolean onlineThickTilesAtZ14Enabled;
  private final boolean interpolateStylesOnDemand;
  private final int glideMemoryCacheSize;
  private final boolean agmmForceViewportLogAfterLabeling;
  private final boolean enableBasemapPersonalization;
  private final boolean enableLocalRecommendations;
  private final boolean enableSignedOutLocalRecommendations;
  private final boolean enableBusynessOverlay;
  private final boolean enableOffroadTileHashing;
  private final boolean enableAreaBusynessOverlay;
  private final boolean enableCrisisAmbientOverlay;
  /**
   * The only reference field. equals and hashCode call methods on it directly, so they depend on
   * it being non-null, which build in the builder enforces before constructing.
   */
  private final az.a_2 basemapPhotosInRouteOverview;
  private final boolean enableTextureAtlasDoubleBuffering;
  private final boolean enableTexturedAreas;
  private final boolean enablePolygonAnnotations;
  private final boolean enableBasemapPhotos;
  private final boolean enableSpotlitPipe;
  private final boolean enableViewportAttentionLogging;
  private final boolean enableLabelingSteadyConsidersLabelingRequest;
  private final boolean enableCustomStyleTable;
  private final boolean enableDrivingNavigationPipeToggling;
  private final boolean enableDirectHttpResourceFetching;
  private final boolean enableMapsApiDds1PPipe;
  private final boolean enableAgmmAreaStyleTextureShader;
  /**
   * The one long field. hashCode folds its upper and lower 32 bits into one int.
   */
  private final long glOneOffTransferBufferSizeThresholdBytes;
  private final boolean agmmEnableLoreRecForDrivingNavigation;
  private final boolean pauseLabelerOnRendererPause;

  /**
   * Copies each argument into its field with no checks. The parameter order must match the call in
   * EnableFeatureConfigBuilder.build: the az.a_2 value comes 12th and the long 25th.
   */
  EnableFeatureConfigSettings(
          boolean onlineThickTilesAtZ14Enabled,
          boolean interpolateStylesOnDemand,
          int glideMemoryCacheSize,
          boolean agmmForceViewportLogAfterLabeling,
          boolean enableBasemapPersonalization,
          boolean enableLocalRecommendations,
          boolean enableSignedOutLocalRecommendations,
          boolean enableBusynessOverlay,
          boolean enableOffroadTileHashing,
          boolean enableAreaBusynessOverlay,
          boolean enableCrisisAmbientOverlay,
          az.a_2 emptyImpl,
          boolean enableTextureAtlasDoubleBuffering,
          boolean enableTexturedAreas,
          boolean enablePolygonAnnotations,
          boolean enableBasemapPhotos,
          boolean enableSpotlitPipe,
          boolean enableViewportAttentionLogging,
          boolean enableLabelingSteadyConsidersLabelingRequest,
          boolean enableCustomStyleTable,
          boolean enableDrivingNavigationPipeToggling,
          boolean enableDirectHttpResourceFetching,
          boolean enableMapsApiDds1PPipe,
          boolean enableAgmmAreaStyleTextureShader,
          long glOneOffTransferBufferSizeThresholdBytes,
          boolean agmmEnableLoreRecForDrivingNavigation,
          boolean pauseLabelerOnRendererPause) {
    this.onlineThickTilesAtZ14Enabled = onlineThickTilesAtZ14Enabled;
    this.interpolateStylesOnDemand = interpolateStylesOnDemand;
    this.glideMemoryCacheSize = glideMemoryCacheSize;
    this.agmmForceViewportLogAfterLabeling = agmmForceViewportLogAfterLabeling;
    this.enableBasemapPersonalization = enableBasemapPersonalization;
    this.enableLocalRecommendations = enableLocalRecommendations;
    this.enableSignedOutLocalRecommendations = enableSignedOutLocalRecommendations;
    this.enableBusynessOverlay = enableBusynessOverlay;
    this.enableOffroadTileHashing = enableOffroadTileHashing;
    this.enableAreaBusynessOverlay = enableAreaBusynessOverlay;
    this.enableCrisisAmbientOverlay = enableCrisisAmbientOverlay;
    // The parameter named emptyImpl is what gets stored as basemapPhotosInRouteOverview.
    this.basemapPhotosInRouteOverview = emptyImpl;
    this.enableTextureAtlasDoubleBuffering = enableTextureAtlasDoubleBuffering;
    this.enableTexturedAreas = enableTexturedAreas;
    this.enablePolygonAnnotations = enablePolygonAnnotations;
    this.enableBasemapPhotos = enableBasemapPhotos;
    this.enableSpotlitPipe = enableSpotlitPipe;
    this.enableViewportAttentionLogging = enableViewportAttentionLogging;
    this.enableLabelingSteadyConsidersLabelingRequest = enableLabelingSteadyConsidersLabelingRequest;
    this.enableCustomStyleTable = enableCustomStyleTable;
    this.enableDrivingNavigationPipeToggling = enableDrivingNavigationPipeToggling;
    this.enableDirectHttpResourceFetching = enableDirectHttpResourceFetching;
    this.enableMapsApiDds1PPipe = enableMapsApiDds1PPipe;
    this.enableAgmmAreaStyleTextureShader = enableAgmmAreaStyleTextureShader;
    this.glOneOffTransferBufferSizeThresholdBytes = glOneOffTransferBufferSizeThresholdBytes;
    this.agmmEnableLoreRecForDrivingNavigation = agmmEnableLoreRecForDrivingNavigation;
    this.pauseLabelerOnRendererPause = pauseLabelerOnRendererPause;
  }

  /**
   * Each getter returns its field unchanged, so repeated calls always give the same result for one
   * instance.
   */
  @Override
  public boolean isPauseLabelerOnRendererPause() {
    return this.pauseLabelerOnRendererPause;
  }

  @Override
  public int getGlideMemoryCacheSize() {
    return this.glideMemoryCacheSize;
  }

  @Override
  public long getGlOneOffTransferBufferSizeThresholdBytes() {
    // Returns the threshold exactly as the builder received it. Neither the builder nor this class
    // rejects zero or negative values.
    return this.glOneOffTransferBufferSizeThresholdBytes;
  }

  /**
   * Returns the stored reference itself, so every caller sees the same object held here.
   */
  @Override
  public az.a_2 getBasemapPhotosInRouteOverview() {
    return this.basemapPhotosInRouteOverview;
  }

  @Override
  public boolean isAgmmEnableLoreRecForDrivingNavigation() {
    return this.agmmEnableLoreRecForDrivingNavigation;
  }

  @Override
  public boolean isAgmmForceViewportLogAfterLabeling() {
    return this.agmmForceViewportLogAfterLabeling;
  }

  @Override
  public boolean isEnableAgmmAreaStyleTextureShader() {
    return this.enableAgmmAreaStyleTextureShader;
  }

  @Override
  public boolean isEnableAreaBusynessOverlay() {
    return this.enableAreaBusynessOverlay;
  }

  @Override
  public boolean isEnableBasemapPersonalization() {
    return this.enableBasemapPersonalization;
  }

  @Override
  public boolean isEnableBasemapPhotos() {
    return this.enableBasemapPhotos;
  }

  @Override
  public boolean isEnableBusynessOverlay() {
    return this.enableBusynessOverlay;
  }

  @Override
  public boolean isEnableCrisisAmbientOverlay() {
    return this.enableCrisisAmbientOverlay;
  }

  @Override
  public boolean isEnableCustomStyleTable() {
    return this.enableCustomStyleTable;
  }

  @Override
  public boolean isEnableDirectHttpResourceFetching() {
    return this.enableDirectHttpResourceFetching;
  }

  @Override
  public boolean isEnableDrivingNavigationPipeToggling() {
    return this.enableDrivingNavigationPipeToggling;
  }

  @Override
  public boolean isEnableLabelingSteadyConsidersLabelingRequest() {
    return this.enableLabelingSteadyConsidersLabelingRequest;
  }

  @Override
  public boolean isEnableLocalRecommendations() {
    return this.enableLocalRecommendations;
  }

  @Override
  public boolean isEnableMapsApiDds1PPipe() {
    return this.enableMapsApiDds1PPipe;
  }

  @Override
  public boolean isEnableOffroadTileHashing() {
    return this.enableOffroadTileHashing;
  }

  @Override
  public boolean isEnablePolygonAnnotations() {
    return this.enablePolygonAnnotations;
  }

  @Override
  public boolean isEnableSignedOutLocalRecommendations() {
    return this.enableSignedOutLocalRecommendations;
  }

  @Override
  public boolean isEnableSpotlitPipe() {
    return this.enableSpotlitPipe;
  }

  @Override
  public boolean isEnableTextureAtlasDoubleBuffering() {
    return this.enableTextureAtlasDoubleBuffering;
  }

  @Override
  public boolean isEnableTexturedAreas() {
    return this.enableTexturedAreas;
  }

  @Override
  public boolean isEnableViewportAttentionLogging() {
    return this.enableViewportAttentionLogging;
  }

  @Override
  public boolean isInterpolateStylesOnDemand() {
    return this.interpolateStylesOnDemand;
  }

  @Override
  public boolean isOnlineThickTilesAtZ14Enabled() {
    return this.onlineThickTilesAtZ14Enabled;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check skips all 27 comparisons when an object is compared with itself.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate null check.
    if (obj instanceof EnableFeatureConfigSettingsBase) {
      EnableFeatureConfigSettingsBase that = (EnableFeatureConfigSettingsBase) obj;
      // Primitive fields, including the int and the long, must match exactly under ==. The object
      // field uses its own equals, and && stops at the first mismatch. The field order here
      // matches hashCode.
      return this.onlineThickTilesAtZ14Enabled == that.isOnlineThickTilesAtZ14Enabled()
              && this.interpolateStylesOnDemand == that.isInterpolateStylesOnDemand()
              && this.glideMemoryCacheSize == that.getGlideMemoryCacheSize()
              && this.agmmForceViewportLogAfterLabeling == that.isAgmmForceViewportLogAfterLabeling()
              && this.enableBasemapPersonalization == that.isEnableBasemapPersonalization()
              && this.enableLocalRecommendations == that.isEnableLocalRecommendations()
              && this.enableSignedOutLocalRecommendations == that.isEnableSignedOutLocalRecommendations()
              && this.enableBusynessOverlay == that.isEnableBusynessOverlay()
              && this.enableOffroadTileHashing == that.isEnableOffroadTileHashing()
              && this.enableAreaBusynessOverlay == that.isEnableAreaBusynessOverlay()
              && this.enableCrisisAmbientOverlay == that.isEnableCrisisAmbientOverlay()
              && this.basemapPhotosInRouteOverview.equals(that.getBasemapPhotosInRouteOverview())
              && this.enableTextureAtlasDoubleBuffering == that.isEnableTextureAtlasDoubleBuffering()
              && this.enableTexturedAreas == that.isEnableTexturedAreas()
              && this.enablePolygonAnnotations == that.isEnablePolygonAnnotations()
              && this.enableBasemapPhotos == that.isEnableBasemapPhotos()
              && this.enableSpotlitPipe == that.isEnableSpotlitPipe()
              && this.enableViewportAttentionLogging == that.isEnableViewportAttentionLogging()
              && this.enableLabelingSteadyConsidersLabelingRequest == that.isEnableLabelingSteadyConsidersLabelingRequest()
              && this.enableCustomStyleTable == that.isEnableCustomStyleTable()
              && this.enableDrivingNavigationPipeToggling == that.isEnableDrivingNavigationPipeToggling()
              && this.enableDirectHttpResourceFetching == that.isEnableDirectHttpResourceFetching()
              && this.enableMapsApiDds1PPipe == that.isEnableMapsApiDds1PPipe()
              && this.enableAgmmAreaStyleTextureShader == that.isEnableAgmmAreaStyleTextureShader()
              && this.glOneOffTransferBufferSizeThresholdBytes == that.getGlOneOffTransferBufferSizeThresholdBytes()
              && this.agmmEnableLoreRecForDrivingNavigation == that.isAgmmEnableLoreRecForDrivingNavigation()
              && this.pauseLabelerOnRendererPause == that.isPauseLabelerOnRendererPause();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The chain starts by XORing the first boolean's code with 1000003. For true that gives 1231 ^
    // 1000003 = 1001100, which is then multiplied by 1000003 with 32-bit wraparound.
    int field = (this.onlineThickTilesAtZ14Enabled ? 1231 : 1237) ^ 1000003;
    int hash = field * 1000003;
    field = this.interpolateStylesOnDemand ? 1231 : 1237;
    // Every later field follows the same pattern: XOR its code into the running hash, then
    // multiply by 1000003. As a result, equal field values always give equal hashes, and the
    // position of a field affects the result.
    hash = (hash ^ field) * 1000003;
    // The int is mixed in as its own value, with no 1231/1237 mapping.
    hash = (hash ^ this.glideMemoryCacheSize) * 1000003;
    field = this.agmmForceViewportLogAfterLabeling ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableBasemapPersonalization ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableLocalRecommendations ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableSignedOutLocalRecommendations ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableBusynessOverlay ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableOffroadTileHashing ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableAreaBusynessOverlay ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableCrisisAmbientOverlay ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    // Uses the object's own hashCode, consistent with equals using the object's equals.
    hash = (hash ^ this.basemapPhotosInRouteOverview.hashCode()) * 1000003;
    field = this.enableTextureAtlasDoubleBuffering ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableTexturedAreas ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enablePolygonAnnotations ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableBasemapPhotos ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableSpotlitPipe ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableViewportAttentionLogging ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableLabelingSteadyConsidersLabelingRequest ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableCustomStyleTable ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableDrivingNavigationPipeToggling ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableDirectHttpResourceFetching ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableMapsApiDds1PPipe ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    field = this.enableAgmmAreaStyleTextureShader ? 1231 : 1237;
    hash = (hash ^ field) * 1000003;
    // This is the same fold Long.hashCode uses: the high 32 bits XOR the low 32 bits, cut to an
    // int. A threshold of 1L << 32 folds to 1.
    field = (int) (this.glOneOffTransferBufferSizeThresholdBytes ^ (this.glOneOffTransferBufferSizeThresholdBytes >>> 32));
    // From here on, the variable names no longer describe their contents. field holds the running
    // hash with the long mixed in, and hash holds the code for
    // agmmEnableLoreRecForDrivingNavigation.
    field = hash ^ field;
    hash = this.agmmEnableLoreRecForDrivingNavigation ? 1231 : 1237;
    int falseHash = 1237;
    // Multiplies, XORs in the lore flag, multiplies again, then XORs the last flag without a final
    // multiply, which is the same shape as the earlier steps. falseHash is simply 1237.
    return ((field * 1000003) ^ hash) * 1000003 ^ (this.pauseLabelerOnRendererPause ? 1231 : falseHash);
  }

  @Override
  public String toString() {
    // Fields are read into locals and then appended in declaration order, matching the name order
    // of the builder's missing-properties message.
    boolean onlineThickTilesAtZ14Enabled = this.onlineThickTilesAtZ14Enabled;
    boolean interpolateStylesOnDemand = this.interpolateStylesOnDemand;
    int glideMemoryCacheSize = this.glideMemoryCacheSize;
    boolean agmmForceViewportLogAfterLabeling = this.agmmForceViewportLogAfterLabeling;
    boolean enableBasemapPersonalization = this.enableBasemapPersonalization;
    boolean enableLocalRecommendations = this.enableLocalRecommendations;
    boolean enableSignedOutLocalRecommendations = this.enableSignedOutLocalRecommendations;
    boolean enableBusynessOverlay = this.enableBusynessOverlay;
    boolean enableOffroadTileHashing = this.enableOffroadTileHashing;
    boolean enableAreaBusynessOverlay = this.enableAreaBusynessOverlay;
    boolean enableCrisisAmbientOverlay = this.enableCrisisAmbientOverlay;
    // String.valueOf uses the object's own toString, and would produce the text null for a null
    // reference.
    String basemapPhotosInRouteOverviewText = String.valueOf(this.basemapPhotosInRouteOverview);
    boolean enableTextureAtlasDoubleBuffering = this.enableTextureAtlasDoubleBuffering;
    boolean enableTexturedAreas = this.enableTexturedAreas;
    boolean enablePolygonAnnotations = this.enablePolygonAnnotations;
    boolean enableBasemapPhotos = this.enableBasemapPhotos;
    boolean enableSpotlitPipe = this.enableSpotlitPipe;
    boolean enableViewportAttentionLogging = this.enableViewportAttentionLogging;
    boolean enableLabelingSteadyConsidersLabelingRequest = this.enableLabelingSteadyConsidersLabelingRequest;
    boolean enableCustomStyleTable = this.enableCustomStyleTable;
    boolean enableDrivingNavigationPipeToggling = this.enableDrivingNavigationPipeToggling;
    boolean enableDirectHttpResourceFetching = this.enableDirectHttpResourceFetching;
    boolean enableMapsApiDds1PPipe = this.enableMapsApiDds1PPipe;
    boolean enableAgmmAreaStyleTextureShader = this.enableAgmmAreaStyleTextureShader;
    long glOneOffTransferBufferSizeThresholdBytes = this.glOneOffTransferBufferSizeThresholdBytes;
    boolean agmmEnableLoreRecForDrivingNavigation = this.agmmEnableLoreRecForDrivingNavigation;
    boolean pauseLabelerOnRendererPause = this.pauseLabelerOnRendererPause;
    // Output starts like EnableFeatureConfigSettings{onlineThickTilesAtZ14Enabled=true,
    // interpolateStylesOnDemand=false, glideMemoryCacheSize=0, and continues one name=value pair
    // per field.
    StringBuilder sb = new StringBuilder("EnableFeatureConfigSettings{onlineThickTilesAtZ14Enabled=");
    sb.append(onlineThickTilesAtZ14Enabled);
    sb.append(", interpolateStylesOnDemand=");
    sb.append(interpolateStylesOnDemand);
    sb.append(", glideMemoryCacheSize=");
    sb.append(glideMemoryCacheSize);
    sb.append(", agmmForceViewportLogAfterLabeling=");
    sb.append(agmmForceViewportLogAfterLabeling);
    sb.append(", enableBasemapPersonalization=");
    // Each helper call passes a value, the label that follows it, a second value and the label
    // after that. Each call therefore covers two fields, and the next line's first value belongs
    // to the last label passed.
    IntStringBuilders.appendValues(sb, enableBasemapPersonalization, ", enableLocalRecommendations=",
            enableLocalRecommendations, ", enableSignedOutLocalRecommendations=");
    IntStringBuilders.appendValues(sb, enableSignedOutLocalRecommendations, ", enableBusynessOverlay=",
            enableBusynessOverlay, ", enableOffroadTileHashing=");
    IntStringBuilders.appendValues(sb, enableOffroadTileHashing, ", enableAreaBusynessOverlay=",
            enableAreaBusynessOverlay, ", enableCrisisAmbientOverlay=");
    // enableCrisisAmbientOverlay is appended on its own because its neighbour is the object field,
    // which is appended as already-converted text.
    sb.append(enableCrisisAmbientOverlay);
    sb.append(", basemapPhotosInRouteOverview=");
    sb.append(basemapPhotosInRouteOverviewText);
    sb.append(", enableTextureAtlasDoubleBuffering=");
    IntStringBuilders.appendValues(sb, enableTextureAtlasDoubleBuffering, ", enableTexturedAreas=",
            enableTexturedAreas, ", enablePolygonAnnotations=");
    IntStringBuilders.appendValues(sb, enablePolygonAnnotations, ", enableBasemapPhotos=",
            enableBasemapPhotos, ", enableSpotlitPipe=");
    IntStringBuilders.appendValues(sb, enableSpotlitPipe, ", enableViewportAttentionLogging=",
            enableViewportAttentionLogging, ", enableLabelingSteadyConsidersLabelingRequest=");
    IntStringBuilders.appendValues(sb, enableLabelingSteadyConsidersLabelingRequest, ", enableCustomStyleTable=",
            enableCustomStyleTable, ", enableDrivingNavigationPipeToggling=");
    IntStringBuilders.appendValues(sb, enableDrivingNavigationPipeToggling, ", enableDirectHttpResourceFetching=",
            enableDirectHttpResourceFetching, ", enableMapsApiDds1PPipe=");
    IntStringBuilders.appendValues(sb, enableMapsApiDds1PPipe, ", enableAgmmAreaStyleTextureShader=",
            enableAgmmAreaStyleTextureShader, ", glOneOffTransferBufferSizeThresholdBytes=");
    // The long is appended in decimal with no suffix, so a threshold of 65536 shows as 65536.
    sb.append(glOneOffTransferBufferSizeThresholdBytes);
    sb.append(", agmmEnableLoreRecForDrivingNavigation=");
    sb.append(agmmEnableLoreRecForDrivingNavigation);
    sb.append(", pauseLabelerOnRendererPause=");
    sb.append(pauseLabelerOnRendererPause);
    // The closing brace ends the text, so a full result ends with something like
    // pauseLabelerOnRendererPause=false}.
    sb.append("}");
    return sb.toString();
  }
}
