// Stand-in for the Navigation SDK's Clearcut log interceptor (not served): sees each event builder before it
// is logged and returns the builder to go on with, or null to drop the event.
package com.google.android.libraries.navigation.internal.ni;

public interface LogInterceptor {
    LogEventBuilder intercept(LogEventBuilder builder);
}
