/*
 * Produces a user agent from LibraryVersion entries. The set passed at construction is formatted
 * once and cached, and each getUserAgent call appends the entries the LibraryRegistry holds at
 * that moment.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RegisteredUserAgentProvider implements UserAgentProvider {

  public final String userAgent;
  public final LibraryRegistry registry;

  public RegisteredUserAgentProvider(Set<LibraryVersion> providers, LibraryRegistry registry) {
    this.userAgent = userAgentOf(providers);
    this.registry = registry;
  }

  /**
   * Joins entries as name/version, separated by single spaces in iteration order: {a/1, b/2} gives
   * "a/1 b/2", and an empty set gives an empty string.
   */
  public static String userAgentOf(Set<LibraryVersion> libraryVersions) {
    StringBuilder ua = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion lib = iterator.next();
      ua.append(lib.libraryName()).append('/').append(lib.version());
      if (iterator.hasNext()) {
        ua.append(' ');
      }
    }
    return ua.toString();
  }

  @Override
  public final String getUserAgent() {
    LibraryRegistry current = registry;
    Set<LibraryVersion> available;
    // Copied while holding the set's lock, so writers that lock it cannot change it mid-copy.
    synchronized (current.libraries) {
      available = Collections.unmodifiableSet(new LinkedHashSet<>(current.libraries));
    }
    // With no registered entries, the cached string is returned unchanged, with no trailing space.
    if (available.isEmpty()) {
      return userAgent;
    }
    LibraryRegistry again = registry;
    Set<LibraryVersion> registered;
    synchronized (again.libraries) {
      registered = Collections.unmodifiableSet(new LinkedHashSet<>(again.libraries));
    }
    return userAgent + ' ' + userAgentOf(registered);
  }
}
