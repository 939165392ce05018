/*
 * Empty marker class, the second parameter type of DriverContextBuilder's copying constructor.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

public final class DriverContextBuilderTag {
}
