// Stands in for the camera library's surface input of an encoder.
package codec;

public class SurfaceCodec {}
