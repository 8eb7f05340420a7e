/*
 * Process-wide mutable settings and flags for clicking, kept in one object. It holds the timing
 * values loaded at startup, screen size and orientation, pause and hide flags, shared HTTP media
 * types, and a LiveData channel that carries a Long index posted from any thread.
 * updateOrientation sets landscape from a Configuration, and applyOrientation then copies that
 * flag onto a Point.
 */
package com.sollerex.clicker

import android.content.res.Configuration
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerex.clicker.model.Point
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import app.clicker.util.DisplayMetricsUtil

object ClickConfig {
    var active: Boolean = false
    var visible: Boolean = false
    /**
     * paused and hidden are Volatile, so a write on one thread is seen by readers on others. The
     * other fields carry no such guarantee.
     */
    @Volatile
    var paused: Boolean = false
    @Volatile
    var hidden: Boolean = false
    var pressTime = 20L
    var clickSpan: Long = 50L
    var offset = 5
    var slideSpan: Long = 500L
    var slideTime: Long = 300L
    var motionSpan: Long = 50L
    var loop = 0
    var delayMin = 0
    var delay = 5
    var weltTime: Long = 15000L
    var screenHeight = 0
    var screenWidth = 0
    var landscape: Boolean = false
    var isOnlyTask: Boolean = false
    /**
     * Holds the pixel count of one dp, computed once on first access from App.app. It must not be
     * read before the Application has been created.
     */
    val density: Int by lazy { DisplayMetricsUtil.dpToPxInt(App.app, 1f) }
    val octetStreamType: MediaType by lazy { "application/octet-stream".toMediaType() }
    val jsonMediaType: MediaType by lazy { "application/json;charset=utf-8".toMediaType() }
    /**
     * Created lazily once. Both accessors below return this same instance, and liveEvent exposes
     * it read-only.
     */
    private val _liveEvent: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val mutableLiveEvent: MutableLiveData<Long>
        get() = _liveEvent

    val liveEvent: LiveData<Long>
        get() = mutableLiveEvent

    fun updateOrientation(config: Configuration) {
        // Only ORIENTATION_LANDSCAPE sets landscape to true. Every other value, including SQUARE
        // and UNDEFINED, counts as portrait.
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                Log.w("orientation", "updateOrientation(LANDSCAPE)")
                landscape = true
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                Log.w("orientation", "updateOrientation(PORTRAIT)")
                landscape = false
            }
            Configuration.ORIENTATION_SQUARE -> {
                Log.w("orientation", "updateOrientation(SQUARE)")
                landscape = false
            }
            Configuration.ORIENTATION_UNDEFINED -> {
                Log.w("orientation", "updateOrientation(UNDEFINED)")
                landscape = false
            }
            else -> {
                Log.w("orientation", "updateOrientation(ELSE)")
                landscape = false
            }
        }
    }

    /**
     * Mutates and returns the same Point, so callers holding a reference to it see the change.
     */
    fun applyOrientation(point: Point): Point {
        if (landscape != point.isLandscape) {
            point.isLandscape = landscape
        }
        return point
    }

    fun postEvent(index: Long) {
        // postValue may be called off the main thread. If several values are posted before the
        // main thread runs, observers receive only the last one.
        mutableLiveEvent.postValue(index)
    }

    fun logEvent(event: String, value: Int = 0, map: Map<*, *>? = null) {
    }
}
