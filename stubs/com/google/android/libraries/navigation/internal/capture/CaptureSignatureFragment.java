// Stand-in for the type the tree names CaptureSignatureFragment in RoadMeshBuilder.addRoadLayers and in
// DirectionsMapRequestImpl's callout display mode supplier (Navigation SDK internal, not in the tree): passed along;
// no member is used.
package com.google.android.libraries.navigation.internal.capture;

public final class CaptureSignatureFragment {
}
