// Stands in for the Firebase messaging plug-in's application context holder.
package fcm;

public final class AppContext {
    public static android.content.Context context;
}
