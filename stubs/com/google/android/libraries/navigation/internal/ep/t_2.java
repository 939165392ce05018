// Stand-in for the Navigation SDK's event ep.t_2 (not served): posted by the navigation engine; its subscribers here read nothing of it.
package com.google.android.libraries.navigation.internal.ep;

public class t_2 implements com.google.android.libraries.navigation.internal.in.a_2 {
}
