// Stand-in for the Navigation SDK's Navigator (not served): the type that the Driver SDK is handed.
package com.google.android.libraries.navigation;

public interface Navigator {
}
