/*
 * Stores four untyped slots (added, active, savedState, nonConfig) whose meaning depends entirely
 * on which constructor built the object, and each method casts them to the types its own role
 * needs. The roles are: a dependency list with topological ordering, a snapshot of an added list,
 * a chain of scopes holding variables for a script Evaluator, a one-shot primary setter that shuts
 * a channel transport down, a Firebase Auth task continuation that retries with a reCAPTCHA token,
 * and a factory for a CloudGrpcClient. Calling a method on an instance built for a different role
 * fails with a ClassCastException or a NullPointerException.
 */
package app.fragment.store;

import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;

import app.auth.RecaptchaRetryContinuation;
import app.auth.RecaptchaTokenProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.CloudGrpcClient;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

import app.dialog.DialogHost;
import app.ui.endicon.MessageDialogKt;

import app.script.ControlValue;
import app.script.Evaluator;
import app.script.Value;
import app.script.ValueList;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.transport.TypedSource;
import app.transport.FieldType;
import app.transport.Preconditions;
import app.transport.FleetAddressProvider;
import app.transport.ContextSupplier;
import app.transport.ChannelState;
import app.transport.ProviderIdSource;
import app.transport.AuthTokenClientProvider;
import app.transport.Sentinel;
import app.transport.Metadata;
import app.transport.ProxiedSocketAddress;

import app.checks.NullChecks;
import app.codes.ErrorCodeTable;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class FragmentStore implements TypedSource, Continuation {
    /**
     * In the scope role, added is the parent scope or null, active the Evaluator, savedState the
     * local variable map, and nonConfig a map of names that setVariable and assignVariable refuse
     * to write.
     */
    public Object added;
    public Object active;
    public Object savedState;
    public Object nonConfig;

    public FragmentStore() {
    }

    public FragmentStore(Object obj, Object obj1, Object obj2, Object obj3) {
        added = obj;
        active = obj1;
        savedState = obj2;
        nonConfig = obj3;
    }


    /**
     * Drops every entry whose value is null, so active must be a HashMap, as the int constructor's
     * case 2 provides.
     */
    public final void removeNullActives() {
        ((HashMap) active).values().removeAll(Collections.singleton(null));
    }

    /**
     * Depth-first topological sort: active maps each node to its list of dependencies, and each
     * dependency is appended before the node itself. hashSet holds the nodes on the current
     * recursion path, so meeting one of them again means a cycle. Example: a→[b] and b→[c] give
     * the order c, b, a.
     */
    public final void addInOrder(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) active).getOrDefault(obj, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                addInOrder(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // Taking the node off the path after its children lets a shared dependency reached by two
        // routes pass without a false cycle error, and the contains check above returns early for
        // it.
        hashSet.remove(obj);
        arrayList.add(obj);
    }


    /**
     * Returns a copy made while holding the list's monitor, so callers can iterate it without
     * seeing later changes. The emptiness check runs before the lock is taken.
     */
    public final List getAddedFragments() {
        if (((ArrayList) added).isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = (ArrayList) added;
        synchronized (arrayList) {
            arrayList = new ArrayList((ArrayList) added);
        }
        return arrayList;
    }


    /**
     * The child scope starts with empty maps, looks up missing names through this scope, and uses
     * the same Evaluator.
     */
    public final FragmentStore createChild() {
        return new FragmentStore(this, (Evaluator) active);
    }

    /**
     * Only the first call records metadata, and later calls return at once. The emptiness of
     * active is sampled under the same lock, but the shutdown runs after the lock is released.
     * When the set is non-empty, nothing is shut down here.
     */
    public final void setPrimary(Metadata metadata) {
        boolean isEmpty;
        synchronized (added) {
            if ((Metadata) savedState != null) {
                return;
            }
            savedState = metadata;
            isEmpty = ((Collection) active).isEmpty();
        }
        if (isEmpty) {
            ((ChannelState) nonConfig).delayedTransport.shutdown(metadata);
        }
    }

    public final Value evaluate(Value value) {
        return ((Evaluator) active).evaluate(this, value);
    }

    /**
     * Evaluates the entries in index order and returns the last result, stopping at the first
     * ControlValue so it reaches the caller unchanged. An empty list yields Value.UNDEFINED.
     */
    public final Value evaluateEach(ValueList valueList) {
        Value result = Value.UNDEFINED;
        Iterator it = valueList.indices();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            result = ((Evaluator) active).evaluate(this, valueList.get(intValue));
            if (result instanceof ControlValue) {
                break;
            }
        }
        return result;
    }

    /**
     * Checks this scope's map first and then walks up the parent chain. It throws
     * IllegalArgumentException only when no scope in the chain holds the name.
     */
    public final Value resolveVariable(String str) {
        if (((Map) savedState).containsKey(str)) {
            return (Value) ((Map) savedState).get(str);
        }
        FragmentStore fragmentStore = (FragmentStore) added;
        if (fragmentStore != null) {
            return fragmentStore.resolveVariable(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    public final ProxiedSocketAddress toConnectionInfo() {
        return new ProxiedSocketAddress((SocketAddress) added, (InetSocketAddress) active, (String) savedState, (String) nonConfig);
    }

    /**
     * Writes only to this scope. Names in nonConfig are silently ignored, and a null value removes
     * the local binding, which lets the same name from a parent show through again.
     */
    public final void setVariable(String str, Value value) {
        if (((Map) nonConfig).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) savedState).remove(str);
        } else {
            ((Map) savedState).put(str, value);
        }
    }

    /**
     * Updates the nearest scope that already defines the name. Example: the parent holds x and the
     * child does not, so child.assignVariable("x", v) changes the parent. If no scope has the
     * name, it is created locally.
     */
    public final void assignVariable(String str, Value value) {
        if (!((Map) savedState).containsKey(str)) {
            FragmentStore fragmentStore = (FragmentStore) added;
            if (fragmentStore != null) {
                if (fragmentStore.isDefined(str)) {
                    ((FragmentStore) added).assignVariable(str, value);
                    return;
                }
            }
        }
        // Protected names are checked only on the local write path. An ancestor applies its own
        // nonConfig when it takes the delegated call.
        if (((Map) nonConfig).containsKey(str)) {
            return;
        }
        if (value == null) {
            ((Map) savedState).remove(str);
        } else {
            ((Map) savedState).put(str, value);
        }
    }

    public final boolean isDefined(String str) {
        if (((Map) savedState).containsKey(str)) {
            return true;
        }
        FragmentStore fragmentStore = (FragmentStore) added;
        if (fragmentStore != null) {
            return fragmentStore.isDefined(str);
        }
        return false;
    }

    /**
     * A successful task is passed on as an already-completed result. A failure whose error code
     * ends with MISSING_RECAPTCHA_TOKEN starts a token fetch, and every other failure is returned
     * as a failed task.
     */
    @Override
    public final Object then(Task task) {
        RecaptchaAction recaptchaAction = (RecaptchaAction) added;
        FirebaseAuth firebaseAuth = (FirebaseAuth) active;
        String str = (String) savedState;
        Continuation continuation = (Continuation) nonConfig;
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = task.getException();
        NullChecks.checkNotNull(exception);
        SparseArray sparseArray = ErrorCodeTable.entries;
        // A missing reCAPTCHA token means the call is retried with a freshly fetched token.
        if (exception instanceof FirebaseAuthException) {
            String str2 = ((FirebaseAuthException) exception).y0;
            if (str2.endsWith("MISSING_RECAPTCHA_TOKEN")) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction));
                }
                RecaptchaTokenProvider tokenProvider;
                // The provider is read and stored under firebaseAuth's monitor and then read
                // again, so the fetch uses whichever provider is stored at that point.
                synchronized (firebaseAuth) {
                    tokenProvider = firebaseAuth.j;
                }
                if (tokenProvider == null) {
                    RecaptchaTokenProvider newProvider = new RecaptchaTokenProvider(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.j = newProvider;
                    }
                }
                RecaptchaTokenProvider currentProvider;
                synchronized (firebaseAuth) {
                    currentProvider = firebaseAuth.j;
                }
                Task tokenTask = currentProvider.fetchToken(str, Boolean.FALSE, recaptchaAction);
                RecaptchaRetryContinuation retry = new RecaptchaRetryContinuation(continuation, recaptchaAction, currentProvider, str);
                // The original continuation runs on the token task, and its result is then handed
                // to RecaptchaRetryContinuation together with the same action, provider and
                // string.
                return tokenTask.continueWithTask(continuation).continueWithTask(retry);
            }
        }
        String.valueOf(recaptchaAction);
        exception.getMessage();
        return Tasks.forException(exception);
    }

    @Override
    public final Object get() {
        // The service address comes from the DriverContext, and Preconditions.checkNotNull stops
        // the build when it is missing.
        String fleetEngineServiceAddress = ((DriverContext) ((FleetAddressProvider) (ContextSupplier) added).contextProvider.get()).getFleetEngineServiceAddress();
        Preconditions.checkNotNull(fleetEngineServiceAddress);
        ExecutorService executorService = (ExecutorService) ((ContextSupplier) active).get();
        String providerId = ((ProviderIdSource) (ContextSupplier) savedState).get();
        AuthTokenInterceptor authClient = ((AuthTokenClientProvider) (ContextSupplier) nonConfig).get();
        // A new client is built on every call from the four suppliers held in the slots.
        return new CloudGrpcClient(fleetEngineServiceAddress, providerId, executorService, authClient, 5);
    }

    /**
     * Channel role: added serves only as the lock object, and setPrimary checks the set in active
     * for emptiness.
     */
    public FragmentStore(ChannelState channelState) {
        nonConfig = channelState;
        added = new Object();
        active = new HashSet();
    }

    /**
     * Captures the message, class name and trimmed stack trace, then recurses into the cause. A
     * chain of three throwables therefore gives three nested stores, and the innermost has a null
     * nonConfig.
     */
    public FragmentStore(Throwable throwable, StackTraceTrimmingStrategy trimmingStrategy) {
        added = throwable.getLocalizedMessage();
        active = throwable.getClass().getName();
        savedState = trimmingStrategy.getTrimmedStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        FragmentStore fragmentStore = cause != null ? new FragmentStore(cause, trimmingStrategy) : null;
        nonConfig = fragmentStore;
    }

    public FragmentStore(FragmentStore fragmentStore, Evaluator evaluator) {
        // Both maps start empty, so a new scope shadows nothing until a variable is set in it.
        savedState = new HashMap();
        nonConfig = new HashMap();
        added = fragmentStore;
        active = evaluator;
    }

    public FragmentStore(int i) {
        // Each case picks the containers for one role. Case 10 leaves added and active null, and
        // case 2 leaves nonConfig null.
        switch (i) {
            case 10:
                nonConfig = Sentinel.INSTANCE;
                savedState = new HashMap();
                break;
            case 3:
                added = new ArrayMap();
                active = new SparseArray();
                savedState = new LongSparseArray();
                nonConfig = new ArrayMap();
                break;
            // These are the ArrayList and HashMap shapes that getAddedFragments and
            // removeNullActives cast to.
            case 2:
                added = new ArrayList();
                active = new HashMap();
                savedState = new HashMap();
                break;
            // This layout matches addInOrder, where active is the SimpleArrayMap of dependency
            // lists.
            case 1:
                Pools.SimplePool accountearnings = new Pools.SimplePool(10);
                added = accountearnings;
                active = new SimpleArrayMap();
                savedState = new ArrayList();
                nonConfig = new HashSet();
                break;
            default:
                // Any other value gets three pools of capacity 256 and an array of 32
                // SolverVariable slots.
                Pools.SimplePool accountearnings1 = new Pools.SimplePool(256);
                added = accountearnings1;
                Pools.SimplePool accountearnings2 = new Pools.SimplePool(256);
                active = accountearnings2;
                this.savedState = new Pools.SimplePool(256);
                this.nonConfig = new SolverVariable[32];
                break;
        }
    }

    /**
     * The last two slots stay null, so only methods that read added and active suit this form.
     */
    public FragmentStore(DialogHost dialogHost, MessageDialogKt messageDialogKt) {
        added = dialogHost;
        active = messageDialogKt;
        savedState = null;
        nonConfig = null;
    }

    /**
     * The argument is ignored, and all four slots remain null.
     */
    public FragmentStore(Object obj) {
    }

    public FragmentStore(FieldType first, FieldType second, Object formatter) {
        this.added = first;
        // active is set to an empty string rather than left null.
        active = "";
        savedState = second;
        nonConfig = formatter;
    }
}
