/*
 * Combines a list of child filters under one operator code, where 1 means every child must match
 * and any other value means at least one must. matches walks the children in list order and stops
 * at the first result that settles the answer. canonicalString and toString render the tree of
 * filters. getFlattenedFilters recursively gathers the leaf filters once and keeps them in
 * flattenedCache, and firstMatchingField then scans those leaves.
 */
package app.query;

import android.text.TextUtils;

import model.Document;
import model.DocumentRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import support.Hashing;

public final class CompositeFilter extends Filter {
    /**
     * Null until the first getFlattenedFilters call fills it; later calls return a read-only view
     * of this same list without walking the children again.
     */
    public ArrayList flattenedCache;
    public final ArrayList filters;
    public final int op;

    /**
     * Copies the given list, so later changes to the caller's list do not affect this filter.
     */
    public CompositeFilter(List filters, int op) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(filters);
        this.filters = arrayList;
        this.op = op;
    }

    @Override
    public final String canonicalString() {
        StringBuilder result = new StringBuilder();
        Iterator iterator = this.filters.iterator();
        boolean hasNonComposite = false;
        boolean canFlatten = true;
        while (true) {
            if (!iterator.hasNext()) {
                // Only a conjunction without nested composite filters is written flat.
                if (canFlatten && isAnd()) {
                    hasNonComposite = true;
                }
                if (hasNonComposite) {
                    Iterator it2 = this.filters.iterator();
                    while (it2.hasNext()) {
                        result.append(((Filter) it2.next()).canonicalString());
                    }
                    return result.toString();
                } else {
                    // Child text here comes from each child's toString rather than
                    // canonicalString; an op other than 1 or 2 makes operatorName throw
                    // NullPointerException.
                    return result.append(Helpers.operatorName(this.op) + "(").append(TextUtils.join(",", this.filters)).append(")").toString();
                }
            } else if (((Filter) iterator.next()) instanceof CompositeFilter) {
                canFlatten = false;
            }
        }
    }

    @Override
    public final List<Filter> getFilters() {
        return Collections.unmodifiableList(this.filters);
    }

    @Override
    public final DocumentRef firstMatchingField() {
        // Kind 0 makes the adapter return each leaf's isCandidate result; the first candidate's
        // field wins, and null means no leaf is a candidate.
        ResultAdapter predicate = new ResultAdapter(0);
        Iterator it = getFlattenedFilters().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            IndexedDocument subfilter = (IndexedDocument) it.next();
            if (((Boolean) predicate.apply(subfilter)).booleanValue()) {
                return subfilter.field;
            }
        }
    }

    @Override
    public final List<IndexedDocument> getFlattenedFilters() {
        if (this.flattenedCache != null) {
            return Collections.unmodifiableList(this.flattenedCache);
        }
        this.flattenedCache = new ArrayList();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            Filter subfilter = (Filter) it.next();
            this.flattenedCache.addAll(subfilter.getFlattenedFilters());
        }
        return Collections.unmodifiableList(this.flattenedCache);
    }

    @Override
    public final boolean matches(Document document) {
        Iterator it;
        // With no children an and matches every document and an or matches none.
        if (isAnd()) {
            it = this.filters.iterator();
            while (it.hasNext()) {
                if (!((Filter) it.next()).matches(document)) {
                    return false;
                }
            }
        } else {
            it = this.filters.iterator();
            while (it.hasNext()) {
                if (((Filter) it.next()).matches(document)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof CompositeFilter)) {
            return false;
        }
        CompositeFilter other = (CompositeFilter) o;
        return this.op == other.op && this.filters.equals(other.filters);
    }

    public final boolean isAnd() {
        return this.op == 1;
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode() + ((Hashing.hashOf(this.op) + 1147) * 31);
    }

    @Override
    public final String toString() {
        return canonicalString();
    }
}
