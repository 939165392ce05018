/*
 * Adapter for bk_2 whose kind b decides how the held object a is used: in a(Object), kind 1 passes
 * a, as an l_2 session, to q_2 events, and other kinds pass a, as a k_2.d_2 listener, to k_2.c_2
 * messages; other items are ignored.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.geo.navcore.guidance.impl.NavApiImpl;
import com.google.android.libraries.navigation.internal.aab.bk_2;
import com.google.android.libraries.navigation.internal.aew.m_2;
import com.google.android.libraries.navigation.internal.te.d_2;
import com.google.android.libraries.navigation.internal.te.k_2;
import com.google.android.libraries.navigation.internal.te.q_2;
import com.google.android.libraries.navigation.internal.uz.l_2;

public final class ag_2 implements bk_2 {
  public ag_2(Object t, int i) {
    b = i;
    a = t;
  }

  public void a(Object item) {
    switch (b) {
      case 1:
        l_2 session = (l_2) a;
        d_2 event = (d_2) item;
        int unused = NavApiImpl.a;
        if (event instanceof q_2) ((q_2) event).b(session);
        break;
      default:
        k_2.d_2 listener = (k_2.d_2) a;
        k_2.e message = (k_2.e) item;
        if (message instanceof k_2.c_2) ((k_2.c_2) message).a(listener);
        break;
    }
  }

  /**
   * Casts a to an m_2.a_2 builder and passes it x, then y.
   */
  public final void a(int x, int y) {
    m_2.a_2 b = (m_2.a_2) a;
    b.a(x).b(y);
  }

  public final int b;
  private Object a;
}
