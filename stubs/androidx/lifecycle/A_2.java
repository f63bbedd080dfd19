// Stands in for the lifecycle library's live data under the name TaskRunnable uses: it is LiveData.
package androidx.lifecycle;

public class A_2 extends LiveData {
}
