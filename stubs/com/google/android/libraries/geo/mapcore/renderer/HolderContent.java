// Stand-in for the content a RefCountedHolder holds (Navigation SDK internal, not in the tree): GlState creates it
// on the first acquire, then attaches it.
package com.google.android.libraries.geo.mapcore.renderer;

public class HolderContent {
    public int priority;
    public int uniformSlot;

    public void attach(GlState state) {}
}
