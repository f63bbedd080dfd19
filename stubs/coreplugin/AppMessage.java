// Stands in for the Firebase core Flutter plugin's app message.
package coreplugin;

import java.util.Map;

public class AppMessage {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map pluginConstants;
}
