// Stand-in for the Navigation SDK's w_2 (not served): the camera a layer is told of; the callers pass it on and call none of its members.
package com.google.android.libraries.navigation.internal.qn;

public class w_2 {
}
