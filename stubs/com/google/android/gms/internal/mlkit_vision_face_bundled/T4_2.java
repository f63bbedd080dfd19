// Stands in for ML Kit's telemetry classification mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum T4_2 { NO_CLASSIFICATIONS, ALL_CLASSIFICATIONS }
