/*
 * Defines one recorded step of a click task as an ObjectBox entity that Gson can also read and
 * write through its snake_case serialized names. The constructor values hold the gesture type and
 * timings. The body fields hold storage identity, order and per-run delays, and the ToOne/ToMany
 * fields link the step to its start point, extra points and owning task. deepCopy duplicates a
 * step so it can be saved as a new row, delayRandom picks the per-step delay, and equals/hashCode
 * compare a chosen subset of fields.
 */
package com.sollerex.clicker.model

import com.sollerex.clicker.ClickConfig
import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import java.io.Serializable

@Entity
data class Motion(
    var type: Int = TYPE_SINGLE_CLICK,
    var times: Int = 1,
    @SerializedName("time_distance") var timeDistance: Long = 0,
    @SerializedName("time_span_event") var timeSpanEvent: Long = 0,
    @SerializedName("time_length") var timeLength: Long = 0,
    var offset: Int = ClickConfig.offset,
    @SerializedName("time_span_motion") var timeSpanMotion: Long = ClickConfig.motionSpan,
    @SerializedName("time_span_motion_type") var timeSpanMotionType: Int = TYPE_TIME_SPAN_START,
) : Serializable {
    /**
     * ObjectBox assigns this on put, and 0 means the step is not stored yet.
     */
    @Id
    var id: Long = 0
    var index: Int = 0

    @SerializedName("is_time_distance")
    var isTimeDistance: Boolean = false

    @SerializedName("sub_task_id")
    var subTaskId: Long = 0L

    // Relations are created with the object, since no build plugin injects them here
    @JvmField
    var points: ToMany<Point> = ToMany(this, Motion_.points)

    @JvmField
    var start: ToOne<Point> = ToOne(this, Motion_.start)

    @JvmField
    var task: ToOne<Task> = ToOne(this, Motion_.task)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null


    //最大执行次数
    var count: Int = 1


    //微延时 最小延迟 ms
    var delayMin: Int = ClickConfig.delayMin

    //微延时 最大延迟 ms , 如果 最小延迟 < 最大延迟 则开启随机
    var delayMax: Int = ClickConfig.delay

    /**
     * copy() only carries the constructor values, so each body field is set by hand. The id
     * becomes 0 so that a put stores the copy as a new object.
     */
    fun deepCopy(): Motion {
        val m = copy()
        m.id = 0
        m.index = index
        m.count = count
        m.task = task
        m.start = start
        m.points = points
        m.subTaskId = subTaskId
        m.isTimeDistance = isTimeDistance
        m.delayMin = delayMin
        m.delayMax = delayMax

        return m
    }

    /**
     * Returns 0 when delayMax is 0 or less. Otherwise it picks evenly in delayMin..delayMax
     * inclusive: 10 and 50 give 10 to 50, while 60 and 50 give 50.
     */
    fun delayRandom(): Int {
        val max = delayMax
        if (max <= 0) {
            return 0
        }
        return if (delayMin < max) (delayMin..delayMax).random() else delayMax
    }

    companion object {
        //单击方式
        const val TYPE_SINGLE_CLICK = 0

        //双击方式
        const val TYPE_DOUBLE_CLICK = 1

        //长按方式
        const val TYPE_LONG_PRESS = 2

        //区域方式
        const val TYPE_AREA = 3

        //多点方式
        const val TYPE_MULTI = 4

        //滑动方式
        const val TYPE_SLIDE = 5

        //返回键
        const val TYPE_KEY_BACK = 6

        //Home键
        const val TYPE_KEY_HOME = 7

        //任务结束时间
        const val TYPE_TIME_SPAN_END = 0

        //任务执行时间
        const val TYPE_TIME_SPAN_EXECUTE = 1

        //任务开始时间
        const val TYPE_TIME_SPAN_START = 2
    }

    /**
     * Only id, index, count, timeLength and timeSpanMotion are compared, so steps that differ only
     * in type or points are equal. hashCode mixes the same five fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Motion) {
            return false
        }
        return id == other.id && index == other.index && count == other.count
                && timeLength == other.timeLength
                && timeSpanMotion == other.timeSpanMotion
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + index
        result = 31 * result + count
        result = 31 * result + timeLength.hashCode()
        result = 31 * result + timeSpanMotion.hashCode()
        return result
    }

    override fun toString(): String {
        return "Motion(id=$id, index=$index, type=$type, count=$count timeLength=$timeLength, timeSpanMotion=$timeSpanMotion, taskId=${task.targetId})"
    }
}
