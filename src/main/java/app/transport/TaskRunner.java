/*
 * A single Runnable whose work depends on kind, with five untyped slots that each branch casts
 * differently. Kind 0 cancels every retry attempt in a collection except one, cancels up to two
 * futures, then calls postCommit on a RetriableStream. Kind 1, built by the typed constructor,
 * fetches conditional properties from a remote service and stores them in an AtomicReference,
 * notifying a thread waiting on it. Any other kind fetches them too but converts them and hands
 * the list to a ResultCallback through the result dispatcher.
 */
package app.transport;

import android.os.RemoteException;
import android.text.TextUtils;

import measurement.AppDescriptor;
import measurement.PropertyLists;
import measurement.RemoteService;
import measurement.RemoteServiceClient;
import remote.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    /**
     * 0 and 1 select their own branches; every other value falls to the default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object collection;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The meaning of each slot depends on kind. Callers must pass objects of the types the chosen
     * branch casts to, or run throws ClassCastException.
     */
    public TaskRunner(Object primary, Object collection, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.collection = collection;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Cancel every attempt except the one held in "second".
                    for (Substream attempt : (Collection<Substream>) this.collection) {
                        if (attempt != (Substream) this.second) {
                            attempt.stream.cancel(RetriableStream.CANCELLED_STATUS);
                        }
                    }
                    // Futures are cancelled with false, so a task already running is not
                    // interrupted, and null slots are skipped. postCommit runs only after every
                    // other attempt and both futures have been cancelled.
                    Future future = (Future) this.third;
                    if (future != null) {
                        future.cancel(false);
                    }
                    Future otherFuture = (Future) this.fourth;
                    if (otherFuture != null) {
                        otherFuture.cancel(false);
                    }
                    ((RetriableStream) this.primary).postCommit();
                    return;
                }
            case 1:
                {
                    AtomicReference reference = (AtomicReference) this.collection;
                    // Holding the reference's monitor is required for the notify in the finally
                    // block; without it notify throws IllegalMonitorStateException. Because notify
                    // sits in finally, a waiter is woken after success, disconnection or
                    // RemoteException alike.
                    synchronized (reference) {
                        try {
                            RemoteServiceClient client = (RemoteServiceClient) this.primary;
                            RemoteService service = client.service;
                            if (service != null) {
                                if (TextUtils.isEmpty(null)) {
                                    // The descriptor is checked before the remote call, so a null
                                    // descriptor fails here and never reaches the service.
                                    Checks.checkNotNull((AppDescriptor) this.fourth);
                                    ((AtomicReference) this.collection)
                                            .set(service.getConditionalProperties((String) this.second,
                                                    (String) this.third, (AppDescriptor) this.fourth));
                                } else {
                                    ((AtomicReference) this.collection)
                                            .set(service.getConditionalPropertiesForApp(null,
                                                    (String) this.second, (String) this.third));
                                }
                                ((RemoteServiceClient) this.primary).recordServiceCall();
                            } else {
                                // When the client has no service, the failure is logged and an
                                // empty list is stored, so the waiting thread still gets a
                                // non-null result.
                                client.context.getLog().errors
                                        .logWithThreeArgs("(legacy) Failed to get conditional properties; not connected to service",
                                                null, (String) this.second, (String) this.third);
                                ((AtomicReference) this.collection).set(Collections.emptyList());
                            }
                        } catch (RemoteException e) {
                            ((RemoteServiceClient) this.primary).context.getLog().errors
                                    .logWithThreeArgs("(legacy) Failed to get conditional properties; remote exception",
                                            null, (String) this.second, e);
                            ((AtomicReference) this.collection).set(Collections.emptyList());
                        } finally {
                            ((AtomicReference) this.collection).notify();
                        }
                    }
                    return;
                }
            default:
                {
                    // The list starts empty and is delivered in the finally block. The callback
                    // therefore receives a list on every path: converted results on success, and
                    // empty after disconnection or RemoteException.
                    ArrayList list = new ArrayList<>();
                    try {
                        RemoteServiceClient client = (RemoteServiceClient) this.primary;
                        RemoteService service = client.service;
                        if (service != null) {
                            Checks.checkNotNull((AppDescriptor) this.third);
                            // recordServiceCall runs only after the remote call and the conversion
                            // succeed; a RemoteException skips it.
                            list = PropertyLists.convert(service.getConditionalProperties((String) this.collection,
                                    (String) this.second, (AppDescriptor) this.third));
                            ((RemoteServiceClient) this.primary).recordServiceCall();
                        } else {
                            // With no service connected, this branch only logs, and the empty list
                            // is what gets delivered.
                            client.context.getLog().errors
                                    .logWithTwoArgs((String) this.collection,
                                            "Failed to get conditional properties; not connected to service",
                                            (String) this.second);
                        }
                    } catch (RemoteException e) {
                        ((RemoteServiceClient) this.primary).context.getLog().errors
                                .logWithThreeArgs("Failed to get conditional properties; remote exception",
                                        (String) this.collection, (String) this.second, e);
                    } finally {
                        ((RemoteServiceClient) this.primary).context.getResultDispatcher()
                                .deliverList((ResultCallback) this.fourth, list);
                    }
                    return;
                }
        }
    }

    /**
     * Typed entry point for the kind 1 branch. The client goes in primary, the reference in
     * collection, first in second, last in third and the descriptor in fourth.
     */
    public TaskRunner(RemoteServiceClient client, AtomicReference reference, String first, String last,
            AppDescriptor descriptor) {
        this.kind = 1;
        this.primary = client;
        this.collection = reference;
        this.second = first;
        this.third = last;
        this.fourth = descriptor;
    }
}
