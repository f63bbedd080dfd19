// Stands in for the emoji2 library's metadata loader.
package emoji;

public interface FontProvider {
    void load(FontCallback callback);
}
