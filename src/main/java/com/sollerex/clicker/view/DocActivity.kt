/*
 * Builds the screen in createContentView. The back button finishes the activity, and one boolean
 * extra picks both the title string and the asset page the WebView loads.
 */
package com.sollerex.clicker.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.clicker.util.disableClickTemporarily
import com.sollerex.clicker.R

/**
 * Shows the user agreement ("extra_data_doc_type" true) or the privacy policy (false) from the
 * documents shipped in assets.
 */
class DocActivity : AbstractActivity() {

    override fun createContentView(): View {
        val root = layoutInflater.inflate(R.layout.activity_doc, null)
        root.findViewById<View>(R.id.btn_back)!!.setOnClickListener {
            it.disableClickTemporarily()
            finish()
        }
        // A missing extra reads as false, so the privacy policy is the default page.
        val agreement = intent.getBooleanExtra("extra_data_doc_type", false)
        root.findViewById<TextView>(R.id.text_title)!!
            .setText(if (agreement) R.string.user_agreement else R.string.privacy_policy)
        root.findViewById<WebView>(R.id.web_doc)!!.loadUrl(
            if (agreement) "file:///android_asset/user_agreement.html"
            else "file:///android_asset/privacy_policy.html"
        )
        return root
    }
}
