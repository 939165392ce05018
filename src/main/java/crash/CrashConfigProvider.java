/*
 * Builds, on every call to a(), a set holding at most one crash monitor. The configuration
 * extension is read first. Only when its result's c() is true is the monitor provider asked for an
 * instance, which ev.a receives. Otherwise the la_2.a value is used instead. The chosen value
 * passes through i_2.b and is cast to Set.
 */
package crash;

import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.aad.ev;
import com.google.android.libraries.navigation.internal.aad.la_2;

import java.util.Set;

/**
 * Provides the crash monitor as a one-element set when a crash configuration is present,
 * otherwise an empty set.
 */
public final class CrashConfigProvider implements com.google.android.libraries.navigation.internal.ahi.d_2 {

    /**
     * Read inside a() rather than in the constructor, so the configuration is looked up on each
     * call and not when the provider is built.
     */
    public final com.google.android.libraries.navigation.internal.aih.a_2<ar<com.google.android.libraries.navigation.internal.aih.a_2<CrashConfiguration>>> configurationExtension;
    public final com.google.android.libraries.navigation.internal.aih.a_2<CrashMonitor> defaultInstance;

    public CrashConfigProvider(
            com.google.android.libraries.navigation.internal.aih.a_2<ar<com.google.android.libraries.navigation.internal.aih.a_2<CrashConfiguration>>> configurationExtension,
            com.google.android.libraries.navigation.internal.aih.a_2<CrashMonitor> defaultInstance) {
        this.configurationExtension = configurationExtension;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object a() {
        ar<com.google.android.libraries.navigation.internal.aih.a_2<CrashConfiguration>> configuration = configurationExtension.a();
        // The monitor is taken from this provider only in the branch where the configuration is
        // present, so no monitor is requested when it is absent.
        com.google.android.libraries.navigation.internal.aih.a_2 monitorProvider = defaultInstance;
        return (Set) com.google.android.libraries.navigation.internal.ahi.i_2.b(configuration.c()
                ? ev.a((com.google.android.libraries.navigation.internal.xm.q_2) monitorProvider.a())
                : la_2.a);
    }

}
