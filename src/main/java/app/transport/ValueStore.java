/*
 * Declares an asynchronous key-value store whose get, query, put and delete calls each return a
 * ListenableFuture.
 */
package app.transport;

import com.google.common.util.concurrent.ListenableFuture;

public interface ValueStore {
	
   ListenableFuture get(String key);
  
   ListenableFuture query(String query, String[] tokens);

   ListenableFuture put(String key, byte[] data);
   
   ListenableFuture delete(String key);

 }
