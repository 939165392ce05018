// Firebase Common's platform-info version extractor under its obfuscated name (R8 merged the registrar's
// extractor lambdas into this one class; the real ones are private to firebase-common). y0 says which fact
// AppInfoComponentFactory reports for it: 12 the target SDK, 13 the min SDK, 14 the device form factor,
// any other the installer package.
package y8;

import app.libraries.LibraryVersionComponents;

public final class b_2 implements LibraryVersionComponents.ComponentMarker<String> {
  public final int y0;

  public b_2(int y0) {
    this.y0 = y0;
  }
}
