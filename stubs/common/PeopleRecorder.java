// Stands in for the analytics library's people profile: increments add up per property.
package common;

import java.util.HashMap;
import java.util.Map;

public final class PeopleRecorder {
    public final Object api;
    public final Map<String, Double> counts = new HashMap<>();
    public PeopleRecorder(Object api) { this.api = api; }
    public void increment(Map<String, ? extends Number> values) {
        values.forEach((k, v) -> counts.merge(k, v.doubleValue(), Double::sum));
    }
}
