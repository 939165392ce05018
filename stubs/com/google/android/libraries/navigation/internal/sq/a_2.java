// Stand-in for the Navigation SDK internal interface of a program whose opacity can be set (not served).
package com.google.android.libraries.navigation.internal.sq;

public interface a_2 {
    void a(float alpha);
}
