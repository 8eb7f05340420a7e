package com.sollerex.clicker.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class AbstractActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
    }

    /**
     * Called once from onCreate, after super; the returned view becomes the content.
     */
    abstract fun createContentView(): View
}
