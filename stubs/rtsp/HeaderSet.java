// Stands in for ExoPlayer's RTSP headers: read back by canonical name from the host's builder.
package rtsp;

import app.plugin.PluginHost;
import builders.ListMultimapBuilder;
import java.util.List;

public class HeaderSet {
    static final String[] NAMES = ("Accept,Allow,Authorization,Bandwidth,Blocksize,Cache-Control,Connection,Content-Base,"
            + "Content-Encoding,Content-Language,Content-Length,Content-Location,Content-Type,CSeq,Date,Expires,Location,"
            + "Proxy-Authenticate,Proxy-Require,Public,Range,RTP-Info,RTCP-Interval,Scale,Session,Speed,Supported,"
            + "Timestamp,Transport,User-Agent,Via,WWW-Authenticate").split(",");
    final java.util.Map entries;

    public HeaderSet(PluginHost builder) {
        entries = ((ListMultimapBuilder) builder.state).entries;
    }

    public static String canonicalName(String name) {
        for (String known : NAMES) if (known.equalsIgnoreCase(name)) return known;
        return name;
    }

    /** The last value given for the header, or null. */
    public String get(String name) {
        List values = (List) entries.get(canonicalName(name));
        return values == null ? null : (String) values.get(values.size() - 1);
    }
}
