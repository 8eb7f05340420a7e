/*
 * Mirrors Motion as a plain object for JSON, with the same serialized names but with the relations
 * flattened: task holds an id, start holds a Point and points holds a list. Nothing in this type
 * converts between the two classes, and it carries no storage annotations.
 */
package com.sollerex.clicker.model

import com.google.gson.annotations.SerializedName
import com.sollerex.clicker.ClickConfig
import java.io.Serializable

data class MotionJson(
    var type: Int = Motion.TYPE_SINGLE_CLICK,
    var times: Int = 1,
    @SerializedName("time_distance") var timeDistance: Long = 0,
    @SerializedName("time_span_event") var timeSpanEvent: Long = 0,
    @SerializedName("time_length") var timeLength: Long = 0,
    var offset: Int = ClickConfig.offset,
    @SerializedName("time_span_motion") var timeSpanMotion: Long = ClickConfig.motionSpan,
    @SerializedName("time_span_motion_type") var timeSpanMotionType: Int = Motion.TYPE_TIME_SPAN_START,
) : Serializable {
    var id: Long = 0
    var index: Int = 0

    @SerializedName("is_time_distance")
    var isTimeDistance: Boolean = false

    @SerializedName("sub_task_id")
    var subTaskId: Long = 0L

    /**
     * Holds the task id in place of Motion's ToOne relation.
     */
    var task: Long = 0

    var count: Int = 1

    //微延时 最小延迟 ms
    var delayMin: Int = ClickConfig.delayMin

    //微延时 最大延迟 ms , 如果 最小延迟 < 最大延迟 则开启随机
    var delayMax: Int = ClickConfig.delay

    /**
     * Starts as a fresh Point and points starts as an empty list, so a new instance has neither
     * one null.
     */
    var start = Point()

    var points: List<Point> = emptyList()

    /**
     * Compares only the eight constructor values, so id, index, count, the delays, task, start and
     * points play no part. Unlike Motion, id is ignored here. hashCode mixes the same eight
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionJson) return false

        if (type != other.type) return false
        if (times != other.times) return false
        if (timeDistance != other.timeDistance) return false
        if (timeSpanEvent != other.timeSpanEvent) return false
        if (timeLength != other.timeLength) return false
        if (offset != other.offset) return false
        if (timeSpanMotion != other.timeSpanMotion) return false
        if (timeSpanMotionType != other.timeSpanMotionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + times
        result = 31 * result + timeDistance.hashCode()
        result = 31 * result + timeSpanEvent.hashCode()
        result = 31 * result + timeLength.hashCode()
        result = 31 * result + offset
        result = 31 * result + timeSpanMotion.hashCode()
        result = 31 * result + timeSpanMotionType
        return result
    }
}
