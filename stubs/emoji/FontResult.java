// Stands in for the emoji2 library's font config found on the device.
package emoji;

public class FontResult {
    public FontProvider provider;
}
