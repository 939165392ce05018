// Stand-in for the Maps SDK's marker delegate stub (the binder stub that receives a marker's calls; not served):
// in one process the calls reach the implementation directly.
package com.google.android.libraries.navigation.internal.delegate;

public abstract class MarkerDelegateStub implements MarkerDelegate {
}
