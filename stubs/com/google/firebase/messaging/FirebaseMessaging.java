// Stands in for Firebase Messaging; the messaging service is not modelled. c gets the instance, i sets auto-init.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    static FirebaseMessaging instance;
    public final AutoInit e = new AutoInit();

    /**
     * Needs no default Firebase app, unlike getInstance, which throws without one.
     */
    public static synchronized FirebaseMessaging c() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public void i(Boolean enabled) { e.enabled = enabled; }
}
