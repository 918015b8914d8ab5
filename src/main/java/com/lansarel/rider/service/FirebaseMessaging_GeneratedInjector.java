/*
 * Declares the one call that sets injected members on a FirebaseMessaging.
 */
package com.lansarel.rider.service;

public interface FirebaseMessaging_GeneratedInjector {
  void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging);
}
