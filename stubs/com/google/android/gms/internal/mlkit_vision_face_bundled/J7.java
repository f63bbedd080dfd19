// Stands in for ML Kit's face detector settings: modes X performance, Y landmarks, Z classification, m0 contours.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class J7 {
    public int X;
    public int Y;
    public int Z;
    public int m0;
    public float n0;
    public boolean o0;
}
