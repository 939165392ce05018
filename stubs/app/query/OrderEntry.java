// Stand-in for Firestore core's document view change (Firestore is not served): one changed document and the kind of change.
package app.query;

import model.Document;

public final class OrderEntry {
    public enum Kind { REMOVED, ADDED, MODIFIED, METADATA }

    public final Kind kind;
    public final Document document;

    public OrderEntry(Kind kind, Document document) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OrderEntry)) {
            return false;
        }
        OrderEntry other = (OrderEntry) o;
        return kind == other.kind && document.equals(other.document);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + document.hashCode();
    }

    @Override
    public String toString() {
        return "OrderEntry(" + document + "," + kind + ")";
    }
}
