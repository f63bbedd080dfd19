// Stands in for the measurement SDK's binder wrapper around an event listener.
package com.google.android.gms.internal.measurement;

public class m0_2 {
    public final events.EventObserver a;

    public m0_2(events.EventObserver a) {
        this.a = a;
    }
}
