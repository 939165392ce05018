// Stand-in for the Navigation SDK's ac_2 (not served): the view state a tile request is made in; the callers pass it on and call none of its members.
package com.google.android.libraries.navigation.internal.qe;

public class ac_2 {
}
