// Stand-in for the Navigation SDK's renderer flags qf.k_2 (not in the tree): the flags EntityRenderer reads, as they
// were given: b() goes to the GL state, v() is a debug build (atlas checks), w() whether areas get their own atlas.
package com.google.android.libraries.navigation.internal.qf;

public class k_2 {
    private final boolean glFlag;
    private final boolean debugBuild;
    private final boolean areaAtlas;

    public k_2(boolean glFlag, boolean debugBuild, boolean areaAtlas) {
        this.glFlag = glFlag;
        this.debugBuild = debugBuild;
        this.areaAtlas = areaAtlas;
    }

    public boolean b() {
        return glFlag;
    }

    public boolean v() {
        return debugBuild;
    }

    public boolean w() {
        return areaAtlas;
    }
}
