// Stand-in for the Navigation SDK's Clearcut logger features (not served): ACCOUNT logs for an account,
// ACCOUNT_NAME lets an event change its upload account.
package com.google.android.libraries.navigation.internal.ni;

public enum LogFeature {
    ACCOUNT,
    ACCOUNT_NAME
}
