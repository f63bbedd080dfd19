// Stands in for the Firebase Messaging Flutter plugin.
package messagingplugin;

public class MessagingPlugin {}
