package app.transport;

import java.util.Map;
import java.util.Objects;

/**
 * Stores a map at most once under a private lock and drops its source when it does; later calls to
 * setMapIfAbsent only report whether their map equals the stored one.
 */
public final class LazyMapHolder {
  public volatile Map map;

  public final Object lock = new Object();

  public Supplier source;

  public LazyMapHolder(ProviderAdapter source) {
    this.source = source;
  }

  public final boolean setMapIfAbsent(com.google.common.collect.ImmutableMap map) {
    Objects.requireNonNull(map);
    synchronized (lock) {
      if(this.map != null) {
        return this.map.equals(map);
      } else {
        this.map = map;
        this.source = null;
        return true;
      }
    }
  }
}
