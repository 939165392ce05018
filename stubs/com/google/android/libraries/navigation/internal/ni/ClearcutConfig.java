// Stand-in for the Clearcut logger's configuration in the Navigation SDK (not served): no caller reads a member of it.
package com.google.android.libraries.navigation.internal.ni;

public class ClearcutConfig {
}
