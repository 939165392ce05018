// Stand-in for the Navigation SDK internal point message m_2 (not served): its builder a_2 sets x (a) and y (b).
package com.google.android.libraries.navigation.internal.aew;

public class m_2 {
    public int a;
    public int b;

    public static class a_2 {
        public final m_2 message = new m_2();

        public a_2 a(int x) {
            message.a = x;
            return this;
        }

        public a_2 b(int y) {
            message.b = y;
            return this;
        }
    }
}
