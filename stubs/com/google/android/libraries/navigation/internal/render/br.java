// Stand-in for the Navigation SDK's br (not served): the reporter a layer reports its tiles to; the callers pass it on and call none of its members.
package com.google.android.libraries.navigation.internal.render;

public class br {
}
