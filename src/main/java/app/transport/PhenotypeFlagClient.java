/*
 * Implements ValueStore on top of a Play services API client. Each operation null-checks its
 * arguments, builds a TaskApiCall around a remote-call object, runs it through doRead, and
 * converts the resulting Task into a Guava ListenableFuture with toFuture. Callbacks and
 * continuations all use the direct executor, so they run on whichever thread completes the task.
 * toFuture routes ApiException failures through ApiExceptionMapper.INSTANCE, so callers see that
 * mapper's outcome instead of the raw exception. Only put checks Play services availability first.
 */
package app.transport;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class PhenotypeFlagClient implements ValueStore
{
    public final TransportClient client;
    
    public PhenotypeFlagClient(TransportClient client)
    {
        this.client = client;
    }
    
    /**
     * Wraps the task in a TaskFuture and attaches a completion listener built from that future,
     * then layers catchingAsync on top. Failures other than ApiException pass through unchanged.
     */
    public static ListenableFuture toFuture(Task task)
    {
        TaskFuture future = new TaskFuture(task);
        Executor executor = MoreExecutors.directExecutor();
        
        task.addOnCompleteListener(executor, new TaskResultAdapter(future, 8));
        
        ListenableFuture result = Futures.catchingAsync(future, ApiException.class, ApiExceptionMapper.INSTANCE, executor);
        return result;
    }

    @Override
    public final ListenableFuture get(String key) {
        // getClass() on a null key throws NullPointerException before any remote work starts.
        key.getClass();
        
        GoogleApi client = this.client;
        
        TaskApiCall.Builder builder = TaskApiCall.builder();
        
        Executor executor = MoreExecutors.directExecutor();
        // The continuation below passes the read's raw result through an adapter bound to this
        // client before the future sees it. query and put skip this step.
        TaskResultAdapter adapter = new TaskResultAdapter(this, 12);
        builder.run(new PhenotypeRemoteCall(key));
        
        Task task = client.doRead(builder.build()).continueWith(executor, adapter);
        
        return toFuture(task);
    }

    @Override
    public final ListenableFuture query(String key, String[] values)
    {
        key.getClass();
        
        GoogleApi client = this.client;
        
        TaskApiCall.Builder builder = TaskApiCall.builder();
        
        builder.run(new PhenotypeRemoteCall(key, values));
        
        Task task = client.doRead(builder.build());
        
        return toFuture(task);
    }

    @Override
    public final ListenableFuture put(String key, byte[] value)
    {
        Task task;
        
        key.getClass();
        value.getClass();
        
        GoogleApi client = this.client;
        
        // isGooglePlayServicesAvailable returns 0 only when services at version 11925000 or newer
        // are usable. Otherwise no remote call is made, and the task fails at once with status
        // code 16; that failure still flows through toFuture's mapping.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(client.getApplicationContext(), 11925000) == 0)
        {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            
            builder.run(new PhenotypeRemoteCall(key, value, 3));
            
            task = client.doRead(builder.build());
        } else
        {
            Status status = new Status(16, null);
            task = Tasks.forException(new ApiException(status));
        }
        
        return toFuture(task);
    }

    @Override
    public final ListenableFuture delete(String key)
    {
        key.getClass();
        
        GoogleApi client = this.client;
        
        TaskApiCall.Builder builder = TaskApiCall.builder();
        
        // delete uses FleetEngineTokenProvider with 0 instead of a PhenotypeRemoteCall.
        builder.run(new FleetEngineTokenProvider(key, 0));
        
        Task task = client.doRead(builder.build());
        
        return toFuture(task);
    }
    
}
