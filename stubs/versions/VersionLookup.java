// Stands in for the library version lookup: "version" of the library's properties resource, else UNKNOWN.
package versions;

import java.io.InputStream;
import java.util.Properties;

public class VersionLookup {
    public static final VersionLookup shared = new VersionLookup();

    public String lookup(String library) {
        Properties props = new Properties();
        try (InputStream in = VersionLookup.class.getResourceAsStream("/" + library + ".properties")) {
            props.load(in);
        } catch (Exception e) {
            // no version resource
        }
        return props.getProperty("version", "UNKNOWN");
    }
}
