/*
 * Lists property names and returns the time zone for a given name.
 */
package app.transport;

import java.util.Set;

public interface PropertyLookup {
    Set getPropertyNames();

    DateTimeZone getProperty(String propertyName);
}
