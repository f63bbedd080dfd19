// Stands in for ML Kit's telemetry face detector options, built from the builder.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class X4_2 {
    public final session.FaceOptionsBuilder a;

    public X4_2(session.FaceOptionsBuilder a) {
        this.a = a;
    }
}
