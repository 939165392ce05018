// Stand-in for the Navigation SDK's repackaged Primes sampler factory (not served): a(rate) gives a
// sampling decision that is in (a() true) with the probability rate (0..1).
package com.google.android.libraries.navigation.internal.ya;

import java.util.Random;

public class f_2 {
    private final Random random;

    public f_2(Random random) {
        this.random = random;
    }

    public a_2 a(float samplingRate) {
        return new a_2(random.nextFloat() < samplingRate);
    }

    public static final class a_2 {
        private final boolean sampledIn;

        a_2(boolean sampledIn) {
            this.sampledIn = sampledIn;
        }

        public boolean a() {
            return sampledIn;
        }
    }
}
