// Stand-in for Firestore core's field filter (Firestore is not served): a condition on one field of a document.
package app.query;

import model.DocumentRef;

public abstract class IndexedDocument extends Filter {
    /** The field the condition is on. */
    public final DocumentRef field;

    protected IndexedDocument(DocumentRef field) {
        this.field = field;
    }

    /** Whether the condition is an inequality (a range on the field), which the index must order by. */
    public abstract boolean isCandidate();
}
