// Stand-in for a Clearcut event's client extension in the Navigation SDK (not served): no caller reads a member of it.
package com.google.android.libraries.navigation.internal.ni;

public class ClientExtension {
}
