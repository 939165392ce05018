// Stand-in for the Navigation SDK's repackaged Primes app lifecycle monitor (not served): a(listener)
// registers a listener for the activity lifecycle callbacks of xi.a_2 that it implements; the
// application's activity callbacks are forwarded to the registered listeners.
package com.google.android.libraries.navigation.internal.xi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 implements Application.ActivityLifecycleCallbacks {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public c_2(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void a(Object listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (Object listener : listeners) {
            if (listener instanceof a_2.b_2) ((a_2.b_2) listener).a(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Object listener : listeners) {
            if (listener instanceof a_2.g_2) ((a_2.g_2) listener).b(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Object listener : listeners) {
            if (listener instanceof a_2.e) ((a_2.e) listener).c(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Object listener : listeners) {
            if (listener instanceof a_2.c_2) ((a_2.c_2) listener).a(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
