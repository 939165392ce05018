// Stand-in for the parameters of one draw command (Navigation SDK internal, not in the tree): a DrawCommandSink
// receives them with its buffer handles.
package com.google.android.libraries.geo.mapcore.renderer;

public class RenderParams {
}
