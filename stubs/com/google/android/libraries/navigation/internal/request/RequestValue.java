// Stand-in for the Navigation SDK internal type RequestValue (not served): the value of a resource load;
// no member of it is called.
package com.google.android.libraries.navigation.internal.request;

public interface RequestValue {
}
