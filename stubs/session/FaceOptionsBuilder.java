// Stands in for ML Kit's telemetry face detector options builder.
package session;

import com.google.android.gms.internal.mlkit_vision_face_bundled.*;

public class FaceOptionsBuilder {
    public T4_2 classificationMode;
    public V4_2 landmarkMode;
    public U4_2 contourMode;
    public W4_2 performanceMode;
    public boolean trackingEnabled;
    public float minFaceSize;
}
