// Stand-in for the Navigation SDK's render task rs.i_2 (not in the tree): a task posted to run at the next frame.
package com.google.android.libraries.navigation.internal.rs;

public interface i_2 extends Runnable {
}
