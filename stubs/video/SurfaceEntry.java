// Stands in for the camera library's pending surface entry.
package video;

public class SurfaceEntry {}
