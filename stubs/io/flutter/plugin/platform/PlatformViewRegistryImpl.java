// Stands in for the Flutter engine's platform view registry: factories by view type.
package io.flutter.plugin.platform;

public class PlatformViewRegistryImpl {
    public final java.util.HashMap<String, Object> b = new java.util.HashMap<>();
}
