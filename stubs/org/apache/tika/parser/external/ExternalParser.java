// Replaces Tika's external parser: c reads the tool's output lines and sets what the metadata patterns match.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.tika.metadata.Metadata;

public class ExternalParser {
    /** Pattern to metadata name; an empty name takes the name from group 1 and the value from group 2. */
    public final Map<Pattern, String> patterns = new HashMap<>();

    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                for (Map.Entry<Pattern, String> e : parser.patterns.entrySet()) {
                    Matcher m = e.getKey().matcher(line);
                    if (!m.find()) continue;
                    // Each match replaces any earlier value for that name here, whereas Tika's
                    // Metadata.add keeps every value.
                    if (e.getValue().isEmpty()) metadata.values.put(m.group(1), m.group(2));
                    else metadata.values.put(e.getValue(), m.group(1));
                }
            }
        } catch (IOException ignored) {
        }
    }
}
