/*
 * Builds guidance-related experiment flags when the class is first initialized, keeping a few in
 * public static fields for other code to read and building most inside static blocks where they
 * are dropped at once. Java runs the field initializers and the three static blocks in source
 * order, so every ExperimentFlag construction happens once, in exactly the order written. Two
 * fields come from factory helpers that take several ids rather than from the ExperimentFlag
 * constructor: FlagFactory.createTwoSlots with two ids and StringHelpers.createFourSlots with
 * four.
 */
package com.google.android.libraries.navigation.internal.flags;

import app.query.StringHelpers;
import com.google.android.libraries.navigation.internal.experiments.ExperimentFlag;
import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;
import factories.FlagFactory;

public final class GuidanceFlags {
    /**
     * Initialized first of all the flags in this class; the two ids reach createTwoSlots in this
     * order, so swapping them changes what the helper receives.
     */
    public static final ElementSpecs.ElementSpec guidanceCacheFlag = FlagFactory.createTwoSlots(153118, 112004);
    public static final ElementSpecs.ElementSpec guidanceAudioFlag = new ExperimentFlag(112003);
    public static final ElementSpecs.ElementSpec guidanceVoiceFlag = new ExperimentFlag(112001);
    public static final ElementSpecs.ElementSpec guidanceTurnFlag = new ExperimentFlag(112002);
    public static final ElementSpecs.ElementSpec guidanceLaneFlag = new ExperimentFlag(112016);
    public static final ElementSpecs.ElementSpec guidanceSignFlag = new ExperimentFlag(112015);
    public static final ElementSpecs.ElementSpec guidanceArrivalFlag = new ExperimentFlag(112013);
    public static final ElementSpecs.ElementSpec guidanceRerouteFlag = new ExperimentFlag(112014);

    // Most flags are instantiated here without being kept in a field.
    static {
        // No object built here is stored, so only what its constructor does at build time can
        // last; deleting a line removes that effect entirely rather than just an unused value.
        new ExperimentFlag(111990);
        new ExperimentFlag(111989);
        new ExperimentFlag(111987);
        new ExperimentFlag(111988);
        new ExperimentFlag(46537);
        new ExperimentFlag(46601);
        new ExperimentFlag(46772);
        new ExperimentFlag(46542);
        new ExperimentFlag(46541);
        new ExperimentFlag(46540);
        new ExperimentFlag(46607);
        new ExperimentFlag(46543);
        new ExperimentFlag(46603);
        new ExperimentFlag(46602);
        new ExperimentFlag(46539);
        new ExperimentFlag(46544);
        new ExperimentFlag(46545);
        new ExperimentFlag(46546);
        new ExperimentFlag(46547);
        new ExperimentFlag(46538);
        new ExperimentFlag(77179);
        new ExperimentFlag(112008);
        new ExperimentFlag(112007);
        new ExperimentFlag(112005);
        new ExperimentFlag(112006);

        // Still inside the first static block, so these run after the eight fields declared above
        // it and before guidanceSpeedFlags is assigned.
        new ExperimentFlag(69231);
        new ExperimentFlag(20847);
        new ExperimentFlag(76658);
        new ExperimentFlag(83670);
        new ExperimentFlag(23514);
        new ExperimentFlag(22045);
        new ExperimentFlag(22046);
        new ExperimentFlag(22044);
        new ExperimentFlag(27439);
        new ExperimentFlag(27440);
        new ExperimentFlag(23512);
        new ExperimentFlag(29610);
        new ExperimentFlag(69233);
        new ExperimentFlag(69236);
        new ExperimentFlag(69232);
        new ExperimentFlag(69235);
        new ExperimentFlag(62094);
        new ExperimentFlag(61976);
        new ExperimentFlag(61797);
        new ExperimentFlag(61932);
        new ExperimentFlag(27601);
        new ExperimentFlag(27600);
        new ExperimentFlag(70747);
        new ExperimentFlag(83595);
        new ExperimentFlag(22047);
        new ExperimentFlag(22048);
        new ExperimentFlag(69230);
        new ExperimentFlag(26514);
        new ExperimentFlag(26515);
        new ExperimentFlag(26074);
        new ExperimentFlag(26073);
        new ExperimentFlag(26076);
        new ExperimentFlag(73395);
        new ExperimentFlag(76657);
        new ExperimentFlag(27280);
        new ExperimentFlag(69238);
        new ExperimentFlag(69237);
        new ExperimentFlag(69239);
        new ExperimentFlag(53014);
        new ExperimentFlag(53015);
    }

    /**
     * Declared between two static blocks, so it is constructed after every flag in the block above
     * and before those in the block below; moving the declaration moves its construction too.
     */
    public static final ElementSpecs.ElementSpec guidanceSpeedFlags = new ExperimentFlag(26149);

    static {
        new ExperimentFlag(121620);
        new ExperimentFlag(32016);
        new ExperimentFlag(32015);
        new ExperimentFlag(32012);
        new ExperimentFlag(32013);
    }

    /**
     * The four ids go to createFourSlots in this fixed order; this field and the four after it are
     * initialized after the second static block and before the last one.
     */
    public static final ElementSpecs.ElementSpec guidanceMapFlags = StringHelpers.createFourSlots(32014, 23513, 69234, 97904);
    public static final ElementSpecs.ElementSpec guidanceHudFlag = new ExperimentFlag(112012);
    public static final ElementSpecs.ElementSpec guidanceIconFlag = new ExperimentFlag(112011);
    public static final ElementSpecs.ElementSpec guidanceOffRouteFlag = new ExperimentFlag(112009);
    public static final ElementSpecs.ElementSpec guidanceEtaFlag = new ExperimentFlag(112010);

    static {
        // Last static block, so these are the final constructions when the class initializes.
        new ExperimentFlag(12180);
        new ExperimentFlag(46688);
        new ExperimentFlag(46881);
        new ExperimentFlag(46687);
        new ExperimentFlag(46860);
        new ExperimentFlag(46878);
        new ExperimentFlag(46880);
        new ExperimentFlag(46859);
        new ExperimentFlag(88807);
    }
}
