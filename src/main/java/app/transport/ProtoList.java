package app.transport;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
  void makeImmutable();
  
  boolean isMutable();
  
  ProtoList copyWithCapacity(int capacity);
}
