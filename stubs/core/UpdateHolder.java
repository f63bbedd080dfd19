// Stands in for the camera library's holder of pending surface updates.
package core;

public class UpdateHolder extends PendingUpdates {}
