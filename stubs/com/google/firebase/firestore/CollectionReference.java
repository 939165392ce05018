// Stand-in for Firebase Firestore (not served): a collection of in-memory documents with snapshot listeners.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, this, id);
    }

    /** Calls the listener with every document now, then with each change. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        List<DocumentChange> changes = new ArrayList<>();
        synchronized (this) {
            listeners.add(listener);
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, new QueryDocumentSnapshot(entry.getKey(), entry.getValue())));
            }
        }
        // The first snapshot reaches the listener on the calling thread before this returns,
        // unlike Firestore, which delivers it later on the main thread by default.
        listener.onEvent(new QuerySnapshot(changes), null);
        return () -> {
            synchronized (CollectionReference.this) {
                listeners.remove(listener);
            }
        };
    }

    void write(String id, Map<String, Object> data) {
        List<EventListener<QuerySnapshot>> current;
        DocumentChange.Type type;
        synchronized (this) {
            type = documents.containsKey(id) ? DocumentChange.Type.MODIFIED : DocumentChange.Type.ADDED;
            documents.put(id, new LinkedHashMap<>(data));
            current = new ArrayList<>(listeners);
        }
        QuerySnapshot snapshot = new QuerySnapshot(Collections.singletonList(
                new DocumentChange(type, new QueryDocumentSnapshot(id, data))));
        // Listeners run on the writer's thread during the write, not later on the main thread as
        // in Firestore.
        for (EventListener<QuerySnapshot> listener : current) {
            listener.onEvent(snapshot, null);
        }
    }
}
