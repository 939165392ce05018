/*
 * Keeps the style held by a gl_2 host in step with an en_2 and runs registered callbacks after
 * each host response. Registering a callback with a(int, Runnable) asks the host for data. The
 * host answers by calling d(), which copies any new host style into the en_2, runs every callback
 * in map c, and schedules another host request three hours later on a shared scheduled executor.
 * c() and a(String) cancel that pending request before passing on to the host. A second callback
 * map e is only stored and removed here and is handed out through the static accessor.
 */
package com.google.android.libraries.navigation.internal.acm;

import com.google.android.libraries.navigation.internal.adm.bi;
import com.google.android.libraries.navigation.internal.qf.r_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class el_2 implements gl_2.a_2, gl_2.b_2, r_2 {
    private boolean f;
    private com.google.android.libraries.navigation.internal.ahd.w_2 g;
    private final en_2 h;
    private volatile ScheduledFuture<?> b;
    private final gl_2 d;
    private static final ScheduledExecutorService a = com.google.android.libraries.navigation.internal.acj.ab_2.b("scpm");
    private final Map<Integer, Runnable> c;
    private final Map<Integer, Runnable> e;

    public el_2(gl_2 host) {
        this.b = null;
        this.c = new HashMap<>();
        this.e = new HashMap<>();
        this.f = false;
        this.g = com.google.android.libraries.navigation.internal.ahd.w_2.a;
        this.h = new en_2(this);
        this.d = host;
        // The host keeps this instance as a back-reference, so construction alone wires the two
        // together.
        host.h = this;
    }

    private final void e() {
        if (this.b != null) {
            // cancel(false) lets a host request that is already running finish rather than
            // interrupting it.
            this.b.cancel(false);
            this.b = null;
        }
    }

    private final void f() {
        com.google.android.libraries.navigation.internal.ahd.w_2 remoteStyle = d.a();
        // A null host style keeps g and still pushes it to h again, while a host style equal to g
        // pushes nothing.
        if (remoteStyle == null || !remoteStyle.equals(this.g)) {
            if (remoteStyle != null) {
                this.g = remoteStyle;
            }
            if (this.g != null) {
                this.h.a(this.g);
            }
        }
    }

    @Override
    public final void a(int key) {
        this.c.remove(key);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.qf.o_2 b() {
        f();
        return this.h;
    }

    @Override
    public final void c() {
        e();
        d.b();
    }

    @Override
    public final void d() {
        f();
        Iterator iterator = this.c.values().iterator();
        while (iterator.hasNext()) {
            Runnable run = (Runnable) iterator.next();
            if (run != null) {
                run.run();
            }
        }
        synchronized (this) {
            e();
            // Requests the host again after three hours.
            b = a.schedule(() -> d.a(this), 3L, TimeUnit.HOURS);
        }
    }

    @Override
    public final void a(String str) {
        e();
        d.c(str);
    }

    @Override
    public final void b(int key) {
        this.e.remove(key);
    }

    @Override
    public final void b(int key, Runnable runnable) {
        this.e.put(key, runnable);
    }

    @Override
    public final void a(bi value) {
        this.h.a(value);
    }

    @Override
    public final boolean b(String key) {
        return this.h.a(key);
    }

    @Override
    public final void a(int key, Runnable runnable) {
        this.c.put(key, runnable);
        // Every registration, even one for an existing key, sends a new request to the host.
        d.a(this);
    }

    public static Map a(el_2 refresher) {
        return refresher.e;
    }
}
