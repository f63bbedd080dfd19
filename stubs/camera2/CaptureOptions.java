// Stands in for CameraX's Camera2 config: the option for a capture request key.
package camera2;

import android.hardware.camera2.CaptureRequest;
import config.Option;

public final class CaptureOptions {
    public static Option optionFor(CaptureRequest.Key key) {
        return new Option("camera2.captureRequest.option." + key.getName(), key);
    }
}
