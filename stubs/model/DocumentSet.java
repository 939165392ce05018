// Stand-in for Firestore core's document set (Firestore is not served): the documents of a query result in their order.
package model;

import java.util.List;

public final class DocumentSet {
    private final List<Document> documents;

    public DocumentSet(List<Document> documents) {
        this.documents = documents;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSet && documents.equals(((DocumentSet) o).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }

    @Override
    public String toString() {
        return documents.toString();
    }
}
