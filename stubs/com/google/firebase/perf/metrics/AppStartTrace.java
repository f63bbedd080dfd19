// Stands in for Firebase Performance's app start trace (r0 the first recorded time, A0 set when none was).
package com.google.firebase.perf.metrics;

public final class AppStartTrace {
    public Object r0;
    public boolean A0;
}
