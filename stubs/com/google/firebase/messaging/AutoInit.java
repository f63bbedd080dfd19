// Stands in for Firebase Messaging's auto-init setting; b tells whether it is on (on by default).
package com.google.firebase.messaging;

public class AutoInit {
    public Boolean enabled;

    public synchronized boolean b() { return enabled == null || enabled; }
}
