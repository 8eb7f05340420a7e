package showcase

import android.graphics.Typeface
import android.text.Spanned
import android.view.ViewGroup
import android.view.animation.Animation

/**
 * Enter and exit animations default to new instances for every constructed object.
 */
data class AndroidProperties(
    var spannedTitle: Spanned? = null,
    var mRoot: ViewGroup? = null,
    var enterAnimation: Animation? = EnterAnimation(),
    var exitAnimation: Animation? = ExitAnimation(),
    var typeface: Typeface? = null,
)
