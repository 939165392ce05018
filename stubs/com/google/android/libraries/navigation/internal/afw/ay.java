// Stand-in for the Navigation SDK's int list of ring ends (not served): a list of vertex counts.
package com.google.android.libraries.navigation.internal.afw;

import java.util.ArrayList;

public class ay extends ArrayList<Integer> {
}
