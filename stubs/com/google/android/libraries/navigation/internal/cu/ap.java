// Stand-in for the Navigation SDK's trip cu.ap (not served): the trip a route guider guides along;
// no member of it is read.
package com.google.android.libraries.navigation.internal.cu;

public class ap {
}
