// Stands in for the extractor library's time-to-position map.
package F1;
public interface g_2 { long c(long timeUs); }
