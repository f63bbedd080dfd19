// Stands in for the measurement service binder: it keeps the event listeners registered on it.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeasurementService {
    public final List<m0_2> listeners = new CopyOnWriteArrayList<>();

    public void registerOnMeasurementEventListener(m0_2 listener) throws RemoteException {
        listeners.add(listener);
    }
}
