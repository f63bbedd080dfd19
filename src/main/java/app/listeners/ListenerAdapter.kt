/*
 * Routes callbacks from many interfaces to one wrapped object, choosing the target type and action
 * by the integer code fixed at construction. Each override casts obj to the type its code expects,
 * so a code paired with the wrong object fails with a ClassCastException only when that callback
 * fires. Task-completion callbacks report a flag outcome or read a registration token, and the
 * success and failure callbacks forward values or errors. The remaining methods map times to
 * positions, build track lists, receive images, answer platform method calls, hand completers over
 * and test views against class lists. No state is kept beyond the two constructor values.
 */
package app.listeners

import A1.q_2

import D.Z_2
import D.c0_2
import D.h0_2

import F.e0_2
import F.f0_2

import F0.K_2

import F1.u_2

import H3.B_2

import L5.I_2

import S4.J_2
import S4.d0_2

import a1.S_2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.util.Log
import android.view.View

import com.vast.listenlightsafetyapp.MainActivity

import d1.s_2

import g4.D_2
import g4.v3_2

import h8.p_2

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

/**
 * Implements several callback interfaces at once. Each callback looks at
 * [dispatchCode] to decide what to do and forwards the work to [obj].
 */
class ListenerAdapter(
    /** Object to be used in relaying a method back to the client */
    val obj: Any,
    /** Internal code to dispatch the relayed method to the right method. */
    val dispatchCode: Int
) :
    h0.j, q_2, A8.e,
    r4.e, e0_2, F1.g_2,
    r4.a_2, r4.c_2, r4.d_2, h8.o_2,
    J.a_2 {

    /**
     * Called when the task completes. Codes 12 to 14 release or cancel the
     * wrapped object; any other code reports whether either flag of the
     * task's result is set.
     */
    override fun s(h: r4.h_2) {
        // Codes 12 to 14 act only on the wrapped object and return before the task is inspected,
        // so the task's result is not read for them.
        when(dispatchCode) {
            12 -> {
                I_2.b(obj as Intent)
                return
            }
            13 -> {
                (obj as L5.K_2).b.d(null)
                return
            }
            14 -> {
                (obj as ScheduledFuture<*>).cancel(false)
                return
            }
            else -> { }
        }

        val hasPhoneNumberHintIntent = h.h()
        val client = obj as C3.i_2
        // When the flag is unset an error is reported and the response is not read.
        if (!hasPhoneNumberHintIntent) {
            (client.Y as g8.f_2).b(B9.b_2.C(3), B9.b_2.B(3), null)
            return
        }
        // A null response is treated like the unset flag and reports the same error built from
        // code 3.
        val response = h.f() as k4.d_2?
        if (response != null) {
            val credential = response.a
            // The safe calls make a null credential.Y count as false, so c(false) is sent instead
            // of a NullPointerException; for example X false and Y true gives true.
            val anyFlagSet = credential.Y?.X == true || credential.Y?.Y == true

            (client.Y as g8.f_2).c(anyFlagSet)
        } else {
            (client.Y as g8.f_2).b(B9.b_2.C(3), B9.b_2.B(3), null)
        }
    }

    override fun apply(events: Any?): W4.d_2 {
        // Delegates to c() on the wrapped object and casts its result; dispatchCode is not
        // consulted here.
        return (obj as K_2).c(events) as W4.d_2
    }

    override fun b(response: Any?) {
        // Codes 3 to 6 share one target, code 16 ignores response and passes the client's own f to
        // g, and any code not listed falls through to the token callback.
        when(dispatchCode) {
            3,4,5,6 -> {
                val client = obj as B0.c_2
                client.c(response)
            }
            16 -> {
                val client = obj as O2.b_2
                client.g(client.f)
            }
            17 -> {
                // The cast admits null, so a missing location is forwarded as null.
                val location = response as Location?
                (obj as M2.f_2).a(location)
            }
            22, 23 -> {
                val authorizationExceptionConsumer = obj as Q7.c_2
                authorizationExceptionConsumer.c(response)
            }
            else -> {
                val tokenCallback = obj as W7.h_2
                tokenCallback.c(response)
            }
        }
    }

    override fun B(e : Exception) {
        // Code 18 logs and passes 2 to the location target without using e; every other code
        // treats the failure as a hint-intent error.
        when(dispatchCode) {
            18 -> {
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                (obj as M2.f_2).b(2)
            }
            else -> {
                val msg = "Failed to get phone number hint intent: ${e.message}"
                Log.e("Pinput/SmartAuth", msg)
                // A new exception carrying only the combined message is built, so e itself,
                // including its stack trace, is not passed on.
                val task = g4.i_2.a(Exception(msg))
                val client = obj as W7.e
                val taskExceptionHandler = D8.f_2.a(task)

                // If D8.f_2.a derives a handler from the failed task, p receives it wrapped by
                // v3_2.a; otherwise p receives E8.e.b(null).
                if (taskExceptionHandler != null) {
                    client.Y.p(v3_2.a(taskExceptionHandler))
                } else {
                    client.Y.p(E8.e.b(null))
                }
            }
        }
    }

    // Converts a time in microseconds to a position clamped to the source's range.
    override fun c(value: Long): Long {
        val source = obj as u_2
        // The product is formed before dividing so no precision is lost, then passed to s_2.k with
        // bounds 0 and j-1; for example value 2,500,000 with e 48,000 gives 120,000,000,000 /
        // 1,000,000 = 120,000.
        return s_2.k(value * source.e / 1000000L, 0L, source.j - 1L)
    }

    override fun e(trackType: Int, group: S_2, props: IntArray): d0_2 {
        val builder = J_2.x()

        // One entry is added per index below group.a, reading props at the same index, so props
        // must have at least group.a elements or the loop throws ArrayIndexOutOfBoundsException.
        for (i in 0 until group.a) {
            val support = props[i]
            val ref = obj as A1.l_2
            builder.a(A1.i_2(trackType, group, i, ref, support))
        }

        return builder.h()
    }

    override fun h(f0: f0_2) {

        when(dispatchCode) {
            7 -> {
                val pipe = obj as h0_2
                // Z is incremented while holding the monitor of X, and d(f0) then runs outside
                // that lock.
                synchronized(pipe.X) {
                    pipe.Z += 1
                }
                pipe.d(f0)
            }
            else -> {
                val analyzer = obj as E.k_2
                try {
                    // A null image and an IllegalStateException both end in the same error report,
                    // and each reports only when analyzer.Z holds a config; otherwise the failure
                    // is dropped with no callback.
                    val imageProxy: c0_2? = f0.acquireLatestImage()
                    if (imageProxy != null) {
                        analyzer.o(imageProxy)
                    } else {
                        val config = analyzer.Z as E.o_2?
                        if (config != null) {
                            val exception = Z_2("Failed to acquire latest image",null /* cause */)
                            analyzer.u(E.e(config.a, exception))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val config = analyzer.Z as E.o_2?
                    if (config != null) {
                        // Here the caught exception is kept as the cause, unlike the null-image
                        // case, which passes null.
                        val exception = Z_2("Failed to acquire latest image", e)
                        analyzer.u(
                            E.e(config.a, exception)
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the method name in call.a: "memory_details" replies with a map, "biometric"
     * launches an activity and defers the reply, and any other name replies through result.a().
     */
    override fun onMethodCall(call: h8.n_2, result: p_2) {
        val activity = obj as MainActivity
        if (call.a == "memory_details") {
            try {
                val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memInfo)
                // The divisor is 2^30, so RAM values are in GiB and fractional.
                val gibFactor = (1073741824).toDouble()
                val totalRam: Double = memInfo.totalMem / gibFactor
                val totalFreeRam: Double = memInfo.availMem / gibFactor
                val isLowMemory: Boolean = memInfo.lowMemory
                val dataDirectory = Environment.getDataDirectory()
                val statFs = StatFs(dataDirectory.path)
                val blockSize: Long = statFs.blockSizeLong
                val blockCount: Long = statFs.blockCountLong
                val availableBlocks: Long = statFs.availableBlocksLong
                // Storage uses Long integer division by the same divisor, so sizes are whole GiB
                // rounded down while RAM keeps fractions; for example 4096-byte blocks times
                // 30,000,000 blocks is 122,880,000,000 bytes, giving 114.
                val totalInternalStorage = blockSize * blockCount / gibFactor.toLong()
                val freeInternalStorage = blockSize * availableBlocks / gibFactor.toLong()
                val response = HashMap<String, Any>()
                response["totalPhysicalMemory"] = totalRam
                response["totalFreePhysicalMemory"] = totalFreeRam
                response["isLowMemory"] = isLowMemory
                response["totalSpace"] = totalInternalStorage
                response["totalFreeSpace"] = freeInternalStorage
                result.c(response)
            } catch (e: Exception) {
                result.c(null)
            }
        } else if (call.a == "biometric") {
            val intent = Intent()
            intent.setClassName("com.example.biometric", "com.example.biometric.JSGDActivity")
            // No reply is sent in this branch; the stored result is the only handle left for
            // answering this call, and request code 1 marks this launch.
            activity.pendingResult = result
            Log.d(activity.logTag, "before startActivityResult")
            activity.startActivityForResult(intent, 1)
            Log.d(activity.logTag, "After startActivityResult")
        } else {
            Log.d(activity.logTag, "in else MainActivity.kt")
            result.a()
        }
    }

    // Reads the registration token from the bundle result of the completed task.
    @Throws(IOException::class)
    override fun r(h: r4.h_2): Any? {
        // Under task.a's lock the steps run in a fixed order: B_2.j is given task.c, then
        // cancellation throws, an IOException is rethrown unchanged, any other exception is
        // wrapped in r4.f_2, and only then is the result e taken.
        val task = h as r4.o_2
        val taskResult = synchronized(task.a) {
            B_2.j("Task is not yet complete", task.c)
            if (task.d) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(task.f)) {
                throw IOException::class.java.cast(task.f)
            }
            val exception = task.f
            if (exception != null) {
                throw r4.f_2(exception)
            }
            task.e
        }
        val bundle = taskResult as Bundle?
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }

        // Keys are tried in order: a "registration_id" value wins, then an "unregistered" value is
        // returned as is, and then "error" decides the exception, with "RST" mapped to
        // INSTANCE_ID_RESET and any other text used as the IOException message.
        val token = bundle.getString("registration_id")
        if (token != null) {
            return token
        }
        var error = bundle.getString("unregistered")
        if (error != null) {
            return error
        }
        error = bundle.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }

        if (error != null) {
            throw IOException(error)
        }
        // A bundle with none of the three keys is logged with a stack trace and then handled the
        // same as a null bundle.
        Log.w(
            "FirebaseMessaging",
            "Unexpected response: $bundle",
            Throwable()
        )
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Every branch hands c to the wrapped object, by assignment or by posting a task that holds
     * it, and returns a descriptive string; codes not listed fall to the audio-source branch.
     */
    override fun U(c: h0.i_2): Any = when(dispatchCode) {
        0 -> {
            val listener = obj as A.m_2
            listener.c = c
            "RequestCompleteListener[$listener]"
        }
        9 -> {
            val task = obj as A.h_2
            // The work is posted to the executor from D_2.d() instead of running inline, and the
            // label records the uptime at posting.
            D_2.d().execute(D.d_2(task, 17, c))
            "${task} [fetch@${SystemClock.uptimeMillis()}]"
        }
        20 -> {
            val future = obj as P.m_2
            future.p = c
            "SettableFuture hashCode: ${future.hashCode()}"
        }
        21 -> {
            (obj as P.o_2).t0 = c
            "SurfaceOutputImpl close future complete"
        }
        else -> {
            val audioSource = obj as Y.c_2
            audioSource.a.execute(Q.d_2(audioSource, 11, c))
            "AudioSource-release"
        }
    }

    override fun a(view: View): Boolean {
        // Returns true as soon as the view is an instance of any listed class; an empty array
        // gives false.
        val constraint = obj as Array<Class<*>>
        for (i in constraint.indices) {
            if (constraint[i].isInstance(view)) {
                return true
            }
        }
        return false
    }
}
