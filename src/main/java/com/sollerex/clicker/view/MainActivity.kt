/*
 * Runs the app's main screen. It inflates the view binding, wires the toolbar and drawer buttons
 * to handlers, and observes the view model's task, motion, accessibility and message LiveData to
 * keep the task list and permission banner current. Adding a task or record goes through
 * confirmSaveCache and then addTask or addRecord. Those start FloatWindowService with an action
 * string, unless the no-permission banner is showing, in which case checkPermissions walks the
 * root, overlay and accessibility prompts in turn. The default MMKV store holds values kept across
 * launches, such as the gid, the first-run time and one-time dialog flags. onCreate calls init
 * before handleIntent and checkFirstRun, so observers and listeners exist before any link or
 * startup dialog is handled.
 */
package com.sollerex.clicker.view

import ads.NativeAdListener
import ads.AdManagerHolder
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DiffUtil
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.sollerex.clicker.App
import com.sollerex.clicker.ClickConfig
import com.sollerex.clicker.ClickerRepository
import com.sollerex.clicker.GuideManager
import com.sollerex.clicker.R
import com.sollerex.clicker.adapter.DiffTaskCallback
import com.sollerex.clicker.adapter.TaskAdapter
import com.sollerex.clicker.databinding.ActivityMainBinding
import com.sollerex.clicker.feedback.FeedbackActivity
import com.sollerex.clicker.model.Motion
import com.sollerex.clicker.model.Task
import com.sollerex.clicker.service.FloatWindowService
import com.sollerex.clicker.vm.ClickerViewModel
import com.tencent.mmkv.MMKV
import app.clicker.util.startServiceSafely
import device.DeviceInfo
import gid.GidCallback
import gid.GidClient
import kotlinx.coroutines.delay
import app.clicker.util.DateTimeUtil
import app.clicker.util.PermissionManager
import app.clicker.util.disableClickTemporarily
import app.clicker.util.launchMain
import kotlin.system.exitProcess

class MainActivity : AbstractActivity() {

    /**
     * Its tasks list is replaced in the task observer only after the diff against the old list has
     * been dispatched.
     */
    private val taskAdapter by lazy { TaskAdapter() }
    /**
     * Holds the gid, first_run_time, first_rate, first_overlay, first_accessibility and
     * app_update_time keys read and written across this class.
     */
    private val store by lazy { MMKV.defaultMMKV()!! }
    lateinit var binding: ActivityMainBinding
    private val viewModel: ClickerViewModel by viewModels()
    /**
     * Cleared and refilled on every motionLiveData emission, so it always mirrors the latest list.
     */
    private val motions: ArrayList<Motion> by lazy { arrayListOf() }
    /**
     * Set to true by addRecord and to false by addTask, then passed to confirmSaveCache as
     * isTaskRecord on the next add.
     */
    var addingRecord = false
    /**
     * -1 means no task id has arrived from ClickConfig.liveEvent; while it is 0 or more,
     * updateEmptyState keeps the list group visible even for an empty list.
     */
    var pendingTaskId = -1L
    /**
     * Raised when a first-time overlay or accessibility dialog is shown, so a later "accessibility
     * disabled" emission re-runs checkPermissions; cleared when checkPermissions starts and when
     * accessibility is reported enabled.
     */
    private var pendingOverlayCheck = false
    /**
     * Kept only so onDestroy can destroy the loaded ad.
     */
    private var nativeAd: TTNativeExpressAd? = null

    override fun createContentView(): View {
        // Every handler and observer reads binding, so it has to be assigned before init runs.
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun loadNativeAd() {
        AdManagerHolder.loadBanner("AD_SLOT_ID", object : NativeAdListener {
            // The container is read when the listener is created, so binding must already be
            // inflated; init is the only caller.
            private val container: ViewGroup = binding.adContainer

            override fun getAdContainer(): ViewGroup = container

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                super.onNativeExpressAdLoad(ads)
                // A null or empty list leaves nativeAd null, and onDestroy then skips destroy.
                nativeAd = ads?.firstOrNull()
            }
        })
    }

    /**
     * Requests a gid only when none is stored. On success the gid is saved and app_launch is
     * logged, so on a first launch that event waits for the gid; on error nothing is stored, and
     * the next call tries again.
     */
    private fun fetchGid() {
        val gid = store.decodeString("gid")
        if (gid.isNullOrBlank()) {
            try {
                // The Throwable catch covers failures thrown directly by getInstance or
                // requestGid; failures reported asynchronously arrive through onError instead.
                GidClient.getInstance().requestGid(this@MainActivity, object : GidCallback {
                    override fun onError(str: String) {
                        Log.w("MainActivity", "Gid:$str")
                    }

                    override fun onSuccess(str: String) {
                        Log.w("MainActivity", "Gid:$str")
                        store.encode("gid", str)
                        ClickConfig.logEvent("app_launch")
                    }
                })
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    private fun showBatteryDialog() {
        val dialog = BatteryDialogFragment()
        dialog.show(supportFragmentManager, "3")
    }

    /**
     * Example: an empty list with pendingTaskId -1 shows the start button and hides the list
     * group, while an empty list with pendingTaskId 5 keeps the list group visible.
     */
    private fun updateEmptyState(empty: Boolean) {
        if (empty && pendingTaskId < 0) {
            binding.btnStartTask.visibility = View.VISIBLE
            binding.groupTasks.visibility = View.GONE
        } else {
            binding.btnStartTask.visibility = View.GONE
            binding.groupTasks.visibility = View.VISIBLE
        }
    }

    private fun showExitDialog() {
        val dialog = DefaultDialogFragment()
        dialog.title = getString(R.string.exit_app)
        dialog.message = getString(R.string.exit_confirm)
        // On the positive button exitApp ends the process, so dismiss is only reached for the
        // other buttons.
        dialog.listener = l@{ dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                exitApp()
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "3")
    }

    /**
     * Positive leads to overlay settings and negative to accessibility settings, each raising its
     * PermissionManager pending flag first. Neutral dismisses the dialog and opens the Q&A screen
     * at a fixed question. With dismissDelayed set, the positive and negative branches leave the
     * dialog open.
     */
    private fun showPermissionDialog() {
        val dialog = PermissionDialogFragment()
        dialog.dismissDelayed = true
        dialog.listener = l@{ dialog_, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    PermissionManager.overlayReportPending = true
                    ClickConfig.logEvent(
                        "click_privilege",
                        0,
                        mutableMapOf("name" to "悬浮窗权限")
                    )
                    viewModel.requestOverlayPermission(this@MainActivity)
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    PermissionManager.accessibilityReportPending = true
                    ClickConfig.logEvent(
                        "click_privilege",
                        0,
                        mutableMapOf("name" to "无障碍权限")
                    )
                    viewModel.openAccessibilitySettings(this@MainActivity)
                }

                DialogInterface.BUTTON_NEUTRAL -> {
                    dialog_.dismiss()
                    openQa(true)
                }
            }
        }
        dialog.show(supportFragmentManager, "5")
    }

    /**
     * first_rate is written as false as soon as the dialog is shown, whichever button is pressed,
     * so checkRate offers it only once.
     */
    private fun showRateDialog() {
        val dialog = DefaultDialogFragment()
        dialog.title = getString(R.string.title_rate)
        dialog.message = getString(R.string.content_rate)
        dialog.positiveText = getString(R.string.button_rate_five)
        dialog.listener = { dialog, which ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                openMarket()
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "3")
        store.encode("first_rate", false)
    }

    private fun showFirstRootDialog() {
        val dialog = FirstRootDialogFragment()
        dialog.show(supportFragmentManager, "5")
    }

    /**
     * Returns true only when the cached-motions dialog is shown. The caller then skips its own
     * add, because the dialog listener calls addTask or addRecord after the choice. Example:
     * cached motions exist and btnTask is tapped; this returns true, and on positive
     * adoptUnassignedMotions(addingRecord) runs before addTask. A button other than positive or
     * negative still proceeds to the add without touching the cache.
     */
    private fun confirmSaveCache(isTaskRecord: Boolean, isNewTask: Boolean): Boolean {
        val hasUnassignedMotions = !ClickerRepository.isUnassignedMotionsEmpty()
        if (hasUnassignedMotions) {
            val dialog = DefaultDialogFragment()
            dialog.title = getString(R.string.title_dialog_save_cache)
            dialog.message = getString(R.string.content_dialog_save_cache)
            dialog.listener = { dialog_, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // Negative deletes the cached motions; positive adopts them,
                        // passing whether the current mode is recording.
                        ClickerRepository.deleteUnassignedMotions()
                    }

                    DialogInterface.BUTTON_POSITIVE -> {
                        ClickerRepository.adoptUnassignedMotions(isTaskRecord)
                    }
                }
                if (isNewTask) {
                    addTask()
                } else {
                    addRecord()
                }
                dialog_.dismiss()
            }
            dialog.show(supportFragmentManager, "3")
        }
        return hasUnassignedMotions
    }

    private fun scrollToTop() {
        // The observer calls this before dispatching its diff, so the 350 ms delay lets the new
        // items land before scrolling to position 0.
        launchMain {
            delay(350)
            binding.rvTasks.smoothScrollToPosition(0)
        }
    }

    fun init() {
        val gid = store.decodeString("gid")
        // With a stored gid, app_launch is logged here at once; otherwise fetchGid logs it after a
        // successful request.
        if (gid.isNullOrEmpty()) {
            fetchGid()
        } else {
            ClickConfig.logEvent("app_launch")
        }
        loadNativeAd()
        // Called during onCreate, because activity result launchers have to be registered before
        // the activity is started.
        viewModel.registerResultLauncher(this)

        // init view
        binding.apply {
            rvTasks.adapter = taskAdapter
            rvTasks.setLongClickable(true)

            binding.run {
                btnHelp.setOnClickListener {
                    onCommonQaClick(it)
                }
                btnSettings.setOnClickListener {
                    onSettingsClick(it)
                }
                // This text is only a default; every messagesData emission overwrites it.
                drawerMenu.versionText.text = "V3.1.9"
                viewModel.messagesData.observe(this@MainActivity) {
                    drawerMenu.versionText.text = it.toString()
                }
                btnMenu.setOnClickListener {
                    onMenuClick(it)
                }
                drawerMenu.shareButton.setOnClickListener {
                    onShareClick(it)
                }
                drawerMenu.guideButton.setOnClickListener {
                    onQaDrawerClick(it)
                }
                drawerMenu.feedbackButton.setOnClickListener {
                    onFeedbackClick(it)
                }
                drawerMenu.groupButton.setOnClickListener {
                    onJoinGroupClick(it)
                }
                drawerMenu.versionLayout.setOnClickListener {
                    onVersionClick(it)
                }
                drawerMenu.aboutButton.setOnClickListener {
                    onAboutClick(it)
                }
                drawerMenu.rateButton.setOnClickListener {
                    onRateClick(it)
                }
                drawerMenu.exitButton.setOnClickListener {
                    onExitClick(it)
                }

                // Unlike btnTask, this button calls addTask directly without the cached-motions
                // prompt.
                btnStartTask.setOnClickListener {
                    onAddTaskClick(it)
                }
                layoutNoPermission.setOnClickListener {
                    onCheckPermissionClick(it)
                }
                btnOpenPermission.setOnClickListener {
                    onGrantPermissionClick(it)
                }
                btnTask.setOnClickListener {
                    // Both add buttons go through confirmSaveCache first and add directly only
                    // when no dialog was shown.
                    onAddTaskGuardClick(it)
                }
                btnRecord.setOnClickListener {
                    onAddRecordClick(it)
                }
            }
        }

        // Runs in this order: empty state, close any swiped item, optional scroll, diff against
        // the old list, then store the new list.
        viewModel.taskLiveData.observe(this) { tasks ->
            updateEmptyState(tasks.isEmpty())
            Log.w("MainActivity", "observer:$tasks")
            launchMain { taskAdapter.closeOpenedItem() }
            if (taskAdapter.topped) {
                taskAdapter.topped = false
                scrollToTop()
            }
            // ClickConfig.active is consumed here, so a single raise causes a single scroll.
            if (ClickConfig.active) {
                ClickConfig.active = false
                scrollToTop()
            }
            taskAdapter.tasks.let { old ->
                DiffUtil.calculateDiff(DiffTaskCallback(old, tasks), false)
                    .dispatchUpdatesTo(taskAdapter)
                // Assigned only after dispatch, so the callback compares the previous snapshot and
                // not the new list with itself.
                taskAdapter.tasks = tasks
            }
        }
        ClickConfig.liveEvent.observe(this) {
            // The id is kept so updateEmptyState shows the list, and it is highlighted through
            // refreshTaskItem.
            pendingTaskId = it
            refreshTaskItem(it)
        }
        viewModel.accessibilityState.observe(this@MainActivity) { enabled ->
            if (enabled) {
                // Storing the current update time means onResume's comparison no longer finds a
                // newer version, so the banner switches to the unauthorized text.
                val versionTime = GuideManager.getLastUpdateTime(App.app)
                store.encode("app_update_time", versionTime)
                ClickConfig.logEvent("privilege")
                if (store.decodeBool("first_accessibility", true)) {
                    store.encode("first_accessibility", false)
                }
                pendingOverlayCheck = false
            } else {
                // Re-runs the prompt chain after a first-time overlay or accessibility dialog has
                // left the flag raised.
                if (pendingOverlayCheck) {
                    checkPermissions()
                }
            }
            // addTask and addRecord read this visibility as their permission gate.
            binding.layoutNoPermission.visibility =
                if (enabled) View.GONE else View.VISIBLE
        }
        viewModel.motionLiveData.observe(this@MainActivity) {
            Log.w("MainActivity", "observer motions:$it")
            motions.clear()
            motions.addAll(it)
        }
    }

    private fun onCommonQaClick(view: View) {
        // Each handler first calls disableClickTemporarily on the tapped view; most drawer
        // handlers also close the drawer before acting.
        view.disableClickTemporarily()
        openQa()
    }

    private fun onSettingsClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        ClickConfig.logEvent("click_setting")
        startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
    }

    private fun onExitClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        showExitDialog()
    }

    private fun onAddTaskClick(view: View) {
        view.disableClickTemporarily()
        addTask()
    }

    private fun onCheckPermissionClick(view: View) {
        view.disableClickTemporarily()
        checkPermissions()
    }

    private fun onGrantPermissionClick(view: View) {
        view.disableClickTemporarily()
        // Does the same as the no-permission banner click.
        checkPermissions()
    }

    private fun onAddTaskGuardClick(view: View) {
        view.disableClickTemporarily()
        if (!confirmSaveCache(addingRecord, true)) {
            addTask()
        }
    }

    private fun onAddRecordClick(view: View) {
        view.disableClickTemporarily()
        if (!confirmSaveCache(addingRecord, false)) {
            addRecord()
        }
    }

    private fun onMenuClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.openDrawer(GravityCompat.START)
    }

    private fun onShareClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        GuideManager.shareApp(this)
    }

    private fun onQaDrawerClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        openQa()
    }

    private fun onFeedbackClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        startActivity(Intent(this@MainActivity, FeedbackActivity::class.java))
    }

    private fun onJoinGroupClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        GuideManager.shareText(this@MainActivity)
    }

    private fun onVersionClick(view: View) {
        // Unlike the other drawer rows, this one leaves the drawer open.
        view.disableClickTemporarily()
        viewModel.checkVersion(this)
    }

    private fun onAboutClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        startActivity(
            Intent(this@MainActivity, AboutActivity::class.java)
        )
    }

    private fun onRateClick(view: View) {
        view.disableClickTemporarily()
        binding.drawerView.closeDrawer(GravityCompat.START)
        openMarket()
    }

    private fun addRecord() {
        // While the no-permission banner is visible, the permission prompts run instead and the
        // service is not started.
        if (binding.layoutNoPermission.visibility == View.VISIBLE) {
            checkPermissions()
            return
        }
        addingRecord = true
        ClickConfig.logEvent("save_task")
        // Starts the service in record mode with 0L as extra_data_task.
        startServiceSafely(
            Intent(this, FloatWindowService::class.java).apply {
                action = "com.sollerex.clicker.service.FloatWindowService.ACTION_ADD_RECORD"
                putExtra("extra_data_task", 0L)
            }
        )
    }

    private fun addTask() {
        if (binding.layoutNoPermission.visibility == View.VISIBLE) {
            checkPermissions()
            return
        }
        addingRecord = false
        ClickConfig.logEvent("save_task")
        startServiceSafely(
            Intent(this, FloatWindowService::class.java).apply {
                // Same as addRecord but in task mode, and addingRecord is cleared.
                action = "com.sollerex.clicker.service.FloatWindowService.ACTION_ADD_TASK"
                putExtra("extra_data_task", 0L)
            }
        )
    }

    /**
     * Looks up both the previous and the new selected Task in the box and redraws each row by its
     * index in the adapter list. If tasks is null, the !! throws, and the empty catch skips that
     * refresh.
     */
    private fun refreshTaskItem(id: Long) {
        val taskBox = ClickerRepository.boxStore.boxFor(Task::class.java)
        val prevSelectedId = taskAdapter.selectedTaskId
        taskAdapter.selectedTaskId = id
        try {
            // The old selection is redrawn first so it loses its highlight before the new row is
            // drawn.
            taskAdapter.notifyItemChanged(taskAdapter.tasks?.indexOf(taskBox[prevSelectedId])!!)
        } catch (e: Exception) {
        }
        try {
            taskAdapter.notifyItemChanged(taskAdapter.tasks?.indexOf(taskBox[id])!!)
        } catch (e: Exception) {
        }
        // Forces the list group to show, even when the observed list was empty.
        updateEmptyState(false)
    }

    private fun exitApp() {
        // Ends the whole process with status 0 rather than finishing the activity.
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        // A null intent returns early, which also skips checkFirstRun.
        if (intent == null) {
            return
        }
        handleIntent(intent)
        checkFirstRun()
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        // A new intent only goes through handleIntent; the first-run and rate checks run only from
        // onCreate.
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume lets the accessibility observer react after the user returns
        // from system settings.
        viewModel.refreshPermissions(this)
        val updateTimeVersion = store.decodeLong("app_update_time", 0L)
        val versionTime = GuideManager.getLastUpdateTime(App.app)
        // Example: after an app update the version time exceeds the stored app_update_time, so the
        // no-permission text shows until accessibility is seen enabled again.
        if (versionTime > updateTimeVersion) {
            binding.textPermissionDes.setText(R.string.toast_no_permission)
        } else {
            binding.textPermissionDes.setText(R.string.toast_permission_unauthorized)
        }
    }

    private fun checkFirstRun() {
        // The first launch only records the time. Later launches compare calendar dates, not
        // elapsed hours. Example: a first run at 23:50 on day 1 and a launch at 00:10 on day 2
        // passes the check, while launches on the same day do nothing.
        val firstRunTime = store.decodeLong("first_run_time", 0L)
        if (0L == firstRunTime) {
            store.encode("first_run_time", System.currentTimeMillis())
        } else {
            Log.w("Battery", "time:" + firstRunTime)
            val firstDay = DateTimeUtil.toLocalDate(firstRunTime)
            val secondDay = DateTimeUtil.toLocalDate(System.currentTimeMillis())
            if (!secondDay.isBefore(firstDay.plusDays(1))) {
                // On devices that need the battery check and are not exempt from battery
                // optimization, the battery dialog is shown instead of the rate prompt.
                if (DeviceInfo.needsBatteryCheck()) {
                    if (GuideManager.isIgnoringBatteryOptimizations(this@MainActivity)) {
                        checkRate()
                    } else {
                        showBatteryDialog()
                    }
                } else {
                    checkRate()
                }
            }
        }
    }

    private fun checkRate() {
        // A missing key defaults to true, so the rate dialog shows until showRateDialog writes
        // false.
        if (store.decodeBool("first_rate", true)) {
            showRateDialog()
        }
    }

    /**
     * Checks stop at the first prompt shown: root check, then a first-time overlay dialog, then a
     * first-time accessibility dialog, and otherwise the general permission dialog. Example:
     * overlay granted and accessibility missing with first_accessibility already false goes
     * straight to showPermissionDialog, which is also shown when both permissions are granted.
     */
    private fun checkPermissions() {
        pendingOverlayCheck = false
        if (!PermissionManager.isRooted()) {
            showFirstRootDialog()
            return
        }
        val firstOverlay = store.decodeBool("first_overlay", true)
        if (PermissionManager.hasOverlayPermission(this)) {
            if (firstOverlay) {
                store.encode("first_overlay", false)
            }
        } else if (firstOverlay) {
            pendingOverlayCheck = true
            val dialog = FirstOverlayDialogFragment()
            dialog.show(supportFragmentManager, "5")
            return
        }
        if (!PermissionManager.hasAccessibilityPermission(this)) {
            val firstAccess = store.decodeBool("first_accessibility", true)
            if (firstAccess) {
                pendingOverlayCheck = true
                val dialog = FirstAccessibilityDialogFragment()
                dialog.show(supportFragmentManager, "5")
                return
            }
        }
        showPermissionDialog()
    }

    private fun openQa(fromError: Boolean = false) {
        ClickConfig.logEvent("click_common_qa")
        startActivity(Intent(this, NoviceGuidanceActivity::class.java).apply {
            if (fromError) {
                // Used only from the permission dialog's neutral button.
                putExtra("click_qa_question", 3)
            }
        })
    }

    private fun openMarket() {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sollerex.clicker")
        ).apply {
            // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Falls back to the web listing when no app handles the market link; if that also
            // fails, both exceptions are only printed.
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.sollerex.clicker")
            )
            try {
                startActivity(webIntent)
            } catch (e2: Exception) {
                e.printStackTrace()
                e2.printStackTrace()
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        val action = intent.action
        Log.w("Main", "handleIntent:$action,${intent.data}")
        // Only ACTION_VIEW intents that carry data are handled; any other action is ignored
        // without logging.
        if (Intent.ACTION_VIEW == action) {
            val data = intent.data ?: return
            when (data.scheme) {
                "clicker" -> {
                    // A clicker link without a taskId query parameter is ignored.
                    val taskId = data.getQueryParameter("taskId")
                    if (taskId.isNullOrEmpty()) {
                        return
                    }
                    GuideManager.importSharedTask(taskId)
                    return
                }

                "https" -> {
                    val uri = data.toString()
                    // the task id is the last 24 characters of the link
                    val taskId = uri.takeLast(24)
                    Log.w("Main", "handleIntent:$taskId")
                    // takeLast returns an empty string only for an empty link.
                    if (taskId.isEmpty()) {
                        return
                    }
                    GuideManager.importSharedTask(taskId)
                    return
                }
            }
            // Reached only for VIEW intents whose scheme is neither clicker nor https.
            Log.w("Main", "handleIntent unknown action")
        }
    }
}
