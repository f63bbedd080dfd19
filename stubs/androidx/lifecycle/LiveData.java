// Replaces androidx.lifecycle.LiveData: a value handed on with a pending slot for values posted from
// other threads, and its observers (f observes forever, j removes one).
package androidx.lifecycle;

import core.ViewSnapshot;
import java.util.ArrayList;
import java.util.List;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public Object mData = NOT_SET;
    public final List<ViewSnapshot> observers = new ArrayList<>();
    /**
     * Unlike LiveData, never notifies observers or checks thread.
     */
    public void setValue(Object value) { mData = value; }
    public void f(ViewSnapshot observer) { observers.add(observer); }
    public void j(ViewSnapshot observer) { observers.remove(observer); }
}
