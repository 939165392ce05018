// Stand-in for the renderer's texture sampler state (Navigation SDK internal, not in the tree); no member is used.
package com.google.android.libraries.geo.mapcore.renderer;

public final class SamplerState {
}
