/*
 * Inflates the disclaimer layout, where only the back button is wired. A tap calls
 * disableClickTemporarily on the button and then finishes the activity.
 */
package com.sollerex.clicker.view

import android.view.View
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.R

class DisclaimerActivity : AbstractActivity() {

    override fun createContentView(): View {
        val root = layoutInflater.inflate(R.layout.activity_disclaimer, null)
        root.findViewById<View>(R.id.btn_back)!!.setOnClickListener {
            it.disableClickTemporarily()
            finish()
        }
        return root
    }
}
