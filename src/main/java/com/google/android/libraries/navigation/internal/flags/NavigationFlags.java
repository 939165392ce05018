/*
 * Defines seven public ElementSpec constants for other code to read. Each is either an
 * ExperimentFlag built from one int id, or the result of FlagFactory.create with two ints or
 * DoubleHashUtil.create with three. All but flagA are set inside one static block, which also
 * constructs many ExperimentFlag objects that it keeps nowhere. The JVM runs flagA's initializer
 * and then the block, top to bottom, once, when the class is first initialized, for example on the
 * first read of any of these fields. If any constructor or create call throws, initialization
 * fails with ExceptionInInitializerError and later uses of the class fail with
 * NoClassDefFoundError.
 */
package com.google.android.libraries.navigation.internal.flags;

import androidx.appcompat.widget.DoubleHashUtil;
import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;
import factories.FlagFactory;

/**
 * Final and with no constructor of its own, so it can't be subclassed; the implicit public
 * constructor makes objects with no state, since every member shown is static.
 */
public final class NavigationFlags {
    /**
     * flagA has its own initializer, which Java runs before the static block because it comes
     * first in the text; whatever FlagFactory.create returns for these two ints must be assignable
     * to ElementSpec.
     */
    public static final ElementSpecs.ElementSpec flagA = FlagFactory.create(55500, 24410);
    /**
     * flagB to flagG are blank finals: the compiler requires the static block to assign each
     * exactly once, so deleting or duplicating one of those assignments stops the build rather
     * than leaving a null at run time.
     */
    public static final ElementSpecs.ElementSpec flagB;
    public static final ElementSpecs.ElementSpec flagC;
    public static final ElementSpecs.ElementSpec flagD;
    public static final ElementSpecs.ElementSpec flagE;
    public static final ElementSpecs.ElementSpec flagF;
    public static final ElementSpecs.ElementSpec flagG;

    static {
        // Statements run strictly in written order. An unassigned new ExperimentFlag(...) builds
        // an object that is unreachable at once, so each such line has an effect only through its
        // constructor. Removing or reordering one changes only which constructor calls happen and
        // in what sequence.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54870);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54871);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(57381);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54872);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54873);
        // DoubleHashUtil.create takes three ints here; its return value becomes flagB, and because
        // the field is final no later statement in the block can replace it.
        flagB = DoubleHashUtil.create(75676, 18250, 18252);
        // ExperimentFlag is stored through its ElementSpec supertype, so readers of flagC see only
        // ElementSpec members unless they cast.
        flagC = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18251);
        // This run is not in numeric order (18943, 18945, 18944); the constructor calls happen
        // exactly as listed, so sorting the lines would change their sequence.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18943);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18945);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18944);
        // Ids 81024 to 81028 are each constructed once but in the order 81024, 81027, 81028,
        // 81025, 81026.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81024);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81027);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81028);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81025);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81026);
        // Here the higher id, 77528, is constructed before 77527.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(77528);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(77527);
        // flagD uses the same three-int DoubleHashUtil.create as flagB but with three other ids;
        // the method receives only these values, so nothing in this class links the two fields.
        flagD = DoubleHashUtil.create(134420, 134421, 75931);
        // flagE is the last single-id field assignment before a long run of unkept constructions;
        // flagF is set only after every constructor down to 178076 has returned.
        flagE = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(21149);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(23021);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22026);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76921);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76920);
        // 133552 to 133554 are constructed in ascending order, unlike most runs in this block.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(133552);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(133553);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(133554);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76991);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(136905);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(69094);
        // Another out-of-order trio: 170621 comes before 170619 and 170620.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(170621);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(170619);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(170620);
        // Two id groups are interleaved here (86575 to 86577 and 76254 to 76255), so the calls for
        // neither group are contiguous.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(86575);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76255);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(86577);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(86576);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76254);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(78497);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(76960);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(66265);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(66264);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(77571);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74855);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74856);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74869);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(78699);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(136906);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(77146);
        // 78880, 78882, 78881: the middle id is constructed last.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(78880);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(78882);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(78881);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81549);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74749);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(75145);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(70357);
        // 80793 and 80794 are separated by 81823, and later lines continue with other ids near
        // 80790 to 80970 in no numeric order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80793);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(81823);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80794);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(69377);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80809);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80797);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80965);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(178077);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(178076);
        // flagF is the third DoubleHashUtil.create result. Because it is assigned partway through
        // the block, a throw from any constructor above means flagF is never set and the class
        // never finishes initializing.
        flagF = DoubleHashUtil.create(167588, 169908, 38851);
        // 22385 to 22388 run in ascending order and are followed by 22291.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22385);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22386);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22387);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22388);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(22291);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54715);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54716);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54729);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(54720);
        // 47779 to 47784 are constructed in ascending order, then 50109 to 50113 with 50111 before
        // 50110.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47779);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47780);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47781);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47782);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47783);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(47784);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50109);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50111);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50110);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50112);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50113);
        // Besides flagA, flagG is the only field built by the two-int FlagFactory.create. It is
        // the last field assigned in the block, so it is set only after every unkept constructor
        // before it has returned.
        flagG = FlagFactory.create(22873, 5350);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(93821);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(97340);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80950);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80791);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(93982);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80792);
        // Every id from 50702 to 50708 appears in this run exactly once, in the order 50708,
        // 50703, 50704, 50706, 50707, 50702, 50705.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50708);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50703);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50704);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50706);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50707);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50702);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(50705);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(4976);
        // 126608 comes first, then 126546 before 126545.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(126608);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(126546);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(126545);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(24969);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(17326);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(17327);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(73826);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(73828);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(73827);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72544);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72546);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72545);
        // 162833 to 162835, and then 68297 to 68299 after one other id, each run in ascending
        // order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(162833);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(162834);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(162835);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(109105);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(68297);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(68298);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(68299);
        // Every id from 37081 to 37087 appears once here: first 37085, 37087, 37086, then 37081 to
        // 37084 ascending.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37085);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37087);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37086);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37081);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37082);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37083);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37084);
        // Ids near 19925 to 19930 are split: 19925 to 19927 here and 19928 to 19930 a few lines
        // later, with other ids constructed in between.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18380);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(18381);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19925);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19926);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19927);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(40732);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(35549);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(35547);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80492);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(106122);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80495);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80494);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(80493);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(105577);
        // 20924 to 20926 are constructed ascending, directly before the second half of the 19925
        // to 19930 run.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(20924);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(20925);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(20926);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19928);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19929);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19930);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(35548);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(108731);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37708);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(32427);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(32428);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(32429);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(169455);
        // In the run that starts here, every id from 30300 to 30308 and from 132640 to 132654 is
        // constructed exactly once, interleaved with a few others such as 154753, 31863 to 31865,
        // 30567 and 155756 to 156257; the listed order is the call order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132647);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30307);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30303);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132645);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30302);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132643);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132641);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132642);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30301);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30305);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132654);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132653);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132652);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(154753);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132640);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(31863);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30306);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30304);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(31864);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(31865);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132651);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132646);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132644);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132649);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30567);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30308);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(156255);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(155756);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(156257);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(156256);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(30300);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(32053);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132650);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(132648);
        // Every id from 59246 to 59252 appears once: 59250, 59252, 59251, then 59246 to 59249
        // ascending.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59250);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59252);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59251);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59246);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59247);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59248);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(59249);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74808);
        // 72989, 72991, 72990: the middle id is constructed last.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72989);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72991);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(72990);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19995);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19996);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(75578);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(31429);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19992);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19991);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19993);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(48167);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(48168);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(48512);
        // The ids near 33160 are listed as 33165, 33164, 33162, 33158, 33163, so none of them
        // follow numeric order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(33165);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(33164);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(33162);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(33158);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(33163);
        // 105974 to 105976 are constructed in ascending order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(105974);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(105975);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(105976);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(91583);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19323);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19323);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19321);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19321);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19322);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(19322);
        // Every id from here to the end of the block is above 97000, and they are listed in no
        // numeric order.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(102434);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(98345);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(104519);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(104457);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(97207);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(124656);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159584);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159589);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159585);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(139593);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(139592);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(139594);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159588);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159587);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(124654);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(124653);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(124657);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(159586);
        // Last statement of the block. Once it returns without throwing, class initialization is
        // complete and all seven fields hold their final values for every thread that later reads
        // them.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(148865);
    }
}
