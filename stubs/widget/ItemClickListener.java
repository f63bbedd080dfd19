// Stands in for AppCompat's action menu view item click listener.
package widget;

public interface ItemClickListener {
}
