/*
 * Holds one result of a query view: the query, the current and previous document sets, the ordered
 * changes between them, the keys with local mutations, and flags about cache origin and sync
 * state. Two snapshots are equal only when all nine fields are equal, and hashCode covers the same
 * fields.
 */
package app.query;

import java.util.ArrayList;
import java.util.List;

import model.Document;
import model.DocumentSet;
import sets.DocumentKeySet;

public final class ViewSnapshot {
    public final boolean didSyncStateChange;
    public final boolean fromCache;
    /**
     * hasCachedResults and excludesMetadataChanges are not final, so equals and hashCode use
     * whatever values they hold at call time.
     */
    public boolean hasCachedResults;
    public final DocumentSet oldDocs;
    public final DocumentSet docs;
    public final ViewQuery query;
    public boolean excludesMetadataChanges;
    public final List<OrderEntry> changes;
    public final DocumentKeySet<Document> mutatedKeys;

    /**
     * Stores the given references as they are, so later changes to the passed sets or list show
     * through this snapshot.
     */
    public ViewSnapshot(ViewQuery query, DocumentSet docs, DocumentSet oldDocs, ArrayList changes, boolean fromCache, DocumentKeySet mutatedKeys, boolean didSyncStateChange, boolean excludesMetadataChanges, boolean hasCachedResults) {
        this.query = query;
        this.docs = docs;
        this.oldDocs = oldDocs;
        this.changes = changes;
        this.fromCache = fromCache;
        this.mutatedKeys = mutatedKeys;
        this.didSyncStateChange = didSyncStateChange;
        this.excludesMetadataChanges = excludesMetadataChanges;
        this.hasCachedResults = hasCachedResults;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewSnapshot)) {
            return false;
        }
        ViewSnapshot snapshot = (ViewSnapshot) o;
        // The boolean flags are tested before the query, key set, document sets and change list,
        // so a flag mismatch returns false without comparing any collection.
        return this.fromCache == snapshot.fromCache
                && this.didSyncStateChange == snapshot.didSyncStateChange
                && this.excludesMetadataChanges == snapshot.excludesMetadataChanges
                && this.query.equals(snapshot.query)
                && this.mutatedKeys.equals(snapshot.mutatedKeys)
                && this.docs.equals(snapshot.docs)
                && this.oldDocs.equals(snapshot.oldDocs)
                && this.hasCachedResults == snapshot.hasCachedResults
                && this.changes.equals(snapshot.changes);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash * 31 + next, with booleans counting as 1 or 0; because
        // it uses the same fields as equals, equal snapshots hash alike.
        return (((((((((((((((this.query.hashCode() * 31) + this.docs.hashCode()) * 31) + this.oldDocs.hashCode()) * 31) + this.changes.hashCode()) * 31)
                + this.mutatedKeys.hashCode()) * 31) + (this.fromCache ? 1 : 0)) * 31) + (this.didSyncStateChange ? 1 : 0)) * 31)
                + (this.excludesMetadataChanges ? 1 : 0)) * 31)
                + (this.hasCachedResults ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ViewSnapshot(");
        result.append(this.query);
        result.append(", ");
        result.append(this.docs);
        result.append(", ");
        result.append(this.oldDocs);
        result.append(", ");
        result.append(this.changes);
        result.append(", isFromCache=");
        result.append(this.fromCache);
        result.append(", mutatedKeys=");
        // Only the count of mutated keys is printed, not the keys themselves.
        result.append(this.mutatedKeys.size());
        result.append(", didSyncStateChange=");
        result.append(this.didSyncStateChange);
        result.append(", excludesMetadataChanges=");
        result.append(this.excludesMetadataChanges);
        result.append(", hasCachedResults=");
        result.append(this.hasCachedResults);
        result.append(")");
        return result.toString();
    }
}
