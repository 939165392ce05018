/*
 * Holds at most two pending ax tasks and runs them on the supplied executor, but only while the
 * ready flag is set. Each public setter updates its field under the object lock and then calls
 * b(), which posts work only if something can run. The posted job takes and clears both slots
 * under the lock, then runs them outside it, e before d. A task stored in a slot that is still
 * pending replaces the older one, and tasks set while not ready wait until a(true).
 */
package com.google.android.libraries.navigation.internal.acm;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.navigation.internal.acj.p_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class eg {
    private boolean c;
    private final Executor b;
    private com.google.android.libraries.navigation.internal.ol.ax d;
    private com.google.android.libraries.navigation.internal.ol.ax e;
    private static final String a = "eg";

    // Runs the pending callbacks on the executor once enabled.
    private final void b() {

        synchronized (this) {
            if ( !c || (e == null && d == null) )
                return;
        }
        b.execute(() -> {
            ArrayList<com.google.android.libraries.navigation.internal.ol.ax> taskList;
            synchronized (this) {
                // Checked again because an earlier posted job may already have drained the slots,
                // or the flag may have been cleared, since the outer check.
                if ( !c || (this.e == null && this.d == null) )
                    return;
                taskList = new ArrayList<>(2);
                if (this.e != null) {
                    taskList.add(this.e);
                    this.e = null;
                }
                if (this.d != null) {
                    taskList.add(this.d);
                    this.d = null;
                }
            }
            p_2.a(a, 2);
            for (com.google.android.libraries.navigation.internal.ol.ax task: taskList) {
                try {
                    task.a();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        });
    }

    public final void b(com.google.android.libraries.navigation.internal.ol.ax task) {
        synchronized (this) {
            this.e = task;
        }
        b();
    }

    public final void a(com.google.android.libraries.navigation.internal.ol.ax task) {
        synchronized (this) {
            this.d = task;
        }
        b();
    }

    public final void a(boolean ready) {
        synchronized (this) {
            this.c = ready;
        }
        b();
    }

    public eg(Executor executor) {
        this.b = executor;
        this.c = false;
        this.d = null;
        this.e = null;
    }
}
