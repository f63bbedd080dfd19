// Stands in for ML Kit's telemetry landmark mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum V4_2 { NO_LANDMARKS, ALL_LANDMARKS }
