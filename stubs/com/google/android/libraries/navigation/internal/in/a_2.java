// Stand-in for the Navigation SDK's event type in.a_2 (not served): what the event bus (ik.b_2) posts
// and its subscribers (ik.i_2) receive.
package com.google.android.libraries.navigation.internal.in;

public interface a_2 {
}
