// Stands in for the Firebase core Flutter plugin's options message.
package coreplugin;

public class OptionsMessage {
    public String appId;
}
