// Stands in for Firebase's analytics connector.
package connector;

public interface AnalyticsConnector {}
