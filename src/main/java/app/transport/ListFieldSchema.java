/*
 * Reads, freezes and merges repeated-field lists stored in message objects at a raw field offset,
 * writing any replacement list back into that same slot.
 */
package app.transport;

import java.util.List;

public final class ListFieldSchema extends ListFieldSchemaBase {
    @Override
    public final List getList(Object message, long offset) {
        ProtoList protolist = (ProtoList)UnsafeUtil.getObject(message, offset);
        // An immutable list is replaced by a larger copy and written back, so callers can change
        // the result; capacity doubles the size, or is 10 when empty (size 3 gives 6).
        if(!protolist.isMutable())
        {
            int size = protolist.size();
            protolist = protolist.copyWithCapacity(size != 0 ? size + size : 10);
            UnsafeUtil.putObject(message, offset, protolist);
        }
        return protolist;
    }

    /**
     * Only freezes the stored list; no elements are removed.
     */
    @Override
    public final void clearList(Object message, long offset)
    {
        ((ProtoList)UnsafeUtil.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final void mergeList(Object message, Object source, long offset)
    {
        Object merged = (ProtoList)UnsafeUtil.getObject(message, offset);
        ProtoList protolist = (ProtoList)UnsafeUtil.getObject(source, offset);
        int size = ((List) (merged)).size();
        int sourceSize = protolist.size();
        // Both lists hold items: e.g. 2 in the message and 3 in the source; an immutable target is
        // first copied with capacity 5, then the 3 are appended, giving 5.
        if(size > 0 && sourceSize > 0)
        {
            source = merged;
            if(!((ProtoList) (merged)).isMutable())
            {
                int capacity = sourceSize + size;
                source = ((ProtoList) (merged)).copyWithCapacity(capacity);
            }
            ((ProtoList)source).addAll(protolist);
            merged = source;
        }
        // If the message list was empty, the source's list object itself is stored, so both
        // messages then reference it.
        if(size > 0)
        {
            source = merged;
        } else
        {
            source = protolist;
        }
        UnsafeUtil.putObject(message, offset, source);
    }
}
