/*
 * A dot marker view with the record_point background. Its square size comes from
 * arrow_circle_size, which is read once into a companion field shared by all instances.
 */
package com.sollerex.clicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.sollerex.clicker.R

class RecordPoint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        context.setTheme(R.style.AppTheme)
        if (dotSize == 0) {
            dotSize = context.resources.getDimension(R.dimen.arrow_circle_size).toInt()
        }
        // RecordCanvas replaces this with its own layout params when it adds the dot.
        layoutParams = ViewGroup.LayoutParams(dotSize, dotSize)
        setBackgroundResource(R.drawable.record_point)
    }

    companion object {
        private var dotSize = 0
    }
}
