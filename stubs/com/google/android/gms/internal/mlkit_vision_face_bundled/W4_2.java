// Stands in for ML Kit's telemetry performance mode.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum W4_2 { FAST, ACCURATE }
