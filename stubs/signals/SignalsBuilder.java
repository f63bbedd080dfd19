// Stands in for Remote Config's custom signals builder.
package signals;

import java.util.Map;

public class SignalsBuilder {
    public Map<String, String> values;
}
