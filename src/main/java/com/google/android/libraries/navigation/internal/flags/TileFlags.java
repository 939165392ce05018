/*
 * Defines sixteen public ElementSpec constants, flagA to flagP, all assigned in one static block.
 * That block first constructs fifteen ExperimentFlag objects it keeps nowhere and afterwards
 * constructs four more. Thirteen of the fields are single-id ExperimentFlag objects; flagA and
 * flagE come from Builders.create with five ints each, and flagM from FlagFactory.create with two.
 * The block runs once, in written order, when the class is first initialized, and a throw from any
 * call fails initialization of the whole class.
 */
package com.google.android.libraries.navigation.internal.flags;

import builders.Builders;
import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;
import factories.FlagFactory;

/**
 * Final, with no declared constructor; every member shown is static, so an instance would carry no
 * state.
 */
public final class TileFlags {
    /**
     * All sixteen fields are blank finals, so the compiler forces the static block to assign each
     * exactly once; a field added here without an assignment there won't compile.
     */
    public static final ElementSpecs.ElementSpec flagA;
    public static final ElementSpecs.ElementSpec flagB;
    public static final ElementSpecs.ElementSpec flagC;
    public static final ElementSpecs.ElementSpec flagD;
    public static final ElementSpecs.ElementSpec flagE;
    public static final ElementSpecs.ElementSpec flagF;
    public static final ElementSpecs.ElementSpec flagG;
    public static final ElementSpecs.ElementSpec flagH;
    public static final ElementSpecs.ElementSpec flagI;
    public static final ElementSpecs.ElementSpec flagJ;
    public static final ElementSpecs.ElementSpec flagK;
    public static final ElementSpecs.ElementSpec flagL;
    public static final ElementSpecs.ElementSpec flagM;
    public static final ElementSpecs.ElementSpec flagN;
    public static final ElementSpecs.ElementSpec flagO;
    public static final ElementSpecs.ElementSpec flagP;

    static {
        // None of these fifteen objects is stored, so each matters only through its constructor,
        // and all of them finish before any field is set.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74250);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(85384);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(141707);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(145636);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(179581);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(179582);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(37707);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(155266);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(155269);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(155267);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(155268);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(180873);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(180874);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(180875);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(180876);
        // Across flagA to flagP, every int from 112098 to 112117 is used exactly once. flagA also
        // takes 117805, 111215, 120405 and 63868, and flagM takes 170720.
        flagA = Builders.create(117805, 111215, 120405, 63868, 112109);
        flagB = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112108);
        flagC = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112106);
        flagD = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112107);
        // flagE's five ints are 112113 to 112117, passed in the order 112117, 112116, 112114,
        // 112115, 112113; Builders.create receives them positionally, so swapping two changes its
        // input.
        flagE = Builders.create(112117, 112116, 112114, 112115, 112113);
        flagF = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112112);
        flagG = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112110);
        flagH = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112111);
        flagI = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112105);
        flagJ = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112104);
        flagK = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112102);
        flagL = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112103);
        // flagM is the only field here produced by the two-int FlagFactory.create.
        flagM = FlagFactory.create(170720, 112101);
        flagN = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112100);
        flagO = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112098);
        flagP = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(112099);
        // These four unkept constructions run after every field is assigned. A throw here still
        // fails class initialization, even though flagA to flagP were already set.
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(7695);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(13179);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(36274);
        new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(36276);
    }
}
