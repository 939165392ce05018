// Stand-in for the Navigation SDK's repackaged comparison chain (not served): wraps Guava's ComparisonChain;
// br.a is the chain to start from, a(x, y) compares the next pair, a() gives the result.
package com.google.android.libraries.navigation.internal.aad;

import com.google.common.collect.ComparisonChain;

public final class br {
    public static final br a = new br(ComparisonChain.start());

    private final ComparisonChain chain;

    private br(ComparisonChain chain) {
        this.chain = chain;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public br a(Comparable left, Comparable right) {
        return new br(chain.compare(left, right));
    }

    public int a() {
        return chain.result();
    }
}
