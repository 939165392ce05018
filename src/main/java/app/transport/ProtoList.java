package app.transport;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
  void makeImmutable();
  
  boolean isMutable();

  /** The same as {@link #isMutable()}, under the name some messages call. */
  default boolean isModifiable() {
    return isMutable();
  }
  
  ProtoList copyWithCapacity(int capacity);
}
