// Stands in for the emoji2 library's background loader of the emoji font.
package emoji;

public class EmojiInitializer {
    public final android.content.Context context;

    public EmojiInitializer(android.content.Context context) { this.context = context; }
}
