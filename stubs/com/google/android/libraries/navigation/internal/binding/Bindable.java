// Stand-in for the Navigation SDK's bindable view models (not served): the type a binding is made for.
package com.google.android.libraries.navigation.internal.binding;

public interface Bindable {
}
