/*
 * Runs a guidance screen with FAQ and tutorial fragments in one container and a video player for
 * the tutorial chosen in TutorialFragment. createContentView builds the binding and adds both
 * fragments. onCreate relies on that binding once super.onCreate returns, and configures the
 * player there. Checking a radio button calls switchContent, which hides one fragment and shows
 * the other. Leaving the tutorial also pauses and hides the player. Intent extras become the FAQ
 * fragment's arguments, both at creation and on new intents. Back first leaves the controller's
 * state 0, then hides a visible player, and only then exits.
 */
package com.sollerex.clicker.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.databinding.ActivityNoviceGuidanceBinding
import player.VideoPlayerController
import routing.RouteRegistry
import services.ServiceRegistry
import session.SessionTracker
import targets.RouteTarget
import targets.ServiceTarget
import app.clicker.util.ImageLoader
import app.clicker.util.disableClickTemporarily

class NoviceGuidanceActivity : AbstractActivity(), TutorialFragment.OnTutorialSelectedListener {

    /**
     * Assigned in createContentView. Every lifecycle override below reads it, so it must be set
     * before them.
     */
    lateinit var binding: ActivityNoviceGuidanceBinding

    var controller: VideoPlayerController? = null

    /**
     * Lazy, so the same instance is added, hidden and shown. The tutorial fragment also gets this
     * activity as its listener on first use.
     */
    val faqFragment by lazy { FAQFragment() }

    val tutorialFragment by lazy {
        val fragment = TutorialFragment()
        fragment.listener = this@NoviceGuidanceActivity
        return@lazy fragment
    }

    init {
        RouteRegistry.register(RouteTarget::class.java)
        ServiceRegistry.register(ServiceTarget::class.java)
    }

    override fun createContentView(): View {
        binding = ActivityNoviceGuidanceBinding.inflate(layoutInflater)

        binding.btnBack.setOnClickListener(::onCloseClick)
        binding.btnContact.setOnClickListener(::onFeedbackClick)

        // Both fragments share one container and are added once. Switching only hides and shows
        // them, so each keeps its own state. Copies restored after a recreation are removed.
        supportFragmentManager.beginTransaction().apply {
            // Removal and both adds share one transaction, so the container ends up with exactly
            // these two fragments.
            supportFragmentManager.fragments.filter { it.id == R.id.container }.forEach(::remove)
            add(R.id.container, faqFragment)
            add(R.id.container, tutorialFragment)
        }.commit()

        with(binding.groupPage) {
            setOnCheckedChangeListener(::onModeChecked)
            // The listener is attached before check, so this call runs switchContent(true) and
            // starts the screen on the FAQ.
            check(R.id.btn_faq)
        }
        return binding.root
    }

    fun switchContent(isFaq: Boolean) {
        if (isFaq) {
            binding.viewPlayer.onVideoPause()
            binding.viewPlayer.visibility = View.GONE

            supportFragmentManager.run {
                beginTransaction().apply {
                    hide(tutorialFragment)
                    show(faqFragment)
                    // Lets the switch go through even after state has been saved, accepting that
                    // it may be lost on restore.
                    commitAllowingStateLoss()
                }
            }
        } else {
            // Logged only when switching to the tutorial.
            ClickConfig.logEvent("click_default_setting")

            supportFragmentManager.run {
                beginTransaction().apply {
                    hide(faqFragment)
                    show(tutorialFragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    fun applyIntentArguments(intent: Intent?) {
        if (null == intent) {
            return
        }

        // Extras are passed as they are. An intent without extras sets the arguments to null.
        faqFragment.arguments = intent.extras
    }

    fun createThumbImage() = ImageView(this).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.loadImage(this@NoviceGuidanceActivity, R.mipmap.cover, this)
    }

    /**
     * Each selection makes the player visible and restarts it with the new url and title.
     */
    override fun onTutorialSelected(url: String, title: String, cover: String?) {
        Log.w("NoviceGuidanceActivity", "onTutorialCallback($url, $title, $cover)")

        with(binding.viewPlayer) {
            visibility = View.VISIBLE

            setUp(url, true, title)
            startPlayLogic()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding.viewPlayer) {
            setThumbImageView(createThumbImage())
            setLooping(true)

            backButton.setOnClickListener(::onBackButtonClick)

            // Wraps the configured player and is released in onDestroy.
            controller = VideoPlayerController(this@NoviceGuidanceActivity, this)

            fullscreenButton.setOnClickListener(::onFullscreenClick)

            setIsTouchWiget(true)
            setNeedOrientationUtils(false)
        }

        applyIntentArguments(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        applyIntentArguments(intent)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        SessionTracker.end()
        controller?.release()
    }

    override fun onBackPressed() {
        // While the controller reports state 0, back acts as a click on the fullscreen button and
        // goes no further.
        if (controller?.state == 0) {
            binding.viewPlayer.fullscreenButton.performClick()
            return
        }

        // For example, with the player showing, the first back press pauses and hides it, and a
        // second one clears the player callbacks and passes back on.
        with(binding.viewPlayer) {
            if (visibility == View.VISIBLE) {
                onVideoPause()
                visibility = View.GONE
            } else {
                setVideoAllCallBack(null)
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun onFullscreenClick(view: View) {
        with(binding) {
            // Toggles groupFull on each click, then lets the controller refresh against the new
            // layout.
            if (groupFull.visibility == View.VISIBLE) {
                groupFull.visibility = View.GONE
            } else {
                groupFull.visibility = View.VISIBLE
            }
        }

        controller?.refresh()
    }

    private fun onBackButtonClick(view: View) {
        // The player's back button goes through the same staged back handling.
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        view.disableClickTemporarily()
        onBackPressed()
    }

    private fun onFeedbackClick(view: View) {
        view.disableClickTemporarily()
        GuideManager.showFeedback(this)
    }

    private fun onModeChecked(group: RadioGroup, id: Int) {
        // Ids other than the two buttons are ignored.
        if (id == R.id.btn_faq) {
            switchContent(true)
        } else if (id == R.id.btn_tutorial) {
            switchContent(false)
        }
    }
}
