// Stands in for the measurement proxy's task on its dynamite thread; code 2 registers an event listener.
package com.google.android.gms.internal.measurement;

public class c0_2 implements Runnable {
    final p0_2 proxy;
    final m0_2 listener;

    public c0_2(p0_2 proxy, m0_2 listener, int code) {
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            proxy.h.registerOnMeasurementEventListener(listener);
        } catch (Exception e) {
            e2_2.h(proxy.a, "Failed to register event listener", e);
        }
    }
}
