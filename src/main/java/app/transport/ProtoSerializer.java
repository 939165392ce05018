package app.transport;

import java.util.List;

/** Common base of the lite messages. */
public abstract class ProtoSerializer<MessageType, BuilderType> {
  /** Appends all values to list; on a null value the ones added so far are removed again. */
  protected static void addAll(Iterable values, List list) {
    int start = list.size();
    for (Object value : values) {
      if (value == null) {
        String message = "Element at index " + (list.size() - start) + " is null.";
        for (int size = list.size(); --size >= start; ) {
          list.remove(size);
        }
        throw new NullPointerException(message);
      }
      list.add(value);
    }
  }
}
