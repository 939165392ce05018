// Stand-in for protobuf-lite's MapFieldLite under the name MapUtil gives it (not in the tree): the map of a map
// field, in insertion order; sealed (mutable false) it is copied before a merge writes to it.
package app.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageMap extends LinkedHashMap {
  public boolean mutable = true;

  public MessageMap() {
  }

  private MessageMap(Map entries) {
    super(entries);
  }

  public final MessageMap mutableCopy() {
    return isEmpty() ? new MessageMap() : new MessageMap(this);
  }

  public final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
