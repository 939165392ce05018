// Stand-in for the Navigation SDK internal type RequestKey (not served): the key of a resource load;
// no member of it is called.
package com.google.android.libraries.navigation.internal.request;

public interface RequestKey {
}
