// Stand-in for protobuf-lite's ListFieldSchema (the copied Driver SDK's runtime): reads, seals and merges
// the repeated field of a message at a field offset (UnsafeUtil's).
package app.transport;

import java.util.List;

public abstract class ListFieldSchemaBase {
  public abstract List getList(Object message, long offset);

  public abstract void clearList(Object message, long offset);

  public abstract void mergeList(Object message, Object source, long offset);
}
