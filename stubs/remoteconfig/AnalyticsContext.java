// Stands in for Remote Config's personalization logger.
package remoteconfig;

public class AnalyticsContext {
    public final configstore.Store store;

    public AnalyticsContext(configstore.Store store) { this.store = store; }
}
