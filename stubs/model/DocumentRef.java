// Stand-in for Firestore core's field path (Firestore is not served): a field of a document, by its dotted path.
package model;

public final class DocumentRef {
    public final String path;

    public DocumentRef(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentRef && path.equals(((DocumentRef) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
