/*
 * Holds three ElementSpec constants, each a new ExperimentFlag built from one int id in a static
 * block that the JVM runs once, when the class is first initialized.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.featurekeys.ElementSpecs;

public final class MapFlags {
        public static final ElementSpecs.ElementSpec flagA;
        public static final ElementSpecs.ElementSpec flagB;
        public static final ElementSpecs.ElementSpec flagC;

        static {
                flagA = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(74998);
                flagB = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(167913);
                flagC = new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(167912);
                // These two instances are stored in no field, so they have an effect only through
                // whatever their constructor does.
                new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(20071);
                new com.google.android.libraries.navigation.internal.experiments.ExperimentFlag(20072);
        }
}
