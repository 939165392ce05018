/*
 * Static helpers for map fields: they sum the encoded size of the entries, test mutability and
 * merge one map into another.
 */
package app.transport;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class MapUtil {

  public static final int computeEntrySize(int fieldNumber, Object map, Object key) {
    MessageMap typedMap = (MessageMap) map;
    PairHolder mapfactory = (PairHolder) key;
    boolean isMapEmpty = typedMap.isEmpty();
    int entrySize = 0;
    if (!isMapEmpty) {
      for (Map.Entry en : (Set<Map.Entry>) typedMap.entrySet()) {
        Object ek = en.getKey();
        Object ev = en.getValue();

        mapfactory.getClass();
        Logger logger = CodedOutput.logger;
        int size = PairHolder.computeSize(mapfactory.mapping, ek, ev);

        // Each entry costs a tag, a length prefix and its body. If computeSize returns 5 and the
        // prefix takes 1 byte, the entry adds the tag size plus 6.
        int sizeOfVarint32 = CodedOutput.computeUInt32SizeNoTag(size) + size;
        entrySize += CodedOutput.computeTagSize(fieldNumber) + sizeOfVarint32;
      }
    }

    return entrySize;
  }

  public static final boolean isImmutable(Object objData) {
    return !((MessageMap) objData).mutable;
  }

  public static final MessageMap mergeMaps(Object first, Object second) {
    MessageMap result = (MessageMap) first;
    MessageMap firstMapFactory = (MessageMap) second;

    // An empty second map returns first untouched. Otherwise an immutable first is replaced by a
    // mutable copy, while a mutable first is changed in place and returned.
    if (!firstMapFactory.isEmpty()) {
      if (!result.mutable) {
        result = result.mutableCopy();
      }

      result.ensureMutable();
      if (!firstMapFactory.isEmpty()) {
        result.putAll(firstMapFactory);
      }
    }

    return result;
  }
}
