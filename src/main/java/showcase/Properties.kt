package showcase

import me.toptas.fancyshowcase.internal.FancyImageView
import focus.FocusShape
import listener.AnimationListener
import listener.DismissListener
import listener.InflateListener
import listener.ViewInflateListener

/**
 * Every field has a default, so callers set only what they change. animationDuration is the only
 * val, so it is fixed once constructed. viewInflateListener is private, so outside code can supply
 * it only through the constructor or copy(). titleGravity, titleSize and titleSizeUnit default to
 * -1 rather than 0.
 */
data class Properties(
    var title: String? = null,
    var fancyId: String? = null,
    var focusCircleRadiusFactor: Double = 1.0,
    var focusRectSizeFactor: Double = 1.0,
    var backgroundColor: Int = 0,
    var focusBorderColor: Int = 0,
    var titleGravity: Int = -1,
    var titleStyle: Int = 0,
    var titleSize: Int = -1,
    var titleSizeUnit: Int = -1,
    var customViewRes: Int = 0,
    var focusBorderSize: Int = 0,
    var dashedLineInfo: DashedLineInfo? = null,
    var roundRectRadius: Int = 20,
    var closeOnTouch: Boolean = true,
    var enableTouchOnFocusedView: Boolean = false,
    var fitSystemWindows: Boolean = false,
    var focusShape: FocusShape = FocusShape.CIRCLE,
    var delay: Long = 0L,
    var autoPosText: Boolean = false,
    val animationDuration: Int = 400,
    var focusAnimationMaxValue: Double = 20.0,
    var focusAnimationStep: Double = 1.0,
    var centerX: Int = 0,
    var centerY: Int = 0,
    var focusPositionX: Int = 0,
    var focusPositionY: Int = 0,
    var focusCircleRadius: Int = 0,
    var focusRectangleWidth: Int = 0,
    var focusRectangleHeight: Int = 0,
    var focusAnimationEnabled: Boolean = true,
    private var viewInflateListener: InflateListener? = null,
    var animationListener: AnimationListener? = null,
    var fancyImageView: FancyImageView? = null,
    var dismissListener: DismissListener? = null,
    var queueListener: ViewInflateListener? = null,
    var focusedView: FocusedView? = null,
    var clickableView: FocusedView? = null,
)
