// Stands in for Firebase Performance's application process state.
package metrics;

public class Callback {}
