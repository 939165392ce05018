// Stand-in for the Navigation SDK internal class b_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.zc;

public class b_2 extends android.view.View {
    public b_2(android.content.Context context) { super(context); }
    public b_2(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public static <T> T a(Object... args) { return null; }
}
