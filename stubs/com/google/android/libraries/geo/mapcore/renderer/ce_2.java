// Stand-in for the Navigation SDK's renderer interface ce_2 (not in the tree): what EntityRenderer is to the renderers
// it builds (MeshRenderer takes it and asks it for frames). No member is called through it.
package com.google.android.libraries.geo.mapcore.renderer;

public interface ce_2 {
}
