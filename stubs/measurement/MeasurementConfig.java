// Stands in for the measurement library's config: flags read through the config source's values.
package measurement;

public final class MeasurementConfig {
    public ConfigSource configSource;
    public String serverConfig;
    public boolean keepSessionAlive;
    public boolean keepsSessionAlive() { return keepSessionAlive; }
    public boolean isEnabled(String appId, Flag flag) { return (Boolean) value(flag); }
    public long getLong(String appId, Flag flag) { return (Long) value(flag); }
    Object value(Flag flag) { return flag.get(configSource == null ? null : configSource.get(flag.name)); }
}
