// Stands in for the camera library's stream info.
package videoinfo;

public class StreamInfo {}
