// Stands in for the media player's interface.
package media;

public interface Format {}
