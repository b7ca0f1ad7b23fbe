// Replacement for the Firebase Realtime Database (not to be had here): a JSON tree in memory, loaded
// from the data file that the setting names (system property "firebase.database", a class-path
// resource, by default firebase-database.json). A path is split at "/" into child keys. Reads and
// writes work on the tree; listeners hear on the main thread. A missing or broken data file is a
// database error: listeners get onCancelled.
package com.google.firebase.database;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private final String source;
    final JSONObject root;
    final String error;

    private FirebaseDatabase(String source) {
        this.source = source;
        JSONObject tree = null;
        String failure = null;
        try (InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream(source)) {
            if (in == null) {
                failure = "No data file " + source;
            } else {
                tree = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            failure = e.toString();
        }
        // A missing or unparsable file leaves an empty tree and a set error, so single-value
        // listeners are cancelled even after writes.
        root = tree != null ? tree : new JSONObject();
        error = failure;
    }

    public static synchronized FirebaseDatabase getInstance() {
        String source = System.getProperty("firebase.database", "firebase-database.json");
        // Rebuilds the tree, dropping every write, whenever the property names another file; the
        // SDK keeps one instance per app.
        if (instance == null || !instance.source.equals(source)) {
            instance = new FirebaseDatabase(source);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The value at the given keys: a String, Number, Boolean, JSONObject, or null. */
    synchronized Object read(String[] keys) {
        Object node = root;
        for (String key : keys) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node;
    }

    synchronized void write(String[] keys, Object value) {
        JSONObject node = root;
        try {
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.opt(keys[i]);
                if (!(next instanceof JSONObject)) {
                    next = new JSONObject();
                    node.put(keys[i], next);
                }
                node = (JSONObject) next;
            }
            node.put(keys[keys.length - 1], value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
