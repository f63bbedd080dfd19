package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import channel.MethodCallData;
import com.vast.listenlightsafetyapp.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start: launches MainActivity in Robolectric and plays the Dart side, sending each
 * method named in -Dmethods over the app's channel and printing each reply. An activity started for
 * a result (the fingerprint app) is not installed here, so it answers RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Defaults to memory_details. Names may be split by commas or whitespace, e.g.
        // -Dmethods="memory_details, biometric". trim keeps leading space from giving an empty
        // first name.
        for (String method : System.getProperty("methods", "memory_details").trim().split("[\\s,]+")) {
            activity.getBinaryMessenger().send(MainActivity.CHANNEL, new MethodCallData(method, null),
                    envelope -> System.out.println(method + " -> " + envelope));
            // Checked straight after each send, so a started activity is matched to the method
            // that started it.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                System.out.println(method + " started " + started.intent.getComponent().flattenToShortString());
                // Delivering the cancel releases the held reply, so it prints before the next
                // method is sent.
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            }
        }
    }
}
