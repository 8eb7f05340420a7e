/*
 * Runs a feedback screen where the user types a message and a contact, attaches images and submits
 * them. Picking an image adds it to the adapter and starts its upload at once; each upload that
 * succeeds stores its returned link in uploadedLinks under the image's Uri. Submitting checks both
 * text fields, then posts a Feedback JSON body on an IO coroutine with the links ready at that
 * moment. onCreate must run registerLaunchers before any image is picked, and it sets binding and
 * adapter before onBackPressed or submit can read them.
 */
package com.sollerex.clicker.feedback

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivityFeedbackBinding
import com.sollerex.clicker.view.DefaultDialogFragment
import app.download.NetworkModule
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.clicker.util.SharedValueHolder
import app.clicker.util.UriPathResolver
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchIo
import app.clicker.util.launchMain

class FeedbackActivity : AppCompatActivity() {
    /**
     * Created on first use. The whole submit body runs inside its runOrWait, so every submission
     * passes through this one holder.
     */
    private val submitLock by lazy {
        SharedValueHolder()
    }

    companion object {
        /**
         * Held in the companion, so every instance of this screen shares one Device, built the
         * first time device is read during a submit.
         */
        private val deviceLazy = lazy { Device() }
        val device: Device by deviceLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityFeedbackBinding.inflate(layoutInflater).apply {
            this@FeedbackActivity.binding = this
            setContentView(root)

            btnBack.setOnClickListener {
                it.disableClickTemporarily()
                onBackPressed()
            }

            btnSubmit.setOnClickListener {
                it.disableClickTemporarily()
                // An active job means a submit is already running, so a second tap sends nothing.
                if (submitJob?.isActive != true) {
                    submitFeedback()
                }
            }

            btnContact.setOnClickListener {
                it.disableClickTemporarily()
                GuideManager.showContactUs(this@FeedbackActivity)
            }

            this@FeedbackActivity.adapter = ImageAdapter()
            // -2 removes the given image, -1 asks for a new one
            adapter.actionListener = { action, uri ->
                when (action) {
                    -2 -> {
                        // The list is copied before and after the removal so DiffUtil can compare
                        // the two. For example, removing b from [a, b, c] compares 3 old items
                        // with 2 new ones and dispatches a single removal at position 1. The link
                        // stays in uploadedLinks, but submit only looks up URIs still in
                        // selectedUris, so that image is not sent.
                        val oldUris = adapter.selectedUris.toList()

                        adapter.selectedUris.remove(uri)

                        val newUris = adapter.selectedUris.toList()

                        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                            override fun getOldListSize() = oldUris.size

                            override fun getNewListSize() = newUris.size

                            override fun areItemsTheSame(
                                oldItemPosition: Int,
                                newItemPosition: Int,
                            ): Boolean {
                                // Items match by Uri equality. The contents check uses the same
                                // test because the Uri is the whole item.
                                return oldUris.getOrNull(oldItemPosition) == newUris.getOrNull(newItemPosition)
                            }

                            override fun areContentsTheSame(
                                oldItemPosition: Int,
                                newItemPosition: Int,
                            ): Boolean {
                                return oldUris.getOrNull(oldItemPosition) == newUris.getOrNull(newItemPosition)
                            }
                        }, false)
                        result.dispatchUpdatesTo(adapter)
                    }

                    -1 -> pickImage()
                }
            }
            rvImg.adapter = adapter
            // registerForActivityResult has to be called before the activity is started, which is
            // why it is called here in onCreate.
            registerLaunchers()
        }
    }

    override fun onBackPressed() {
        val text = binding.textContent.text.toString()
        val contact = binding.textContact.text.toString()
        val images = adapter.selectedUris.toList()
        // The screen closes at once only when both text fields are blank and no image is picked.
        // Otherwise a dialog asks first: the positive button leaves, and every button dismisses
        // the dialog.
        if (text.isBlank() && contact.isBlank() && images.isEmpty()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        DefaultDialogFragment().apply {
            setTitle(this@FeedbackActivity.getString(R.string.tips))
            setMessage(this@FeedbackActivity.getString(R.string.tips_feedback_not_save))
            setListener { dialog, which ->
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    onBackPressedDispatcher.onBackPressed()
                }
                dialog.dismiss()
            }

            show(
                supportFragmentManager,
                "3",
            )
        }
    }

    lateinit var binding: ActivityFeedbackBinding
    lateinit var adapter: ImageAdapter

    lateinit var launcherPermission: ActivityResultLauncher<String>
    lateinit var launcherChooser: ActivityResultLauncher<String>

    var submitJob: Job? = null

    private fun registerLaunchers() {
        // A denied permission does nothing, so the user must tap add again.
        this.launcherPermission = this.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) launchChooser()
        }

        this.launcherChooser = this.registerForActivityResult(
            ActivityResultContracts.GetContent(),
        ) { uri ->
            if (uri == null) return@registerForActivityResult
            adapter.addUris(uri)
            // The upload starts as soon as the image is picked, so its link may arrive before or
            // after the user submits.
            startUpload(uri = uri)
        }
    }

    private fun pickImage() {
        when {
            // API 30 and up, and anything below 23, open the chooser directly. Levels 23 to 29
            // need the READ_EXTERNAL_STORAGE runtime grant first. For example, on SDK 28 without
            // the grant, the permission request shows and the chooser opens only if it is granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> launchChooser()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    launchChooser()
                } else {
                    launcherPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }

            else -> launchChooser()
        }
    }

    private fun launchChooser() {
        launcherChooser.launch("image/*")
    }

    private fun showSubmitSuccessDialog() {
        // Called from the IO coroutine in submitFeedback, so the dialog is shown through
        // launchMain. Any button dismisses it and leaves the screen.
        launchMain {
            DefaultDialogFragment().apply {
                setTitle(this@FeedbackActivity.getString(R.string.feedback))
                setMessage(this@FeedbackActivity.getString(R.string.feedback_submit_ok))
                setListener { dialog, which ->
                    dialog.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                }

                show(
                    supportFragmentManager,
                    "3",
                )
            }
        }
    }

    // Uploads finish on IO threads, each adding its link
    val uploadedLinks: MutableMap<Uri, String> = ConcurrentHashMap()
    /**
     * The fields are checked in order, content first and contact second. Only the first blank one
     * gets a toast and focus, and nothing is sent until both hold text.
     */
    private fun submitFeedback() {
        val text = this.binding.textContent.text.toString()
        if (text.isBlank()) {
            Toast.makeText(this, R.string.toast_empty_feedback, Toast.LENGTH_SHORT).show()
            this.binding.textContent.requestFocus()
            return
        }

        val contact = this.binding.textContact.text.toString()
        if (contact.isBlank()) {
            Toast.makeText(this, R.string.toast_empty_contact, Toast.LENGTH_SHORT).show()
            this.binding.textContact.requestFocus()
            return
        }

        // Snapshot taken on the calling thread, so images added or removed after the tap do not
        // change this submission.
        val images = adapter.selectedUris.toList()
        submitJob = launchIo {
            submitLock.runOrWait {
                val links = mutableListOf<String>()

                // only images whose upload has finished are sent
                images.forEach { uri ->
                    val link = uploadedLinks[uri] ?: return@forEach
                    links.add(link)
                }

                val request = Feedback(
                    content = text,
                    contact = contact,
                    images = links,
                    device = device,
                )
                // The request JSON, including content and contact, is written to the log at warn
                // level before sending.
                val json = NetworkModule.gson.toJson(request)
                Log.w("FeedbackActivity", "feedback:request($json)")
                val body = json.toRequestBody(ClickConfig.jsonMediaType)

                // The response body is read fully into a string, and that string is used only for
                // the log line below.
                val response = NetworkModule.apiService.submitFeedback(body)
                val responseText = response.body()?.string()
                Log.w("FeedbackActivity", "feedback:${response.code()},response($responseText)")

                // Cleared before the result is handled, so the submit button accepts a new tap
                // whether this one succeeded or failed.
                submitJob = null
                if (response.isSuccessful) {
                    showSubmitSuccessDialog()
                } else {
                    // The failure toast has to run on the main thread, because this code is inside
                    // the IO coroutine.
                    launchMain {
                        Toast.makeText(this@FeedbackActivity, R.string.toast_feedback_failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun startUpload(uri: Uri) {
        launchIo {
            uploadImage(uri = uri)
        }
    }

    private suspend fun uploadImage(uri: Uri) {
        // If no file can be resolved, nothing is uploaded, so no link exists and submit leaves
        // this image out.
        val file = UriPathResolver.resolveFile(this, uri) ?: return

        Log.w("FeedbackActivity", "feedback:uploadFile(${file.name},${file.length()})")
        // A multipart form with the file under "image" and a "type" field set to "feedback".
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("image", file.name, file.asRequestBody(ClickConfig.octetStreamType))
            .addFormDataPart("type", "feedback")
            .build()

        val response = NetworkModule.apiService.uploadImage(body)
        val result = response.body()
        // A link is stored only for a non-null body whose code is exactly 200_000. Any other
        // result leaves the image without a link.
        if (result != null && result.code == 200_000) {
            val link = result.value
            // The key is the same Uri the adapter holds, so the lookup in submitFeedback finds it.
            uploadedLinks[uri] = link.link
        }

        Log.w("FeedbackActivity", "feedback:${response.code()},response:$result")
    }
}
