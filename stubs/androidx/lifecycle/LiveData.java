// Replaces androidx.lifecycle.LiveData: a value handed on with a pending slot for values posted from other threads.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public Object mData = NOT_SET;
    public void setValue(Object value) { mData = value; }
}
