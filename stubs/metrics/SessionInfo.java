// Stands in for Firebase Performance's session metric message; DEFAULT is shared and never changed.
package metrics;

public class SessionInfo {
    public static final SessionInfo DEFAULT = new SessionInfo();
    public CpuInfo cpuInfo;
    public GaugeMetadata gaugeMetadata;
    public ApplicationInfo applicationInfo;

    public static SessionInfoBuilder newBuilder() { return new SessionInfoBuilder(); }

    public static void setCpuInfo(SessionInfo s, CpuInfo v) { s.cpuInfo = v; }

    public static void setGaugeMetadata(SessionInfo s, GaugeMetadata v) { s.gaugeMetadata = v; }

    public static void setApplicationInfo(SessionInfo s, ApplicationInfo v) { s.applicationInfo = v; }
}
