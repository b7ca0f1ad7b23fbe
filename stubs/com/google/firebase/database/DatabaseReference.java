// Replacement for the Firebase Realtime Database (not to be had here): see FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public final class DatabaseReference {

    private static long lastPushTime;
    private final FirebaseDatabase database;
    private final String[] keys;

    DatabaseReference(FirebaseDatabase database, String[] keys) {
        this.database = database;
        this.keys = keys;
    }

    public DatabaseReference child(String path) {
        String[] parts = path.split("/", -1);
        String[] childKeys = Arrays.copyOf(keys, keys.length + parts.length);
        System.arraycopy(parts, 0, childKeys, keys.length, parts.length);
        return new DatabaseReference(database, childKeys);
    }

    /** A child under a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        long time;
        synchronized (DatabaseReference.class) {
            time = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            lastPushTime = time;
        }
        // A key is "-" and the time as 13 zero-padded digits, so 5 gives -0000000000005; the SDK's
        // push IDs are 20 characters with a random tail.
        return child(String.format("-%013d", time));
    }

    public void setValue(Object value) {
        database.write(keys, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (database.error != null) {
                listener.onCancelled(new DatabaseError(database.error));
            } else {
                listener.onDataChange(new DataSnapshot(database.read(keys)));
            }
        });
    }
}
