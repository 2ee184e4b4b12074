/*
 * Runs the profile voice-recording screen: it asks for the microphone permission, attaches a
 * RecordVoiceClickListener tagged with an InnerCode value to the buttons, and registers a callback
 * on the shared OzoProfileVoiceRecordManager that stores the finished clip's duration and Uri.
 * resetRecordUi and showPlayUi switch the layout between the start-recording state and the play,
 * redo and upload state, and the tick-timer extension in this package calls them. Views are looked
 * up through findViewCached, which keeps found views in a map. On pause any AudioPlayManager
 * playback stops, and on destroy the manager is released, both wave views are stopped and the
 * timer is cancelled.
 */
package com.alroto.ozo.module.main.activity

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.view.LineWaveVoiceView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.timer.CountdownTimer
import app.main.ui.RecordVoiceClickListener
import app.main.ui.VoiceRecordData
import app.util.ToastUtils
import app.viewmodel.EmptyViewModel

class RecordVoiceOzoActivity : OzoBaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Uri of the last finished clip, set by the recorder's onComplete callback.
     */
    var voiceUri: Uri? = null
    /**
     * Length of the last clip as reported by onComplete; it is reset to DEFAULT_VALUE when a
     * recording starts, and the tick timer reads it as seconds.
     */
    @JvmField var duration: Int = DEFAULT_VALUE

    /**
     * Cleared by showPlayUi once the play controls replace the recording controls.
     */
    @JvmField var isRecording: Boolean = false

    /**
     * EasyPermissions calls this method again once every permission requested under this code is
     * granted.
     */
    @AfterPermissionGranted(InnerCode.CAMERA_PERMISSION_VOICE_REQUEST_CODE)
    private fun requestPermission() {
        val perms = arrayOf(Manifest.permission.RECORD_AUDIO)
        perms.forEach {
            // Builds the permission state text; the result is not used.
            "$it  = ${ContextCompat.checkSelfPermission(this@RecordVoiceOzoActivity, it)}"
        }
        // Asks only when RECORD_AUDIO is missing; the need_permission string is the rationale text
        // shown to the user.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(
                this@RecordVoiceOzoActivity,
                getString(R.string.need_permission),
                InnerCode.CAMERA_PERMISSION_VOICE_REQUEST_CODE,
                *perms
            )
        }
    }

    /**
     * The screen keeps no state of its own in a view model, so an EmptyViewModel satisfies the
     * base class.
     */
    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun getLoadTarget(): Any {
        return this
    }

    override fun handleCode(code: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_voice
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * A denial shows a toast only; the screen stays open and recording is not blocked here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        ToastUtils.showFormatted(getString(R.string.no_permission_tip))
    }

    /**
     * Prompt texts taken from the UserCenterBean extra; referenceIndex picks the one shown in
     * another_tip.
     */
    @JvmField var audioReferences: List<String>? = null

    /**
     * If the extra is missing or referenceIndex is past the list's end, getOrNull yields null and
     * another_tip gets null text.
     */
    override fun initData() {
        // The extra must be a UserCenterBean; any other serializable type throws on the cast.
        intent.getSerializableExtra("userBean")?.let {
            it.toString()
            audioReferences = (it as UserCenterBean).audio_references
        }
        (findViewCached(R.id.another_tip) as AppCompatTextView?)?.text = audioReferences?.getOrNull(referenceIndex)
    }

    /**
     * Index into audioReferences of the prompt on screen; an out-of-range value shows no text
     * rather than throwing.
     */
    @JvmField var referenceIndex = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Permission is requested before any listener is attached, so the prompt appears as the
        // screen opens.
        requestPermission()
        // Unlike the findViewCached lookups, these two use !! and throw if the layout lacks the
        // view.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_BACK))
        val tv_title = findViewById<AppCompatTextView>(R.id.tv_title)!!
        tv_title.text = getString(R.string.record_voice_title)
        findViewCached(R.id.click_start_record)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_START_RECORD))
        findViewCached(R.id.click_stop_record)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_STOP_RECORD))
        findViewCached(R.id.voice_play)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_PLAY_RECORD))
        findViewCached(R.id.voice_repeal)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_RE_RECORD))
        findViewCached(R.id.voice_update)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_UPLOAD))
        // 音频
        OzoProfileVoiceRecordManager.getManager().setCallback(object : OzoProfileVoiceRecordManager.RecordCallback {
            // Clearing duration here keeps a value from an earlier take from passing the length
            // check.
            override fun start() {
                duration = DEFAULT_VALUE
            }

            // The parameter shadows the field, so the field is written through the qualified this.
            override fun onComplete(duration: Int, uri: Uri?) {
                this@RecordVoiceOzoActivity.duration = duration
                voiceUri = uri
            }

            override fun onFinish() {
            }

            override fun cancel() {
            }
        })
        findViewCached(R.id.tv_another)?.setOnClickListener(RecordVoiceClickListener(this, InnerCode.CLICK_ANOTHER))
    }

    /**
     * Returns to the start state: only the start button and its tip stay visible, and every
     * recording, playback and upload control is hidden.
     */
    fun resetRecordUi() {
        findViewCached(R.id.click_start_record)?.visibility = View.VISIBLE
        findViewCached(R.id.tv_start_tip)?.visibility = View.VISIBLE
        findViewCached(R.id.lin_wave_voice)?.visibility = View.GONE
        findViewCached(R.id.click_stop_record)?.visibility = View.GONE
        findViewCached(R.id.voice_play)?.visibility = View.GONE
        findViewCached(R.id.voice_repeal)?.visibility = View.GONE
        findViewCached(R.id.voice_update)?.visibility = View.GONE
        findViewCached(R.id.lin_wave_play)?.visibility = View.GONE
        findViewCached(R.id.tv_play_duration)?.visibility = View.GONE
    }

    /**
     * Hides the recording controls and shows play, redo, upload and the duration text, with the
     * play icon reset to its idle image; the playback wave stays hidden until playback begins.
     */
    fun showPlayUi() {
        isRecording = false
        findViewCached(R.id.click_start_record)?.visibility = View.GONE
        findViewCached(R.id.tv_start_tip)?.visibility = View.GONE
        findViewCached(R.id.click_stop_record)?.visibility = View.GONE
        findViewCached(R.id.lin_wave_voice)?.visibility = View.GONE
        findViewCached(R.id.voice_play)?.visibility = View.VISIBLE
        (findViewCached(R.id.voice_play) as AppCompatImageView?)?.setImageResource(R.mipmap.icon_voice_play_main)
        findViewCached(R.id.voice_repeal)?.visibility = View.VISIBLE
        findViewCached(R.id.voice_update)?.visibility = View.VISIBLE
        findViewCached(R.id.lin_wave_play)?.visibility = View.GONE
        findViewCached(R.id.tv_play_duration)?.visibility = View.VISIBLE
    }

    /**
     * Cancelled in onDestroy; while null the cancel call is skipped.
     */
    @JvmField
    var timer: CountdownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared recorder so the next screen that uses getManager starts fresh.
        OzoProfileVoiceRecordManager.getManager().release()
        // stopPlay is called only while something is playing.
        if (io.rong.imkit.manager.AudioPlayManager.getInstance().isPlaying()) {
            io.rong.imkit.manager.AudioPlayManager.getInstance().stopPlay()
        }
        (findViewCached(R.id.lin_wave_play) as LineWaveVoiceView?)?.stop()
        (findViewCached(R.id.lin_wave_voice) as LineWaveVoiceView?)?.stop()
        timer?.cancel()
    }

    override fun initObserver() {
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground so audio does not keep playing
        // behind another screen.
        if (io.rong.imkit.manager.AudioPlayManager.getInstance().isPlaying()) {
            io.rong.imkit.manager.AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes results to EasyPermissions, which routes them to onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    /**
     * Null is never stored, because also runs only on a found view; ids missing from the layout
     * are searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The dismiss coroutine runs in the activity's lifecycleScope, so it is cancelled if the
         * screen is destroyed within the three seconds.
         */
        fun showRecordTimeDialog(activity: RecordVoiceOzoActivity, msg: String) {
            VoiceRecordData(msg, activity).apply {
                show()
                activity.lifecycleScope.launch {
                    dismissAfterDelay()
                }
            }
        }
    }

    object InnerCode {
        const val CLICK_BACK = 0
        const val CLICK_START_RECORD = 1
        const val CLICK_STOP_RECORD = 2
        const val CLICK_PLAY_RECORD = 3
        const val CLICK_RE_RECORD = 4
        const val CLICK_UPLOAD = 5
        const val CLICK_ANOTHER = 6
        const val CAMERA_PERMISSION_VOICE_REQUEST_CODE = 102
    }
}
