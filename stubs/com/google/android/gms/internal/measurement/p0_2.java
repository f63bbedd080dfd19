// Stands in for the measurement SDK's proxy: its event listeners, the service and the dynamite thread.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public MeasurementService h;
    public final ExecutorService d = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        d.execute(task);
    }
}
