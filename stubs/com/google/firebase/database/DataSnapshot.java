// Replacement for the Firebase Realtime Database (not to be had here): see FirebaseDatabase.
package com.google.firebase.database;

import org.json.JSONObject;

public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/", -1)) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        // Exact types only; the SDK converts numbers, maps objects to classes and throws
        // DatabaseException.
        if (!type.isInstance(value)) {
            throw new IllegalStateException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
