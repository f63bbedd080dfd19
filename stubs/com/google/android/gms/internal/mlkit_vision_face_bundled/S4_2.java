// Stands in for ML Kit's face detection telemetry details: the options and the inference info.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class S4_2 {
    public final holders.PairHolder a;

    public S4_2(holders.PairHolder a) {
        this.a = a;
    }
}
