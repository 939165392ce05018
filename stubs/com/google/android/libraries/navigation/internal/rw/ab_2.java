// Stand-in for the Navigation SDK's icon layer token rw.ab_2 (not served): the layer's image name e(),
// its tint a() (multiplied in when its alpha is not zero) and its fill colour b() (recolours the layer
// when its alpha is zero).
package com.google.android.libraries.navigation.internal.rw;

public interface ab_2 {
  int a();

  int b();

  String e();
}
