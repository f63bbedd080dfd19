/*
 * Keeps one untyped data field and an Int size whose meaning depends on the constructor, and each
 * method casts data to the type its role expects. With a pool size it stacks distinct objects
 * through push and pop; kind 6 gives a LongArray that doubles when full, kind 8 a list capped at
 * 128 entries, and other kinds a d1.m_2 whose array readVarLong fills. With a Context it keeps
 * dialog parameters for createDialog, with data left null it lists media codecs lazily, and with a
 * track source it reads samples for the track at index size. A method that does not match the
 * constructor used fails with ClassCastException.
 */
package app.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertController.RecycleListView

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import q1.x_2

import x1.T_2
import x1.U_2

/**
 * Holds a backing object and a counter. Depending on the constructor used it
 * serves as an object pool, a growable list of longs, a capped list, a codec
 * list, a dialog builder or a reader over a stream's tracks.
 */
open class PooledHolder() : x_2, U_2 {

    constructor(size: Int) : this() {
        // Rejects zero or negative sizes; the array starts empty, and size counts the stored
        // objects starting from 0.
        require(size > 0) { "The max pool size must be > 0" }
        data = arrayOfNulls<Any?>(size)
    }

    constructor(size: Int, defaultValue: I6.a_2) : this() {
        this.size = size
        this.data = arrayOf(defaultValue)
    }
    constructor(data: Any?, size: Int) : this() {
        this.data = data
        this.size = size
    }
    constructor(size: Int, data: Serializable) : this() {
        this.size = size
        this.data = data
    }

    constructor(context: Context) : this() {
        // The theme id from j(context, 0) is resolved again for the wrapper and also kept in size,
        // which createDialog later passes to the dialog.
        val resId = i.f_2.j(context, 0)
        data = i.c_2(ContextThemeWrapper(context, i.f_2.j(context, resId)))
        size = resId
    }

    constructor(kind: Int, z: Boolean) : this() {
        when (kind) {
            6 -> {
                // Starts with room for 32 longs; add doubles the capacity when it is full.
                data = LongArray(32)
            }
            8 -> {
                data = ArrayList<Any>()
                // Here size is the cap on kept entries, not a count.
                size = 128
            }
            else -> {
                data = d1.m_2(8)
            }
        }
    }

    var data: Any? = null
    var size: Int = 0;

    /**
     * A custom title view replaces both the title text and the icon, the list section is built
     * only when params.g is set, and the dialog is made cancellable with no cancel or dismiss
     * listener.
     */
    fun createDialog() : i.f_2 {
        val params: i.c_2 = data as i.c_2
        val dialog: i.f_2 =
            i.f_2(params.a, size)
        val customTitle: View? = params.e
        val alert: i.e = dialog.o0
        if (customTitle != null) {
            alert.n = customTitle
        } else {
            val title: CharSequence? = params.d
            if (title != null) {
                alert.d = title
                val titleView: TextView? = alert.l
                if (titleView != null) {
                    titleView.setText(title)
                }
            }
            val icon: Drawable? = params.c
            if (icon != null) {
                alert.j = icon
                val iconView: ImageView? = alert.k
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE)
                    alert.k.setImageDrawable(icon)
                }
            }
        }
        if (params.g != null) {
            val listView: RecycleListView =
                params.b.inflate(alert.r, null) as RecycleListView
            // Single-choice params pick layout s, otherwise t.
            val layout: Int = if (params.i) alert.s else alert.t
            val items = params.g
            alert.o = if (items == null) i.d_2(
                    params.a,
                    layout,
                    android.R.id.text1,
                    null
                ) else items as ListAdapter
            alert.p = params.j
            if (params.h != null) {
                listView.onItemClickListener = i.b_2(
                    params,
                    alert
                )
            }
            if (params.i) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            alert.e = listView
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener: o.m_2? = params.f
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    fun push(`object`: Any): Boolean {
        var alreadyInPool = false
        // The scan compares by identity over the filled slots only, so an equal but distinct
        // object is accepted, while pushing the same instance again throws IllegalStateException.
        for (i in 0 until size) {
            if ((data as Array<Any?>)[i] === `object`) {
                alreadyInPool = true
                break
            }
        }
        check(!alreadyInPool) { "Already in the pool!" }
        // A full pool returns false and drops the object instead of growing.
        if (size < (data as Array<Any?>).size) {
            (data as Array<Any?>)[size++] = `object`
            return true
        }
        return false
    }

    fun pop() : Any? {
        return if (size > 0) {
            // The slot is cleared so the pool keeps no reference to a popped object; for example
            // with size 3 slot 2 is returned and size becomes 2.
            val popped = (data as Array<Any?>)[size - 1] as Any
            (data as Array<Any?>)[size - 1] = null
            size--
            popped
        } else {
            null
        }
    }

    @Synchronized
    fun replaceAssignments(assignments: List<Any?>): Boolean {
        (data as ArrayList<Any?>).clear()
        // The list is cleared first and then keeps at most size entries, taken from the front;
        // with size 128 and 200 assignments, items 0 to 127 are kept. getSnapshot locks the same
        // instance, so it cannot run between the clear and the add.
        return if (assignments.size > size) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored " + 0 + " entries when adding rollout assignments. Maximum allowable: " + size,
                null
            )
            val toAdd: List<Any?> = assignments.subList(0, size)
            (data as ArrayList<Any?>).addAll(toAdd)
        } else {
            (data as ArrayList<Any?>).addAll(assignments)
        }
    }

    fun add(pktPos: Long) {
        // For example, with 32 values stored the 33rd call first copies the array to 64 slots.
        if (size == (data as LongArray).size) {
            data = Arrays.copyOf(data as LongArray, size * 2)
        }
        (data as LongArray)[size++] = pktPos
    }

    operator fun get(index: Int): Long {
        // Bounds use size, not the array length, so spare capacity is never readable.
        return if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                "Invalid index $index, size is $size"
            )
        } else {
            (data as LongArray)[index]
        }
    }

    @Synchronized
    fun getSnapshot(): List<*> {
        // The copy is taken under the lock and then wrapped, so later replaceAssignments calls do
        // not change a returned snapshot.
        return Collections.unmodifiableList(ArrayList(data as ArrayList<*>))
    }

    // Reads a variable-length integer: the position of the highest set bit of the
    // first byte gives the number of bytes that follow.
    fun readVarLong(input: F1.l_2): Long {
        input.w(
            (data as d1.m_2).a,
            0,
            1,
            false
        )
        val firstByte = (data as d1.m_2).a[0].toInt() and 0xff
        // A zero first byte has no marker bit and yields Long.MIN_VALUE without further reads,
        // leaving size unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 0x80
        var extraBytes = 0
        // For example, first byte 0x41 stops at mask 0x40 with one extra byte; clearing the marker
        // leaves 1, and a following byte 0x23 gives 0x123, which is 291.
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var value = (firstByte and mask.inv()).toLong()
        input.w(
            (data as d1.m_2).a,
            1,
            extraBytes,
            false
        )
        for (i in 0 until extraBytes) {
            value = value shl 8 or ((data as d1.m_2).a[1 + i].toLong() and 0xff)
        }
        // size accumulates the total bytes consumed across calls.
        size += 1 + extraBytes
        return value
    }

    override fun f(): Int {
        if (data == null) {
            // The codec list is fetched on first use and cached in data, with size passed to
            // MediaCodecList as its kind.
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }

    override fun b(index: Int): MediaCodecInfo {
        if (data == null) {
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>)[index]
    }

    override fun d(
        feature: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // Both checks query only the capabilities; g ignores the mime type it is given.
        return capabilities.isFeatureRequired(feature)
    }

    override fun g(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    override fun j() = true

    override fun k(): Boolean {
        // Readiness is false once z0 is set, without consulting the track.
        if (!(data as t1.t_2).z0) {
            val track = (data as t1.t_2).n0[size] as t1.s_2
            if (track.c.w(track.d)) {
                return true
            }
        }
        return false
    }

    override fun h(
        formatHolder: g8.j?,
        buffer: g1.e?,
        flags: Int
    ): Int {
        // While z0 is set, -3 is returned without touching the track, the holder or the buffer.
        return if ((data as t1.t_2).z0) {
            -3
        } else {
            val track = (data as t1.t_2).n0[size] as t1.s_2
            track.c.B(formatHolder, buffer, flags, track.d)
        }
    }

    override fun m(timeUs: Long): Int {
        return if ((data as t1.t_2).z0) {
            -3
        } else {
            val track = (data as t1.t_2).n0[size] as t1.s_2
            val sampleQueue: T_2 = track.c
            // The count from t is applied through H and also returned, so the caller learns how
            // many were skipped.
            val skipCount: Int = sampleQueue.t(timeUs, track.d)
            sampleQueue.H(skipCount)
            skipCount
        }
    }

    override fun c() {
        // Rethrows any error stored in u0 and does nothing when none is stored.
        val error = (data as t1.t_2).u0
        if (error != null) {
            throw error
        }
    }
}
