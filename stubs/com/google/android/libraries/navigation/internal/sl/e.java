// Stand-in for the Navigation SDK's marker icon parameters sl.e (not served): what MarkerIconRenderer
// composes an icon from: the layers' tokens f() (one a bitmap), the text g() with its size a() (in
// points, drawn at four times), colour e() and typeface style d(); h() whether a ".9.png" layer is
// stretched around the text, to c() x b() pixels when both are positive.
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.rw.ab_2;

import java.util.List;

public interface e {
  float a();

  int b();

  int c();

  int d();

  int e();

  List<ab_2> f();

  String g();

  boolean h();
}
