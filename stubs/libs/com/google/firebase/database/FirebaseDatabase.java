// Stand-in for Firebase Realtime Database (a server, not served by any registry here): only the
// instance the code asks for; it does nothing else.
package com.google.firebase.database;

public class FirebaseDatabase {
  private static FirebaseDatabase instance;

  private FirebaseDatabase() {
  }

  /**
   * No FirebaseApp has to be set up first here, unlike Firebase, where getInstance throws until
   * one is.
   */
  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }
}
