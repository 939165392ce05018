/*
 * Abstract source that reports a size, looks entries up by string key and can be reset.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzbeu;

public abstract class Provider {
    public abstract int size();

    public abstract zzbeu lookup(String str);

    public abstract void reset();
}
