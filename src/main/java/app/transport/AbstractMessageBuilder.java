/*
 * Provides the shared base for message builders: a static helper that appends an iterable to a
 * list while rejecting nulls, and a type-checked merge entry point that hands off to the
 * subclass's mergeFromMessage. Both type parameters refer back to the class itself, so a concrete
 * builder names its message type and its own type.
 */
package app.transport;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import text.Builders;

public abstract class AbstractMessageBuilder<MessageType extends ProtoSerializer<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageBuilder {
    // Appends all elements; on a null element the ones added so far are removed again.
    public static void addAllChecked(Iterable iterable, List list) {
        String str;
        Charset charset = Internal.UTF_8;
        // A null iterable fails here, before anything is added to the list.
        Objects.requireNonNull(iterable);
        // Remembers the starting size, so a failed call can roll back to it and can report the bad
        // index relative to this call.
        int i = list.size();
        if (iterable instanceof LazyStringList) {
            // Reads the raw elements so ByteData entries stay as bytes; the target list must then
            // also be a LazyStringList, or the cast fails.
            List elements = ((LazyStringList) iterable).underlyingElements();
            LazyStringList target = (LazyStringList) list;

            for (Object series : elements) {
                if (series == null) {
                    // The index counts only elements added by this call: with 3 entries already
                    // present and a null as the third new element, size is 5 and start is 3, so
                    // the message says index 2.
                    str = Builders.format("Element at index ", target.size() - i, " is null.");
                    // Removes from the end down to the starting size, so entries present before
                    // the call survive.
                    for (int size = target.size(); --size >= i; ) {
                        target.remove(size);
                    }
                    throw new NullPointerException(str);
                }
                if (series instanceof ByteData) {
                    target.add((ByteData) series);
                } else {
                    // Any element that is not ByteData must be a String, or the cast throws.
                    target.add((String) series);
                }
            }
        } else if (iterable instanceof UnboxedCollection) {
            // Elements are added without the null scan.
            list.addAll((Collection) iterable);
        } else {
            // Grows the ArrayList once up front when the source size is known, instead of resizing
            // repeatedly.
            if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) iterable).size());
            }

            for (Object series : iterable) {
                if (series == null) {
                    String format = Builders.format("Element at index ", list.size() - i, " is null.");
                    for (int size = list.size(); --size >= i; ) {
                        list.remove(size);
                    }
                    throw new NullPointerException(format);
                }
                list.add(series);
            }
        }
    }

    @Override // app.transport.MessageBuilder
    public final MessageBuilder mergeFrom3(ProtoMessage message) {
        // Only messages whose class matches this builder's default message are accepted; anything
        // else, null included, falls through to the exception.
        if (getDefaultMessage().getClass().isInstance(message)) {
            return mergeFromMessage((ProtoSerializer) message);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    @Override
    public abstract AbstractMessageBuilder clone();

    public abstract AbstractMessageBuilder mergeFromMessage(ProtoSerializer protoSerializer);

    @Override
    public MessageBuilder mergeFrom2(CodedInputStream input, MessageRegistry registry) throws IOException {
        throw null;
    }
}
