// Stand-in for the Navigation SDK internal class o_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.afw;

public class o_2 {
    public o_2(Object... args) {}
    public int b(Object... args) { return 0; }
    public <T> T d(Object... args) { return null; }
    public <T> T e(Object... args) { return null; }
    public <T> T f(Object... args) { return null; }
    // copyFrom: a byte string holding a copy of the given bytes.
    public byte[] contents;
    public static o_2 a(byte[] bytes) {
        o_2 string = new o_2();
        string.contents = bytes.clone();
        return string;
    }
    // newCodedInput: a coded input over the string's bytes.
    public s_2 d() { return new s_2(contents); }
    // newInput: a stream over the string's bytes.
    public java.io.InputStream e() { return new java.io.ByteArrayInputStream(contents); }
}
