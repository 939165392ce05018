package app.transport;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PhenotypeFlagClient implements ValueStore
{
    public final TransportClient client;
    
    public PhenotypeFlagClient(TransportClient client)
    {
        this.client = client;
    }
    
    /**
     * Converts a Task into the future type these methods return. Completion is delivered on
     * pc.i_2.INSTANCE, and ApiException failures are mapped through ApiExceptionMapper.INSTANCE.
     */
    public static pc.a_2.a_3 toFuture(Task task)
    {
        TaskFuture future = new TaskFuture(task);
        pc.i_2 executor = pc.i_2.INSTANCE;
        
        task.addOnCompleteListener(executor, new TaskResultAdapter(future, 8));
        
        pc.a_2.a_3 result = pc.o_2.I0(future, ApiException.class, ApiExceptionMapper.INSTANCE, executor);
        return result;
    }

    @Override
    public final pc.a_2.a_3 get(String key) {
        // A null key throws NullPointerException here, before any remote call is built.
        key.getClass();
        
        GoogleApi client = this.client;
        
        r9.n.a_2 builder = new r9.n.a_2();
        
        pc.i_2 executor = pc.i_2.INSTANCE;
        TaskResultAdapter adapter = new TaskResultAdapter(this, 12);
        builder.a = new PhenotypeRemoteCall(key);
        
        // Only get transforms the task result, through TaskResultAdapter(this, 12), before
        // converting it.
        Task task = client.f(0, builder.a()).continueWith(executor, adapter);
        
        return toFuture(task);
    }

    @Override
    public final pc.a_2.a_3 query(String key, String[] values)
    {
        key.getClass();
        
        GoogleApi client = this.client;
        
        r9.n.a_2 builder = new r9.n.a_2();
        
        builder.a = new PhenotypeRemoteCall(key, values);
        
        Task task = client.f(0, builder.a());
        
        return toFuture(task);
    }

    @Override
    public final pc.a_2.a_3 put(String key, byte[] value)
    {
        Task task;
        
        key.getClass();
        // A null value fails the same way as a null key.
        value.getClass();
        
        GoogleApi client = this.client;
        
        // The write is sent only when this check returns 0 for 11925000. Otherwise nothing is sent
        // and the future fails with an ApiException of status 16.
        if (p9.f_2.b.c(client.a, 11925000) == 0)
        {
            r9.n.a_2 builder = new r9.n.a_2();
            
            builder.a = new PhenotypeRemoteCall(key, value, 3);
            
            task = client.f(0, builder.a());
        } else
        {
            Status status = new Status(16, null);
            task = Tasks.forException(new ApiException(status));
        }
        
        return toFuture(task);
    }

    @Override
    public final pc.a_2.a_3 delete(String key)
    {
        key.getClass();
        
        GoogleApi client = this.client;
        
        r9.n.a_2 builder = new r9.n.a_2();
        
        builder.a = new FleetEngineTokenProvider(key, 0);
        
        Task task = client.f(0, builder.a());
        
        return toFuture(task);
    }
    
}
