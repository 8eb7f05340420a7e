package guide

import android.view.View

/**
 * What a guide shows: the view the highlight is centred on, the highlight, and the views laid over
 * the mask (target and tip, each with ConstraintLayout params).
 */
class GuideConfig private constructor(
    val attachTo: View,
    val highlight: GuideHighlight,
    val target: View,
    val tip: View
) {

    class Builder {
        private var attachTo: View? = null
        private var highlight: GuideHighlight? = null
        private var target: View? = null
        private var tip: View? = null

        fun attachTo(view: View) = apply { attachTo = view }

        fun highlight(highlight: GuideHighlight) = apply { this.highlight = highlight }

        fun target(view: View) = apply { target = view }

        fun tip(view: View) = apply { tip = view }

        fun build() = GuideConfig(attachTo!!, highlight!!, target!!, tip!!)
    }
}
