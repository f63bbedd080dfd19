// Stands in for the lifecycle library's live data: f observes forever, j removes an observer.
package androidx.lifecycle;

import core.ViewSnapshot;
import java.util.ArrayList;
import java.util.List;

public class A_2 {
    public final List<ViewSnapshot> observers = new ArrayList<>();

    public void f(ViewSnapshot observer) { observers.add(observer); }

    public void j(ViewSnapshot observer) { observers.remove(observer); }
}
