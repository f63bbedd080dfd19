// Stands in for ML Kit's telemetry contour mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum U4_2 { NO_CONTOURS, ALL_CONTOURS }
