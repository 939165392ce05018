// Stand-in for protobuf-lite's AbstractProtobufList (the copied Driver SDK's runtime): a list that can be
// made immutable, after which every write throws.
package app.transport;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList implements ProtoList {
  protected boolean mutable = true;

  public abstract ProtoList mutableCopyWithCapacity(int capacity);

  @Override
  public final ProtoList copyWithCapacity(int capacity) {
    return mutableCopyWithCapacity(capacity);
  }

  @Override
  public final void makeImmutable() {
    mutable = false;
  }

  @Override
  public final boolean isMutable() {
    return mutable;
  }

  protected final void ensureMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
