// Stand-in for the Navigation SDK's logging component lx.m_2 (not served): a() gives the logger manager it holds.
package com.google.android.libraries.navigation.internal.lx;

public class m_2 {
    private final k_2 loggerManager = new k_2();

    public k_2 a() {
        return loggerManager;
    }
}
