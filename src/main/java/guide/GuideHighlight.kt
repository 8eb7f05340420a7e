package guide

/**
 * The size in px of the hole cut into the mask, centred on the attached view, and its corner radius.
 */
class GuideHighlight(val width: Float, val height: Float, val radius: Float)
