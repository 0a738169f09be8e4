/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the in-memory tree.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Delivers the value at this path to listener on the main thread, as the real client does. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object value = database.root;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
            }
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        return listener;
    }
}
