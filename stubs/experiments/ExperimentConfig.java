// Stands in for Remote Config's fetched config container.
package experiments;

import org.json.JSONObject;

public class ExperimentConfig {
    public JSONObject personalizationMetadata;
    public JSONObject configValues;
}
