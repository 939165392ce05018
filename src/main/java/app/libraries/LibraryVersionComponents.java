/*
 * Creates Firebase components that add a LibraryVersion to a set: either a fixed name and version,
 * or one computed from the app Context at creation time by AppInfoComponentFactory with kind 0.
 */
package app.libraries;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {

  public static Component<?> libraryComponent(String name, String version) {
    LibraryVersionImpl libVersion = new LibraryVersionImpl(name, version);
    return Component.intoSet((LibraryVersion) libVersion, LibraryVersion.class);
  }

  public static Component platformInfoComponent(String name, y8.b_2 extractor) {
    Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
    // Required so that the factory can get Context from the container.
    builder.add(Dependency.required(Context.class));
    builder.factory(new AppInfoComponentFactory(name, 0, extractor));
    return builder.build();
  }

  public interface ComponentMarker<T> {}
}
