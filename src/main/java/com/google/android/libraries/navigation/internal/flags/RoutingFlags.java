/*
 * Builds routing-related experiment flags when the class is first initialized, keeping six in
 * public static fields and constructing the rest in one static block without storing them.
 * Construction follows source order: the four field initializers run first, then the block from
 * top to bottom.
 */
package com.google.android.libraries.navigation.internal.flags;

import app.query.StringHelpers;
import com.google.android.libraries.navigation.internal.experiments.ExperimentFlag;
import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;
import factories.FlagFactory;

public final class RoutingFlags {
    public static final ElementSpecs.ElementSpec routeCacheFlag = FlagFactory.createTwoSlots(10197, 10532);
    public static final ElementSpecs.ElementSpec routeSearchFlag = new ExperimentFlag(10531);
    public static final ElementSpecs.ElementSpec routeRerouteFlag = new ExperimentFlag(11293);
    public static final ElementSpecs.ElementSpec routeTrafficFlag = new ExperimentFlag(10278);
    /**
     * Declared without an initializer and assigned inside the static block, so Java requires
     * exactly one assignment there; code reached during class initialization before that
     * assignment would read null.
     */
    public static final ElementSpecs.ElementSpec routeLegacyFlags;
    public static final ElementSpecs.ElementSpec routeAltFlags;

    // Most flags are instantiated here without being kept in a field.
    static {
        new ExperimentFlag(10434);
        new ExperimentFlag(12479);
        new ExperimentFlag(12481);
        new ExperimentFlag(11276);
        new ExperimentFlag(25357);
        new ExperimentFlag(30125);
        new ExperimentFlag(32270);
        new ExperimentFlag(17171);
        new ExperimentFlag(17172);
        new ExperimentFlag(17173);
        new ExperimentFlag(17174);
        new ExperimentFlag(30940);
        new ExperimentFlag(30941);
        new ExperimentFlag(30942);
        new ExperimentFlag(175408);
        // Assigned in the middle of the block, so these two are built after the fifteen flags
        // above and before the ones below; their position fixes where their construction falls in
        // that order.
        routeLegacyFlags = StringHelpers.createFourSlots(175484, 175485, 9357, 9358);
        // Same pattern as the line above, but with two ids passed to createTwoSlots.
        routeAltFlags = FlagFactory.createTwoSlots(36306, 12962);
        new ExperimentFlag(17976);
        new ExperimentFlag(19954);
        new ExperimentFlag(38471);
        new ExperimentFlag(38470);
        new ExperimentFlag(38469);
        new ExperimentFlag(11278);
        new ExperimentFlag(11280);
        new ExperimentFlag(11279);
        new ExperimentFlag(12017);
        new ExperimentFlag(12013);
        new ExperimentFlag(11316);
        new ExperimentFlag(11315);
        new ExperimentFlag(11277);
        new ExperimentFlag(20868);
        new ExperimentFlag(17343);
        new ExperimentFlag(9474);
        new ExperimentFlag(9473);
        new ExperimentFlag(9359);
        new ExperimentFlag(175409);
        new ExperimentFlag(175486);
        new ExperimentFlag(175487);
        new ExperimentFlag(10707);
        new ExperimentFlag(36008);
        new ExperimentFlag(10927);
        new ExperimentFlag(9790);
        new ExperimentFlag(11565);
        new ExperimentFlag(11566);
        new ExperimentFlag(8723);
        new ExperimentFlag(7834);
    }
}
