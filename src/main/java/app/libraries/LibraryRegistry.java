/*
 * Shared set of LibraryVersion entries, which RegisteredUserAgentProvider copies while holding the
 * set's lock.
 */
package app.libraries;

import java.util.HashSet;

public final class LibraryRegistry {

  public static volatile LibraryRegistry instance;
  public final HashSet<LibraryVersion> libraries = new HashSet<>();
}
