package guide

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * A mask over the whole window with a rounded hole around the configured view. It is added to the
 * activity's decor view, so it starts at the window origin and the config's views, placed in window
 * coordinates, line up. It takes all touches until dismissed.
 */
class GuideView private constructor(
    private val activity: Activity,
    private val config: GuideConfig,
    maskColor: Int
) : ConstraintLayout(activity) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = maskColor }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private val hole = RectF()
    private val attachLoc = IntArray(2)
    private val ownLoc = IntArray(2)

    init {
        setWillNotDraw(false)
        isClickable = true
        addView(config.target)
        addView(config.tip)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = config.attachTo
        view.getLocationInWindow(attachLoc)
        getLocationInWindow(ownLoc)
        val cx = attachLoc[0] - ownLoc[0] + view.width / 2f
        val cy = attachLoc[1] - ownLoc[1] + view.height / 2f
        val h = config.highlight
        hole.set(cx - h.width / 2, cy - h.height / 2, cx + h.width / 2, cy + h.height / 2)
        path.reset()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(hole, h.radius, h.radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    fun show() {
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    class Builder(private val activity: Activity) {
        private var config: GuideConfig? = null
        private var maskColor = 0

        fun config(config: GuideConfig) = apply { this.config = config }

        /**
         * Takes a colour resource id.
         */
        fun maskColor(colorRes: Int) = apply { maskColor = ContextCompat.getColor(activity, colorRes) }

        fun build() = GuideView(activity, config!!, maskColor)
    }
}
