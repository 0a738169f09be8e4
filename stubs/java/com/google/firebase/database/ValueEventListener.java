/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): receives a path's value.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
