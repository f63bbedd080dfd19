// Stands in for Firebase Performance's CPU info.
package metrics;

public class CpuInfo {}
