// Stands in for the messaging library's intent service.
package jobs;

public abstract class IntentHandler {
    public abstract void handleIntent(android.content.Intent intent);
}
