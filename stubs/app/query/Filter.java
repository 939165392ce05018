// Stand-in for Firestore core's filter (Firestore is not served): a condition on a document's fields, either a
// field filter (IndexedDocument) or a composite of filters (CompositeFilter).
package app.query;

import java.util.List;

import model.Document;
import model.DocumentRef;

public abstract class Filter {
    /** The filter's canonical form, the same for equal filters. */
    public abstract String canonicalString();

    /** The filters this one is made of. */
    public abstract List<Filter> getFilters();

    /** The field of the first inequality among the field filters, or null. */
    public abstract DocumentRef firstMatchingField();

    /** The field filters this one comes down to. */
    public abstract List<IndexedDocument> getFlattenedFilters();

    /** Whether the document meets the condition. */
    public abstract boolean matches(Document document);
}
