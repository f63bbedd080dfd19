// Stands in for ML Kit's face detection inference telemetry.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class o5_2 {
}
