/*
 * Builds and updates the overlay views that the clicker draws for a task, and sends task changes
 * to its window service. startTaskChange puts a task id into an intent and hands it to
 * startServiceSafely. createMotionPoints turns one Motion into the list of views for its type,
 * tags each with the motion id and wires each to the caller's click listener. setFocusable
 * switches whether those overlays take touches and relays them out through updateLayoutSafely,
 * which skips views not attached to a window.
 */
package app.clicker.util

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Point
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.service.FloatWindowService
import com.sollerex.clicker.view.FloatArea
import com.sollerex.clicker.view.FloatArrow
import com.sollerex.clicker.view.FloatPoint

object FloatUtil {

    fun startTaskChange(context: Context, task: Task) {
        val intent = Intent(context, FloatWindowService::class.java)
        intent.action = "com.sollerex.clicker.service.FloatWindowService.ACTION_CHANGE_TASK"
        // Only the task id goes into the intent, under the key extra_data_task; the Task object
        // itself is not sent.
        intent.putExtra("extra_data_task", task.id)
        context.startServiceSafely(intent)
    }

    fun setFocusable(wm: WindowManager, view: View, focusable: Boolean) {
        // setEnabled runs for every view, but the touch flag below changes only for FloatPoint and
        // FloatArea; any other view keeps its window flags.
        view.setEnabled(focusable)
        if (focusable) {
            // 开启回调
            if (view is FloatPoint) {
                // The and-with-inverse clears FLAG_NOT_TOUCHABLE and leaves every other bit in
                // lp.flags as it was, so the overlay takes touches again.
                view.lp.flags = view.lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
                updateLayoutSafely(wm, view, view.lp)
            }
            if (view is FloatArea) {
                view.lp.flags = view.lp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
                updateLayoutSafely(wm, view, view.lp)
            }
        } else {
            // 关闭回调，但是触摸点不消失
            if (view is FloatPoint) {
                // The or sets the bit, so the window lets touches pass through while staying on
                // screen; repeating the call leaves the flags unchanged.
                view.lp.flags = view.lp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                updateLayoutSafely(wm, view, view.lp)
            }
            if (view is FloatArea) {
                view.lp.flags = view.lp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                updateLayoutSafely(wm, view, view.lp)
            }
        }
    }

    /**
     * 创建整个动作
     */
    fun createMotionPoints(context: Context, motion: Motion, preview: Boolean, onClickListener: View.OnClickListener?): List<Any> {
        Log.w("FloatUtil", "createMotionPoints($preview):$motion")
        val startPoint = motion.start.target

        // The label is one-based: a motion with index 0 shows "1", and index 4 shows "5".
        val idx = (motion.index + 1).toString()

        // The list is typed Any because it mixes FloatPoint, FloatArea and FloatArrow objects, so
        // a caller must check each element's type.
        val points = ArrayList<Any>()
        val motionPoints = motion.points

        when (motion.type) {
            // swipe
            Motion.TYPE_SLIDE -> {
                // A slide with no entries in points yields an empty list; only the first entry is
                // used, and any later ones are ignored.
                if (!motionPoints.isNullOrEmpty()) {
                    //只取一个终点
                    val endPoint = motionPoints[0]
                    // 画一条线
                    val line = FloatArrow.show(context, startPoint!!, endPoint)

                    // The start point shows the number with a superscript A, while the end point
                    // below gets only a superscript B, so the pair reads as 3A and B for idx "3".
                    val startClickPoint = FloatPoint.show(context, startPoint, preview)
                    startClickPoint.tag = motion.id
                    startClickPoint.setOnClickListener(onClickListener)
                    startClickPoint.setText(idx)
                    points.add(startClickPoint)
                    startClickPoint.setSpan(makeSuperscript('A'))
                    startClickPoint.setIndex(idx)


                    // The end point carries the same tag and index but gets no setText.
                    val endClickPoint = FloatPoint.show(context, endPoint, preview)
                    endClickPoint.tag = motion.id
                    endClickPoint.setOnClickListener(onClickListener)
                    endClickPoint.setSpan(makeSuperscript('B'))
                    endClickPoint.setIndex(idx)
                    points.add(endClickPoint)

                    // 方便随着滑动点移动而更新滑动线
                    startClickPoint.setArrow(line)
                    // Both ends hold the same arrow, and the arrow is added to the list last,
                    // after the two points.
                    endClickPoint.setArrow(line)

                    points.add(line)
                }


            }
            // area
            Motion.TYPE_AREA -> {
                // As with a slide, an area needs at least one entry in points and passes only the
                // first one to createOverlay beside the start target.
                if (!motionPoints.isNullOrEmpty()) {
                    //只取一个终点
                    val endPoint = motionPoints[0]
                    // startPoint!! throws if the motion's start has no target; the same holds in
                    // every branch.
                    val area = FloatArea.createOverlay(context, startPoint!!, endPoint, preview)
                    area.text = idx
                    area.tag = motion.id
                    area.setOnClickListener(onClickListener)

                    points.add(area)
                }
            }
            //多指点击
            Motion.TYPE_MULTI -> {
                // The start point takes A; label is incremented before each use, so two extra
                // points give A, B, C in order.
                var label = 'A'
                val multiClickPoint = FloatPoint.show(context, startPoint!!, preview)
                multiClickPoint.tag = motion.id
                multiClickPoint.setOnClickListener(onClickListener)
                multiClickPoint.setText(idx)
                points.add(multiClickPoint)
                multiClickPoint.setSpan(makeSuperscript('A'))
                multiClickPoint.setIndex(idx)
                // Unlike slide and area, a multi motion with no extra points still yields its
                // start point.
                if(!motionPoints.isNullOrEmpty()) {
                    for (multiPoint in motionPoints){
                        // A null entry in points throws at !!.
                        val multiKeyPoint = FloatPoint.show(context, multiPoint!!, preview)
                        multiKeyPoint.tag = motion.id
                        multiKeyPoint.setOnClickListener(onClickListener)
                        multiKeyPoint.setSpan(makeSuperscript(++label))
                        multiKeyPoint.setIndex(idx)
                        points.add(multiKeyPoint)
                    }

                }
            }
            // click
            else -> {
                // Any other type, including an unknown one, falls back to a single numbered point
                // at the start target.
                val clickPoint = FloatPoint.show(context, startPoint!!, preview)
                clickPoint.tag = motion.id
                clickPoint.setOnClickListener(onClickListener)
                clickPoint.setText(idx)
                points.add(clickPoint)
            }
        }
        // Views come back in creation order: start, end, then arrow for a slide; start, then extra
        // points for multi.
        return points
    }

    fun makeSuperscript(char: Char): SpannableString {
        val spannableString = SpannableString(char.toString())
        // Both spans cover the whole one-character string; the true argument makes 6 a size in dip
        // rather than pixels.
        try {
            // 设置上标样式
            spannableString.setSpan(SuperscriptSpan(), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // 设置文字大小
            spannableString.setSpan(AbsoluteSizeSpan(6, true), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            // If a span fails, the string is still returned, without that styling.
            e.printStackTrace()
        }
        return spannableString
    }

    fun updateLayoutSafely(manager: WindowManager, view: View, params: ViewGroup.LayoutParams) {
        try {
            // WindowManager.updateViewLayout throws for a view it does not hold, so detached views
            // are skipped without output; other failures are printed and swallowed.
            if (view.isAttachedToWindow) {
                manager.updateViewLayout(view, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
