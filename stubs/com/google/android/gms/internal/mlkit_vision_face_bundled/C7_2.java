// Stands in for ML Kit's telemetry logger and its server: module version task e, library name g, last log times i, events sent.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.ArrayList;
import java.util.HashMap;
import tasks.TaskResult;

public class C7_2 {
    public TaskResult e;
    public String g;
    public final HashMap i = new HashMap();
    public final ArrayList sent = new ArrayList();
}
