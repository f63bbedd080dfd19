// Stands in for Firebase Performance's session metric builder.
package metrics;

public class SessionInfoBuilder {
    public SessionInfo instance = SessionInfo.DEFAULT;

    public void copyOnWrite() { if (instance == SessionInfo.DEFAULT) instance = new SessionInfo(); }
}
