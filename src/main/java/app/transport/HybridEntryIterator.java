/*
 * Iterates a HybridMap's entries, first walking its array-backed entry list by index and then its
 * overflow map through a lazily created entry iterator. Removal goes to whichever of the two holds
 * the last returned entry.
 */
package app.transport;

import java.util.Iterator;
import java.util.Map;

public final class HybridEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator entryIterator;
    /**
     * Starts at -1 so the first next() lands on list position zero; it keeps rising during the
     * overflow phase too.
     */
    public int index;
    public final HybridMap owner;

    public HybridEntryIterator(final HybridMap hybridMap) {
        super();
        this.index = -1;
        this.owner = hybridMap;
    }

    /**
     * @return an iterator over the overflow entries
     */
    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public boolean hasNext() {
        return (this.index + 1 < this.owner.entryList.size()) || (!this.owner.overflowEntries.isEmpty() && this.getEntryIterator().hasNext());
    }

    @Override
    public Object next() {
        this.canRemove = true;
        return (++this.index < this.owner.entryList.size()) ? ((Map.Entry) this.owner.entryList.get(this.index)) : ((Map.Entry) this.getEntryIterator()
            .next());
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.owner.checkMutable();
        if (this.index < this.owner.entryList.size()) {
            // Decrementing after removing keeps the next call on the entry that shifted into this
            // slot.
            this.owner.removeArrayEntryAt(this.index--);
            return;
        }
        this.getEntryIterator().remove();
    }
}
