// Stands in for the media library's format holder; this stand-in's samples carry no format.
package g8;

public class j {}
