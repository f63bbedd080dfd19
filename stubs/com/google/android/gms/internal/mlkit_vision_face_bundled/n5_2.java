// Stands in for ML Kit's telemetry module type.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public enum n5_2 { TYPE_THICK }
