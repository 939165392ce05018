// Stand-in for the Navigation SDK's render pass (not served): the layer a renderable is drawn in. Its ordinal is the
// index of the layer's queue in EntityRenderer, whose constructor fixes this order; the names are its layers'.
package com.google.android.libraries.geo.mapcore.renderer;

public enum RenderPass {
    UNDERLAY_PASS,
    STENCIL_PASS,
    BASE_TILE_PASS,
    OVERLAY_TILE_PASS,
    TRAFFIC_TILE_PASS,
    INDOOR_PASS,
    TRANSIT_PASS,
    BICYCLING_PASS,
    CLIENT_INJECTED_PASS,
    POLYLINE_OVERLAY_PASS,
    BUILDING_PASS,
    GENERIC_LABEL_PASS,
    MY_MAPS_PASS,
    NON_PORTED_PASS,
    TRANSIENT_PASS
}
