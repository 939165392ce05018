package app.transport;

import concurrent.FutureBase;

public interface ValueStore {
	
   FutureBase.Future get(String key);
  
   FutureBase.Future query(String query, String[] tokens);

   FutureBase.Future put(String key, byte[] data);
   
   FutureBase.Future delete(String key);

 }
