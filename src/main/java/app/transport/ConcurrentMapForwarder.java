package app.transport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * delegate() returns the wrapped map. The cast in putIfAbsent holds because delegate is final and
 * set only from a ConcurrentHashMap.
 */
public final class ConcurrentMapForwarder extends com.google.common.collect.ForwardingConcurrentMap {
  public final Map delegate;

  public ConcurrentMapForwarder(ConcurrentHashMap delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object putIfAbsent(Object key, Object value) {
    return ((ConcurrentHashMap) delegate).putIfAbsent(key, value);
  }

  @Override
  public final ConcurrentMap delegate() {
    return (ConcurrentMap) delegate;
  }
}
