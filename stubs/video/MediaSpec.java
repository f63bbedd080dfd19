// Stands in for the camera library's media specification.
package video;

public class MediaSpec {}
