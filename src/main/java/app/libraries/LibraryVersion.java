/*
 * Abstract name and version pair from which user-agent strings are built.
 */
package app.libraries;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {

  public abstract String libraryName();

  public abstract String version();
}
