// Stand-in for the Navigation SDK's de_2 (not served): the view frustum a layer is told of; the callers pass it on and call none of its members.
package com.google.android.libraries.navigation.internal.render;

public class de_2 {
}
