/*
 * Holds one navigator in a non-final field, set by the constructor and replaceable later.
 */
package app.navigation.guidance;

/**
 * Mutable reference to a navigator.
 */
public final class NavigatorRef
{
    public com.google.android.apps.gmm.location.navigation.a_2 navigator;

    public NavigatorRef(com.google.android.apps.gmm.location.navigation.a_2 initialNavigator)
    {
        navigator = initialNavigator;
    }
}
