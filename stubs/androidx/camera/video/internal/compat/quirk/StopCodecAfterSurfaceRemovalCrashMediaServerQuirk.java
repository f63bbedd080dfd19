// Stands in for the camera library's quirk of devices that need the codec stopped after the surface is removed.
package androidx.camera.video.internal.compat.quirk;

public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {}
