// Stands in for the library's helper that puts two int values in a map.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.Map;

public final class i2_2 {
    public static void u(int a, Map map, String keyA, int b, String keyB) {
        map.put(keyA, a);
        map.put(keyB, b);
    }
}
