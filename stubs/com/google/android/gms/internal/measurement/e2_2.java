// Stands in for the library's shared logger; writes through Android's Log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class e2_2 {
    public static void a(String tag, String message) { Log.d(tag, message); }

    public static void c(String tag, String message, Throwable t) { Log.e(tag, message, t); }

    public static void g(String tag, String message) { Log.w(tag, message); }

    public static void h(String tag, String message, Throwable t) { Log.w(tag, message, t); }
}
