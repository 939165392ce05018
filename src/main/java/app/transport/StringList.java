/*
 * Mutable string list backed by an ArrayList whose entries may be String, ByteData or raw byte
 * arrays. Reads decode byte forms as UTF-8 and store the String back only when the bytes are valid
 * UTF-8, so later reads skip decoding. remove and set decode the old entry they return. Mutators
 * call ensureMutable first, and those that change the size also bump modCount.
 */
package app.transport;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class StringList extends AbstractProtoList implements RandomAccess, LazyStringList {
    public final ArrayList list;

    static {
        new StringList(10).mutable = false;
    }

    public StringList() {
        this(10);
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A lazy source contributes its raw entries, so byte forms are copied without being
        // decoded.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The capacity must be at least the current size; size 5 with capacity 3 throws
        // IllegalArgumentException. Entries go into a new ArrayList, so the two lists don't share
        // backing storage.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new StringList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(ByteData byteData) {
        ensureMutable();
        this.list.add(byteData);
        this.modCount++;
    }

    @Override
    public final List getUnderlyingElements() {
        // Read-only view over the live backing list, so later changes show through it.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList mutableCopy() {
        // A mutable list returns a ReadOnlyListView over itself, while an immutable one returns
        // itself.
        if (this.mutable) {
            return new ReadOnlyListView(this);
        }
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteData) {
            ByteData byteData = (ByteData) remove;
            Charset charset = Internal.UTF_8;
            // An empty ByteData gives the empty string without decoding.
            if (byteData.size() == 0) {
                return "";
            }
            return byteData.toString(charset);
        }
        // Any entry that is neither String nor ByteData is treated as a byte array and decoded as
        // UTF-8.
        byte[] bytes = (byte[]) remove;
        return new String(bytes, Internal.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // modCount is left alone because the size does not change.
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteData) {
            ByteData byteData = (ByteData) previous;
            Charset charset = Internal.UTF_8;
            if (byteData.size() == 0) {
                return "";
            }
            return byteData.toString(charset);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, Internal.UTF_8);
    }

    /**
     * Backing list with initial capacity i; the no-argument constructor uses 10.
     */
    public StringList(int i) {
        this.list = new ArrayList(i);
    }

    /**
     * Uses the given list directly as backing storage, without copying.
     */
    public StringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteData) {
            ByteData byteData = (ByteData) obj;
            Charset charset = Internal.UTF_8;
            String str;
            if (byteData.size() == 0) {
                str = "";
            } else {
                str = byteData.toString(charset);
            }
            // cache the decoded form only when it round-trips
            if (byteData.isValidUtf8()) {
                this.list.set(i, str);
            }
            return str;
        }
        byte[] bytes = (byte[]) obj;
        String text = new String(bytes, Internal.UTF_8);
        // A result of 0 counts as valid UTF-8, and only then is the decoded String cached in place
        // of the bytes.
        if (Utf8.PROCESSOR.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0) {
            this.list.set(i, text);
        }
        return text;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
