/*
 * Hosts the Flutter UI and installs a ListenerAdapter with code 0, holding this activity, as the
 * handler of the app channel when the activity is created. When an activity launched with request
 * code 1 returns, onActivityResult passes the held pendingResult a map of the result code and
 * every extra, then drops it.
 */
package com.vast.listenlightsafetyapp

import android.content.Intent
import android.os.Bundle
import app.listeners.ListenerAdapter
import channel.CallChannel
import channel.StandardCodec
import io.flutter.embedding.android.FlutterActivity

/** The app's start: opens the method channel that the Dart side calls. */
class MainActivity : FlutterActivity() {
    val logTag = "MainActivity"

    /** The reply held while the fingerprint app runs; answered once when it returns. */
    var pendingResult: h8.p_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallChannel(binaryMessenger, CHANNEL, StandardCodec.instance, null)
            .setHandler(ListenerAdapter(this, 0))
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = pendingResult
        if (requestCode != 1 || result == null) {
            return
        }
        // The field is cleared before replying so the reply is used once. A second result for the
        // same launch finds null and returns at the check above.
        pendingResult = null
        val reply = HashMap<String, Any?>()
        reply["resultCode"] = resultCode
        val extras = data?.extras
        if (extras != null) {
            // Extras are copied after resultCode is put, so an extra with that key would replace
            // the code.
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                reply[key] = extras.get(key)
            }
        }
        result.c(reply)
    }

    companion object {
        const val CHANNEL = "app/main"
    }
}
