// Stands in for Firebase Performance's gauge metadata.
package metrics;

public class GaugeMetadata {}
