// Stands in for the media player's scratch timeline period.
package media;

public class Period {}
