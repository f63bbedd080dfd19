// Stands in for the measurement config server's values, by flag name.
package measurement;

public final class ConfigSource extends java.util.HashMap<String, Object> {
}
