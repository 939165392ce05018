// Stand-in for Firestore core's query (Firestore is not served): the order its results are sorted in.
package app.query;

import java.util.Comparator;

import model.Document;

public final class ViewQuery {
    private final Comparator<Document> comparator;

    public ViewQuery(Comparator<Document> comparator) {
        this.comparator = comparator;
    }

    public Comparator<Document> comparator() {
        return comparator;
    }
}
