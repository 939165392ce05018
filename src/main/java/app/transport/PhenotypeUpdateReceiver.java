/*
 * Refreshes cached flag state when a broadcast names a package: for each key in the shared
 * sFlagMaps whose value matches that name, the holder's state is refreshed.
 */
package app.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeUpdateReceiver extends BroadcastReceiver
{   

    public final static ConcurrentMapForwarder sFlagMaps = new ConcurrentMapForwarder(new ConcurrentHashMap());
    
    public static volatile boolean sRegistered;
    
    public static final Object sLock = new Object();
    
    @Override
    public final void onReceive(Context context, Intent intent)
    {
        
        String packageName = intent.getStringExtra("com.google.android.gms.phenotype.PACKAGE_NAME");
        
        if (packageName == null)
        {
            return;
        }
        
        // Names containing a ../ or /.. segment are ignored outright, as are broadcasts with no
        // package extra.
        if (packageName.contains("../") || packageName.contains("/.."))
        {
            return;
        }
        // Copying the key set first lets the loop run by index while other threads add or remove
        // entries. A key removed in the meantime yields a null holder, which is skipped.
        ArrayList<CacheKey> keyList = new ArrayList(PhenotypeUpdateReceiver.sFlagMaps.keySet());
                
        int size = keyList.size();
        
        for (int i = 0; i < size; i++)
        {
        
            CacheKey key = keyList.get(i);
        
            if (((String) key.value).equals(packageName))
            {
            
                StateHolder holder = (StateHolder) PhenotypeUpdateReceiver.sFlagMaps.get(key);
            
                if (holder != null)
                {
                
                    holder.state.refresh();
                
                }
            
            }
        
        }
    }
}
