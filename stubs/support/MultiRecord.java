// Stands in for a message channel (messenger, name, codec) and, built with a code, a telemetry record (type, details).
package support;

public class MultiRecord {
    public Object messenger;
    public Object codec;
    public Object type;
    public Object details;
    public String name;

    public MultiRecord(channel.Messenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public MultiRecord(int kind, boolean unused) {
    }
}
