// Stand-in for the Navigation SDK's inertial-monitor settings message s0_2 (not served): a is its default
// instance, whose serialized form (m()) the location pipeline hands the native monitor on start.
package app.navigation.guidance;

public final class s0_2 extends com.google.android.libraries.navigation.internal.afw.aq<s0_2, Object> {
    public static final s0_2 a = new s0_2();
}
