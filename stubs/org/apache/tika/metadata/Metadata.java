// Replaces Tika's metadata: names and values.
package org.apache.tika.metadata;

import java.util.HashMap;
import java.util.Map;

public class Metadata {
    public final Map<String, String> values = new HashMap<>();
}
