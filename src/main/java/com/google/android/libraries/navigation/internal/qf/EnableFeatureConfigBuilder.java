/*
 * Gathers 27 feature settings for EnableFeatureConfigSettings. Each primitive setter stores its
 * value and ORs a distinct bit into setBits, while the one object-valued setting counts as set
 * when it is non-null rather than through a bit. build checks both conditions and then passes
 * every value to the settings constructor in field order. Otherwise it throws an
 * IllegalStateException naming each setting never supplied. Setters return this so calls can be
 * chained in any order.
 */
package com.google.android.libraries.navigation.internal.qf;

import com.google.android.libraries.navigation.internal.adm.az;

public final class EnableFeatureConfigBuilder extends EnableFeatureConfigBuilderBase {

  /**
   * Until a setter runs, these fields hold Java defaults. build looks at setBits, not at the
   * values, so an explicit false or 0 counts as set while an untouched default does not.
   */
  private boolean onlineThickTilesAtZ14Enabled;
  private boolean interpolateStylesOnDemand;
  private int glideMemoryCacheSize;
  private boolean agmmForceViewportLogAfterLabeling;
  private boolean enableBasemapPersonalization;
  private boolean enableLocalRecommendations;
  private boolean enableSignedOutLocalRecommendations;
  private boolean enableBusynessOverlay;
  private boolean enableOffroadTileHashing;
  private boolean enableAreaBusynessOverlay;
  private boolean enableCrisisAmbientOverlay;
  /**
   * No bit in setBits belongs to this field; a null reference is what marks it as unset.
   */
  private az.a_2 basemapPhotosInRouteOverview;
  private boolean enableTextureAtlasDoubleBuffering;
  private boolean enableTexturedAreas;
  private boolean enablePolygonAnnotations;
  private boolean enableBasemapPhotos;
  private boolean enableSpotlitPipe;
  private boolean enableViewportAttentionLogging;
  private boolean enableLabelingSteadyConsidersLabelingRequest;
  private boolean enableCustomStyleTable;
  private boolean enableDrivingNavigationPipeToggling;
  private boolean enableDirectHttpResourceFetching;
  private boolean enableMapsApiDds1PPipe;
  private boolean enableAgmmAreaStyleTextureShader;
  private long glOneOffTransferBufferSizeThresholdBytes;
  private boolean agmmEnableLoreRecForDrivingNavigation;
  private boolean pauseLabelerOnRendererPause;
  /**
   * Bits 0 through 25 follow the field declaration order with basemapPhotosInRouteOverview
   * skipped, running from 1 for onlineThickTilesAtZ14Enabled to 0x2000000 for
   * pauseLabelerOnRendererPause. An int is used because 26 flags do not fit in a byte.
   */
  private int setBits;

  /**
   * Starts with setBits at 0 and the object field null, so calling build on a fresh builder lists
   * all 27 names.
   */
  public EnableFeatureConfigBuilder() {}

  @Override
  public EnableFeatureConfigBuilderBase setAgmmEnableLoreRecForDrivingNavigation(boolean value) {
    this.agmmEnableLoreRecForDrivingNavigation = value;
    // 0x1000000 is bit 24, this field's place as the 25th primitive in declaration order.
    this.setBits |= 0x1000000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setAgmmForceViewportLogAfterLabeling(boolean value) {
    this.agmmForceViewportLogAfterLabeling = value;
    // 8 is bit 3, the fourth primitive field.
    this.setBits |= 8;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableAgmmAreaStyleTextureShader(boolean value) {
    this.enableAgmmAreaStyleTextureShader = value;
    // 0x400000 is bit 22, the 23rd primitive field.
    this.setBits |= 0x400000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableAreaBusynessOverlay(boolean value) {
    this.enableAreaBusynessOverlay = value;
    this.setBits |= 0x200;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableBasemapPersonalization(boolean value) {
    this.enableBasemapPersonalization = value;
    this.setBits |= 0x10;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableBasemapPhotos(boolean value) {
    this.enableBasemapPhotos = value;
    this.setBits |= 0x4000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableBusynessOverlay(boolean value) {
    this.enableBusynessOverlay = value;
    this.setBits |= 0x80;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableCrisisAmbientOverlay(boolean value) {
    this.enableCrisisAmbientOverlay = value;
    this.setBits |= 0x400;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableCustomStyleTable(boolean value) {
    this.enableCustomStyleTable = value;
    this.setBits |= 0x40000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableDirectHttpResourceFetching(boolean value) {
    this.enableDirectHttpResourceFetching = value;
    this.setBits |= 0x100000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableDrivingNavigationPipeToggling(boolean value) {
    this.enableDrivingNavigationPipeToggling = value;
    this.setBits |= 0x80000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableLabelingSteadyConsidersLabelingRequest(boolean value) {
    this.enableLabelingSteadyConsidersLabelingRequest = value;
    this.setBits |= 0x20000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableLocalRecommendations(boolean value) {
    this.enableLocalRecommendations = value;
    this.setBits |= 0x20;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableMapsApiDds1PPipe(boolean value) {
    this.enableMapsApiDds1PPipe = value;
    this.setBits |= 0x200000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableOffroadTileHashing(boolean value) {
    this.enableOffroadTileHashing = value;
    this.setBits |= 0x100;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnablePolygonAnnotations(boolean value) {
    this.enablePolygonAnnotations = value;
    this.setBits |= 0x2000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableSignedOutLocalRecommendations(boolean value) {
    this.enableSignedOutLocalRecommendations = value;
    this.setBits |= 0x40;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableSpotlitPipe(boolean value) {
    this.enableSpotlitPipe = value;
    this.setBits |= 0x8000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableTextureAtlasDoubleBuffering(boolean value) {
    this.enableTextureAtlasDoubleBuffering = value;
    this.setBits |= 0x800;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableTexturedAreas(boolean value) {
    this.enableTexturedAreas = value;
    this.setBits |= 0x1000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setEnableViewportAttentionLogging(boolean value) {
    this.enableViewportAttentionLogging = value;
    this.setBits |= 0x10000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setInterpolateStylesOnDemand(boolean value) {
    // 2 is bit 1, the second primitive field.
    this.interpolateStylesOnDemand = value;
    this.setBits |= 2;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setOnlineThickTilesAtZ14Enabled(boolean value) {
    this.onlineThickTilesAtZ14Enabled = value;
    this.setBits |= 1;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setPauseLabelerOnRendererPause(boolean value) {
    this.pauseLabelerOnRendererPause = value;
    // 0x2000000 is bit 25, the highest flag. With every flag present, setBits equals 0x3FFFFFF.
    this.setBits |= 0x2000000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setBasemapPhotosInRouteOverview(az.a_2 emptyImpl) {
    // Rejecting null here means the field can only be null if this setter was never called, which
    // is exactly what build tests for.
    if (emptyImpl == null) {
      throw new NullPointerException("Null basemapPhotosInRouteOverview");
    }
    this.basemapPhotosInRouteOverview = emptyImpl;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setGlOneOffTransferBufferSizeThresholdBytes(long value) {
    this.glOneOffTransferBufferSizeThresholdBytes = value;
    // 0x800000 is bit 23. The long is stored as given with no range check, so a zero or negative
    // threshold reaches the settings unchanged.
    this.setBits |= 0x800000;
    return this;
  }

  @Override
  public EnableFeatureConfigBuilderBase setGlideMemoryCacheSize(int value) {
    // 4 is bit 2. Like the long, any int, including zero or a negative number, is accepted.
    this.glideMemoryCacheSize = value;
    this.setBits |= 4;
    return this;
  }

  @Override
  public EnableFeatureConfigSettingsBase build() {
    // The test below compares with 67108863, which is 0x3FFFFFF, the 26 low bits all set. A single
    // missed setter clears one bit and fails the comparison; for example, omitting
    // setGlideMemoryCacheSize leaves 0x3FFFFFB.
    int bits = this.setBits;
    // All 26 primitive properties must be set, plus the non-null basemap photos setting.
    if (bits == 67108863 && this.basemapPhotosInRouteOverview != null) {
      // The argument order must match the constructor's parameter order exactly. Because most
      // parameters are boolean, swapping two of them would still compile but would silently
      // exchange the two settings.
      return new EnableFeatureConfigSettings(
              this.onlineThickTilesAtZ14Enabled,
              this.interpolateStylesOnDemand,
              this.glideMemoryCacheSize,
              this.agmmForceViewportLogAfterLabeling,
              this.enableBasemapPersonalization,
              this.enableLocalRecommendations,
              this.enableSignedOutLocalRecommendations,
              this.enableBusynessOverlay,
              this.enableOffroadTileHashing,
              this.enableAreaBusynessOverlay,
              this.enableCrisisAmbientOverlay,
              this.basemapPhotosInRouteOverview,
              this.enableTextureAtlasDoubleBuffering,
              this.enableTexturedAreas,
              this.enablePolygonAnnotations,
              this.enableBasemapPhotos,
              this.enableSpotlitPipe,
              this.enableViewportAttentionLogging,
              this.enableLabelingSteadyConsidersLabelingRequest,
              this.enableCustomStyleTable,
              this.enableDrivingNavigationPipeToggling,
              this.enableDirectHttpResourceFetching,
              this.enableMapsApiDds1PPipe,
              this.enableAgmmAreaStyleTextureShader,
              this.glOneOffTransferBufferSizeThresholdBytes,
              this.agmmEnableLoreRecForDrivingNavigation,
              this.pauseLabelerOnRendererPause);
    }
    // Reached when a bit is clear or the object setting is null. Each failing check appends a
    // space and the setting name, so with only glideMemoryCacheSize missing the collected text is
    // " glideMemoryCacheSize".
    StringBuilder sb = new StringBuilder();
    if ((bits & 1) == 0) {
      sb.append(" onlineThickTilesAtZ14Enabled");
    }
    if ((this.setBits & 2) == 0) {
      sb.append(" interpolateStylesOnDemand");
    }
    if ((this.setBits & 4) == 0) {
      sb.append(" glideMemoryCacheSize");
    }
    if ((this.setBits & 8) == 0) {
      sb.append(" agmmForceViewportLogAfterLabeling");
    }
    if ((this.setBits & 16) == 0) {
      sb.append(" enableBasemapPersonalization");
    }
    if ((this.setBits & 32) == 0) {
      sb.append(" enableLocalRecommendations");
    }
    if ((this.setBits & 64) == 0) {
      sb.append(" enableSignedOutLocalRecommendations");
    }
    if ((this.setBits & 128) == 0) {
      sb.append(" enableBusynessOverlay");
    }
    if ((this.setBits & 256) == 0) {
      sb.append(" enableOffroadTileHashing");
    }
    if ((this.setBits & 512) == 0) {
      sb.append(" enableAreaBusynessOverlay");
    }
    if ((this.setBits & 1024) == 0) {
      sb.append(" enableCrisisAmbientOverlay");
    }
    // This test sits between the bit 10 and bit 11 checks so the names come out in field
    // declaration order.
    if (this.basemapPhotosInRouteOverview == null) {
      sb.append(" basemapPhotosInRouteOverview");
    }
    if ((this.setBits & 2048) == 0) {
      sb.append(" enableTextureAtlasDoubleBuffering");
    }
    if ((this.setBits & 4096) == 0) {
      sb.append(" enableTexturedAreas");
    }
    if ((this.setBits & 8192) == 0) {
      sb.append(" enablePolygonAnnotations");
    }
    if ((this.setBits & 16384) == 0) {
      sb.append(" enableBasemapPhotos");
    }
    if ((this.setBits & 32768) == 0) {
      sb.append(" enableSpotlitPipe");
    }
    if ((this.setBits & 65536) == 0) {
      sb.append(" enableViewportAttentionLogging");
    }
    if ((this.setBits & 131072) == 0) {
      sb.append(" enableLabelingSteadyConsidersLabelingRequest");
    }
    if ((this.setBits & 262144) == 0) {
      sb.append(" enableCustomStyleTable");
    }
    if ((this.setBits & 524288) == 0) {
      sb.append(" enableDrivingNavigationPipeToggling");
    }
    if ((this.setBits & 1048576) == 0) {
      sb.append(" enableDirectHttpResourceFetching");
    }
    if ((this.setBits & 2097152) == 0) {
      sb.append(" enableMapsApiDds1PPipe");
    }
    if ((this.setBits & 4194304) == 0) {
      sb.append(" enableAgmmAreaStyleTextureShader");
    }
    if ((this.setBits & 8388608) == 0) {
      sb.append(" glOneOffTransferBufferSizeThresholdBytes");
    }
    if ((this.setBits & 16777216) == 0) {
      sb.append(" agmmEnableLoreRecForDrivingNavigation");
    }
    if ((this.setBits & 33554432) == 0) {
      sb.append(" pauseLabelerOnRendererPause");
    }
    // Reaching this line means at least one bit was clear or the object field was null, so sb
    // holds at least one name.
    throw new IllegalStateException(androidx.appcompat.widget.a_2.k("Missing required properties:", String.valueOf(sb)));
  }
}
