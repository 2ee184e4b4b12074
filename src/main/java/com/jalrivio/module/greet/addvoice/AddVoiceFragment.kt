/*
 * Hosts a press-and-hold voice recorder whose recording state lives in the shared
 * VoiceRecordManager singleton. Touches on the hold image drive that manager's state. The
 * RecordStateListener installed in initView switches the normal, recording and finished view
 * groups in response. A finished take leaves its duration and uri in public fields, which
 * UserImageCallback later reads to either send the clip through the API or hand it to callback,
 * depending on mode. When the view model's result LiveData emits, the fragment closes itself
 * through the activity's back handling.
 */
package com.jalrivio.module.greet.addvoice

import android.Manifest
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalrivio.module.greet.R
import com.jalrivio.module.greet.VoiceRecordManager
import com.alroto.ozo.libozocommon.base.BaseFragment
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.PermissionCheckUtil
import greet.voice.AddVoiceClickListener
import greet.voice.AddVoiceViewModel

class AddVoiceFragment : BaseFragment<AddVoiceViewModel>() {
    var titleText: TextView? = null
    var tipText: TextView? = null
    var timeText: TextView? = null
    /**
     * Null until onFinished stores the recorded clip's uri, and set back to null at each new press
     * so an earlier take is not kept.
     */
    @JvmField var audioUri: Uri? = null
    /**
     * Recorded length as passed to onFinished; cleared together with audioUri on each new press.
     */
    var duration: Int? = null
    /**
     * Kept as a string: DEFAULT_MODE.toString() gives "0", and initView checks only for "1", so
     * mode must be set before the view is created.
     */
    @JvmField var mode = DEFAULT_MODE.toString()
    /**
     * Receives the clip in non-default modes, where UserImageCallback calls it instead of making
     * the API request.
     */
    @JvmField var callback: VoiceSelectListener? = null

    var contentBg: ConstraintLayout? = null
    var normalGroup: Group? = null
    var recordGroup: Group? = null
    var finishGroup: Group? = null
    var holdImage: ImageView? = null
    var voiceIcon: ImageView? = null
    var recordingBg: View? = null

    interface VoiceSelectListener {
        fun onVoiceSelected(duration: String, uri: String)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_greet_voice
    }

    override fun createViewModel(): AddVoiceViewModel {
        return ViewModelProvider(this).get(AddVoiceViewModel::class.java)
    }

    override fun initView(rootView: View) {
        // Each clickable view gets its own AddVoiceClickListener, told apart only by the integer
        // passed along with the fragment.
        rootView.findViewById<View>(R.id.fragment_content)?.setOnClickListener(AddVoiceClickListener(this, 0))
        rootView.findViewById<View>(R.id.btn_cancel)?.setOnClickListener(AddVoiceClickListener(this, 1))
        rootView.findViewById<View>(R.id.btn_save)?.setOnClickListener(AddVoiceClickListener(this, 2))
        voiceIcon = rootView.findViewById(R.id.voice_icon)
        voiceIcon?.setOnClickListener(AddVoiceClickListener(this, 3))
        contentBg = rootView.findViewById(R.id.content_bg)
        recordingBg = rootView.findViewById(R.id.recording_bg)
        normalGroup = rootView.findViewById(R.id.group_normal)
        recordGroup = rootView.findViewById(R.id.group_record)
        finishGroup = rootView.findViewById(R.id.group_finish)
        holdImage = rootView.findViewById(R.id.btn_hold_image)
        val holdText = rootView.findViewById<TextView>(R.id.btn_hold_text)
        titleText = rootView.findViewById(R.id.voice_title)
        tipText = rootView.findViewById(R.id.voice_tip)
        timeText = rootView.findViewById(R.id.voice_time)
        // Mode is read once here; mode "1" replaces the title text, hides the tip and sets
        // maxDuration on the shared manager.
        if (mode == "1") {
            titleText?.setText("添加语音评论")
            tipText?.visibility = View.INVISIBLE
            VoiceRecordManager.instance.maxDuration = 1200
        }
        var y = 0F
        var moved = false
        rootView.findViewById<View>(R.id.btn_hold_image)?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                val density = view.context.resources.displayMetrics.density
                val recordPermission = arrayOf(Manifest.permission.RECORD_AUDIO)

                // Without RECORD_AUDIO, a down press only requests it (request code 100) and
                // returns true, so the gesture stays with this listener but no recording starts.
                if (!PermissionCheckUtil.checkPermissions(view.context, recordPermission)) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        PermissionCheckUtil.requestPermissions(
                            this@AddVoiceFragment,
                            recordPermission,
                            100
                        )
                        return true
                    }
                }
                // The order matters: stop any playing clip, drop the previous result, bind the
                // manager to this window's root view, then move it to state 1.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    y = event.y
                    moved = false
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay()
                    }
                    audioUri = null
                    duration = null
                    VoiceRecordManager.instance.init(view.rootView)
                    VoiceRecordManager.instance.changeState(1)
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Lifting the finger or a cancelled touch both hand the manager state 5.
                    VoiceRecordManager.instance.changeState(5)
                }
                // Every event is consumed, so the hold image receives the whole down-to-up
                // sequence.
                return true
            }

        })
        // The manager is a singleton, so this assignment replaces any listener set earlier; its
        // methods only toggle this fragment's views and fields.
        VoiceRecordManager.instance.listener = object : VoiceRecordManager.RecordStateListener {
            // Restores the idle layout; cancel below produces exactly the same view state.
            override fun reset() {
                normalGroup?.visibility = View.VISIBLE
                finishGroup?.visibility = View.GONE
                recordGroup?.visibility = View.GONE
                titleText?.visibility = View.VISIBLE
                holdImage?.visibility = View.VISIBLE
                holdImage?.setImageResource(R.mipmap.greet_btn_voice)
                recordingBg?.visibility = View.GONE
                contentBg?.setBackgroundResource(R.drawable.bg_greet_voice)
            }

            // Hides every group and the title, switches to the recording icon and shows
            // recordingBg over a transparent background.
            override fun start() {
                normalGroup?.visibility = View.GONE
                finishGroup?.visibility = View.GONE
                recordGroup?.visibility = View.GONE
                titleText?.visibility = View.GONE
                holdImage?.setImageResource(R.mipmap.greet_btn_voice_record)
                recordingBg?.visibility = View.VISIBLE
                contentBg?.setBackgroundResource(R.color.picture_color_transparent)
            }

            override fun cancel() {
                normalGroup?.visibility = View.VISIBLE
                finishGroup?.visibility = View.GONE
                recordGroup?.visibility = View.GONE
                titleText?.visibility = View.VISIBLE
                holdImage?.visibility = View.VISIBLE
                holdImage?.setImageResource(R.mipmap.greet_btn_voice)
                recordingBg?.visibility = View.GONE
                contentBg?.setBackgroundResource(R.drawable.bg_greet_voice)
            }

            // Shows the finished group with the length and keeps the result. It hides the hold
            // button, so no new take can start until reset or cancel runs. For example, a duration
            // of 7 is shown as "7s".
            override fun onFinished(duration: Int, uri: Uri?) {
                normalGroup?.visibility = View.GONE
                finishGroup?.visibility = View.VISIBLE
                recordGroup?.visibility = View.GONE
                titleText?.visibility = View.VISIBLE
                holdImage?.visibility = View.GONE
                timeText?.setText("${duration}s")
                recordingBg?.visibility = View.GONE
                contentBg?.setBackgroundResource(R.drawable.bg_greet_voice)
                holdImage?.setImageResource(R.mipmap.greet_btn_voice)
                audioUri = uri
                this@AddVoiceFragment.duration = duration
            }
        }
    }

    override fun initData() {
        // 监听
        viewModel?.result?.observe(
            this@AddVoiceFragment,
            Observer {
                // Any emitted value closes the screen; DataAddCallback posts one after the add
                // request succeeds.
                activity?.onBackPressed()
            }
        )
    }

    override fun initObserver() {
    }

    override fun initBeforeView() {
    }

    override fun onStatusChanged(state: Int) {
    }

    override fun getLoadingTarget(): Any? {
        // Looked up on each call, so this is null before the view exists or after it is destroyed.
        return view?.findViewById<View>(R.id.loading_layout)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
