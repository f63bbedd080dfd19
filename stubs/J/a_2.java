// Stands in for the view-matching library's view predicate.
package J;
public interface a_2 { boolean a(android.view.View v); }
