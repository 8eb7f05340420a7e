/*
 * Maps each Motion gesture type to the icon and string resource shown for it in a menu, with one
 * entry for each of the eight types from single click to the Home key. The companion lookups turn
 * a stored type number back into an entry.
 */
package com.sollerex.clicker.model

import com.sollerex.clicker.R

enum class MotionMenu(
    val type: Int,
    val iconId: Int,
    val textId: Int,
) {
    SingleClick(Motion.TYPE_SINGLE_CLICK, R.mipmap.icon_click_type_1, R.string.click_type_1),
    DoubleClick(Motion.TYPE_DOUBLE_CLICK, R.mipmap.icon_click_type_2, R.string.click_type_2),
    LongPress(Motion.TYPE_LONG_PRESS, R.mipmap.icon_click_type_3, R.string.click_type_3),
    Area(Motion.TYPE_AREA, R.mipmap.icon_click_type_4, R.string.click_type_4),
    Multi(Motion.TYPE_MULTI, R.mipmap.icon_click_type_5, R.string.click_type_5),
    Slide(Motion.TYPE_SLIDE, R.mipmap.icon_click_type_6, R.string.click_type_6),
    Back(Motion.TYPE_KEY_BACK, R.mipmap.icon_click_type_8, R.string.click_type_7),
    Home(Motion.TYPE_KEY_HOME, R.mipmap.icon_click_type_9, R.string.click_type_8);

    companion object {
        /**
         * Any type outside the eight known values, such as 9 or -1, falls back to the single-click
         * text.
         */
        fun typeTextId(type: Int): Int {
            return when (type) {
                Motion.TYPE_SINGLE_CLICK -> SingleClick
                Motion.TYPE_DOUBLE_CLICK -> DoubleClick
                Motion.TYPE_LONG_PRESS -> LongPress
                Motion.TYPE_AREA -> Area
                Motion.TYPE_MULTI -> Multi
                Motion.TYPE_SLIDE -> Slide
                Motion.TYPE_KEY_BACK -> Back
                Motion.TYPE_KEY_HOME -> Home
                else -> SingleClick
            }.textId
        }

        /**
         * Takes an Int, so it sits beside the enum's built-in valueOf(String). Unknown types also
         * yield SingleClick.
         */
        fun valueOf(type: Int): MotionMenu {
            return when (type) {
                Motion.TYPE_SINGLE_CLICK -> SingleClick
                Motion.TYPE_DOUBLE_CLICK -> DoubleClick
                Motion.TYPE_LONG_PRESS -> LongPress
                Motion.TYPE_AREA -> Area
                Motion.TYPE_MULTI -> Multi
                Motion.TYPE_SLIDE -> Slide
                Motion.TYPE_KEY_BACK -> Back
                Motion.TYPE_KEY_HOME -> Home
                else -> SingleClick
            }
        }
    }
}
