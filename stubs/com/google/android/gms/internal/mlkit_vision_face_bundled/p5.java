// Stands in for ML Kit's telemetry event types.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum p5 { OPTIONAL_MODULE_FACE_DETECTION_CREATE, OPTIONAL_MODULE_FACE_DETECTION_INFERENCE }
