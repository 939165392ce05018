// Stand-in for the Navigation SDK's repackaged Primes NoPiiString (not served): a name known to hold no
// personal data, such as an activity's class name; a(aq) gives the name (null for none).
package com.google.android.libraries.navigation.internal.xe;

public final class aq {
    private final String value;

    private aq(String value) {
        this.value = value;
    }

    public static aq a(String prefix, Class<?> cls) {
        return new aq(prefix == null ? cls.getSimpleName() : prefix + cls.getSimpleName());
    }

    public static String a(aq name) {
        return name == null ? null : name.value;
    }

    @Override
    public String toString() {
        return value;
    }
}
