// Stand-in for the Navigation SDK's extendable map-label message bn_2 (not served): a protobuf-lite
// ExtendableMessage (afw.aq.e), so label extensions (ac_2) can be read from it.
package com.google.android.libraries.navigation.internal.ael;

public class bn_2 extends com.google.android.libraries.navigation.internal.afw.aq.e {
}
