// Stand-in for the Navigation SDK's render wakeup se.aa_2 (not in the tree): run when the renderer has work.
package com.google.android.libraries.navigation.internal.se;

public interface aa_2 extends Runnable {
}
