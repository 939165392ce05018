// Stand-in for Firestore core's document (Firestore is not served): a document known by its key.
package model;

public final class Document {
    public final String key;

    public Document(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Document && key.equals(((Document) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Document{" + key + "}";
    }
}
