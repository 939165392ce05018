/*
 * Empty marker class, the last constructor parameter type of AuthTokenContextValue.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

public final class AuthTokenContextTag {
}
