// Stand-in for the Navigation SDK internal class MatrixHolder (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.math;

public class MatrixHolder {
    public MatrixHolder(Object... args) {}
}
