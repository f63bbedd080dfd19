// Stands in for the camera library's video encoder profile.
package videoinfo;

public class VideoProfile {}
