package com.sollerex.clicker.common.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's dialog fragments.
 */
open class BaseDialogFragment : DialogFragment() {

    fun showDialog(fm: FragmentManager) {
        show(fm, javaClass.simpleName)
    }
}
