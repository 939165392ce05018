package app.libraries;

import android.content.Context;

import cd.j_2;

public final class LibraryVersionComponents {

  /**
   * The factory always returns this fixed pair. A null name or version throws when the component
   * is built.
   */
  public static cd.b_2<?> libraryComponent(String name, String version) {
    LibraryVersionImpl libVersion = new LibraryVersionImpl(name, version);
    cd.b_2.a_2 builder = cd.b_2.a(LibraryVersion.class);
    builder.e = 1;
    builder.f = new cd.a_2(libVersion, 0);
    return builder.b();
  }

  /**
   * The value is computed per container from Context, so that dependency is declared here.
   */
  public static cd.b_2 platformInfoComponent(String name, y8.b_2 extractor) {
    cd.b_2.a_2 builder = cd.b_2.a(LibraryVersion.class);
    builder.e = 1;
    builder.a(j_2.b(Context.class));
    builder.f = new AppInfoComponentFactory(name, 0, extractor);
    return builder.b();
  }

  public interface ComponentMarker<T> {}
}
