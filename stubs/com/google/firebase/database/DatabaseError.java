// Replacement for the Firebase Realtime Database (not to be had here): see FirebaseDatabase.
package com.google.firebase.database;

public final class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
