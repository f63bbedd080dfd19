// Stands in for Firebase Performance's application info.
package metrics;

public class ApplicationInfo {}
