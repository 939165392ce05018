/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

public final class PlaceholderTag {
}
