/*
 * Drives the beauty-settings camera screen on top of OzoBaseFaceUnityActivity. initView builds the
 * data factory, the CameraRenderer and the control view wiring. onPause saves the control view's
 * UI states, and onResume puts them back when the base flag restoreRequired is set. On back press
 * the current FaceBeauty values and filter list are copied into diskData and stored as JSON under
 * "faceBeautyData" when beautification is enabled; the JSON is always sent to
 * OzoFaceBeautyViewModel, whose uploadResult initObserver watches.
 */
package com.zallevio.module.fu

import android.view.MotionEvent
import android.widget.SeekBar
import beauty.BeautyCheckListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.core.entity.FUCameraConfig
import com.faceunity.core.renderer.CameraRenderer
import com.faceunity.ui.checkbox.CheckGroup
import com.faceunity.ui.control.FaceBeautyControlView
import com.google.gson.Gson
import com.zallevio.module.fu.base.OzoBaseFaceUnityActivity
import com.zallevio.module.fu.base.OzoFaceBeautyViewModel
import com.zallevio.module.fu.data.FaceBeautyDataFactory
import com.zallevio.module.fu.data.disksource.facebeauty.FUDiskFaceBeautyData
import app.faceunity.EmptyFloatCallback
import app.faceunity.FaceUnityConfig
import filter.FilterStore
import logging.DebugLogger
import app.main.ui.LiveDataObserver
import app.util.PrefsCache

@Route(path = "/face/beauty")
class OzoFaceBeautyActivity : OzoBaseFaceUnityActivity() {

    /**
     * Same object as bottomView, cast in initView; null until then.
     */
    private var mControlView: FaceBeautyControlView? = null
    private var dataFactory: FaceBeautyDataFactory? = null
    /**
     * Lateinit, so onBackPressed throws UninitializedPropertyAccessException if it runs before
     * initView.
     */
    private lateinit var diskData: FUDiskFaceBeautyData

    /**
     * Acts only on enable changes and does nothing while cameraRenderer is null; value changes are
     * ignored.
     */
    private val dataListener = object : FaceBeautyDataFactory.DataListener {
        override fun onEnabledChanged(enable: Boolean) {
            val renderer = cameraRenderer
            if (renderer != null) {
                if (!enable) {
                    renderer.S?.queueEvent(a7.a_2(renderer))
                }
                renderer.J = enable
            }
        }

        override fun onValueChanged(value: Int) {}
    }


    /**
     * Captured in onPause and consumed and cleared in onResume; initView and onDestroy also clear
     * it.
     */
    private var savedState: h7.b_2? = null

    override fun initView() {
        super.initView()

        dataFactory = FaceBeautyDataFactory(dataListener)
        // Reset so that only a state captured by a later onPause can be restored.
        savedState = null
        diskData = FUDiskFaceBeautyData()

        (bottomView as FaceBeautyControlView).also { mControlView = it }.setResetButton(false)

        // Built from glSurface, a default FUCameraConfig and renderCallback; dataListener reads
        // this field, so enable changes before this point are dropped.
        cameraRenderer =
            CameraRenderer(glSurface, FUCameraConfig(), renderCallback)

        // Nexus 6P gets its own camera input matrix
        if (FaceUnityConfig.deviceModel == "Nexus 6P") {
            val mtx = floatArrayOf(
                0f, 1f, 0f, 0f,
                -1f, 0f, 0f, 0f,
                0f, 0f, 1f, 0f,
                1f, 0f, 0f, 1f
            )
            cameraRenderer?.a0 = mtx
        }
        // The exposure seek bar is optional in the layout; a missing one is skipped by the safe
        // call.
        findViewById<SeekBar>(R.id.seek_photograph_light)?.setOnSeekBarChangeListener(exposureListener)
        backView?.setOnClickListener(this)
        btnCameraChange?.setOnClickListener(this)
        val beautyCheckListener =
            BeautyCheckListener(this)
        renderInputGroup?.setOnCheckedChangeListener(beautyCheckListener)
        // Hands dataFactory to the control view; onResume repeats this call when restoreRequired
        // is set.
        dataFactory?.also {
            mControlView?.j(it)

        }
        mControlView?.setOnBottomAnimatorChangeListener(EmptyFloatCallback())
    }


    val cameraFacing: Int
        get() = 1


    override fun onDestroy() {
        super.onDestroy()

        // Cleared after the base teardown so captured states are not kept past destroy.
        savedState = null

    }

    override fun onRelease() {
        super.onRelease()
        // Released here but not set to null, so later null checks on dataFactory still pass.
        dataFactory?.release()

    }

    override fun getCustomLayoutId(): Int {
        return R.layout.layout_control_face_beauty
    }

    /** The beauty screen's entry of FunctionConfigModel. */
    override fun getFunctionId(): Int = 1

    /**
     * onBackPressed triggers the upload whose result arrives here, handled by a LiveDataObserver
     * bound to this activity.
     */
    override fun initObserver() {
        (viewModel as OzoFaceBeautyViewModel).uploadResult.observe(
            this, LiveDataObserver(
                this
            ))
    }


    /**
     * diskData is filled from the live settings, kept in prefs and uploaded.
     */
    override fun onBackPressed() {
        // One Gson instance serializes diskData for both prefs and upload, so both receive the
        // same JSON when beautification is enabled.
        val gson = Gson()
        // When beautification is disabled nothing is copied or stored. The upload still sends
        // diskData as it stands, e.g. the fresh FUDiskFaceBeautyData from initView on a first back
        // press.
        if (FaceUnityConfig.beautificationEnable) {
            val faceBeauty: FaceBeauty? =
                FaceBeautyDataFactory.faceBeauty
            val faceBeautyFilterList: java.util.ArrayList<g7.g_2>? =
                FilterStore.getFilters()
            // A null faceBeauty leaves diskData unchanged, but it is still serialized, stored and
            // uploaded.
            if (faceBeauty != null) {
                diskData.blurType = faceBeauty.blurType
                diskData.blurIntensity = faceBeauty.blurIntensity
                diskData.colorIntensity = faceBeauty.colorIntensity
                diskData.redIntensity = faceBeauty.redIntensity
                diskData.sharpenIntensity = faceBeauty.sharpenIntensity
                diskData.eyeBrightIntensity = faceBeauty.eyeBrightIntensity
                diskData.toothIntensity = faceBeauty.toothIntensity
                diskData.removePouchIntensity = faceBeauty.removePouchIntensity
                diskData.removeLawPatternIntensity = faceBeauty.removeLawPatternIntensity
                diskData.cheekThinningIntensity = faceBeauty.cheekThinningIntensity
                diskData.cheekVIntensity = faceBeauty.cheekVIntensity
                diskData.cheekNarrowIntensity = faceBeauty.cheekNarrowIntensity
                diskData.cheekShortIntensity = faceBeauty.cheekShortIntensity
                diskData.cheekSmallIntensity = faceBeauty.cheekSmallIntensity
                diskData.cheekBonesIntensity = faceBeauty.cheekBonesIntensity
                diskData.lowerJawIntensity = faceBeauty.lowerJawIntensity
                diskData.eyeEnlargingIntensity = faceBeauty.eyeEnlargingIntensity
                diskData.eyeCircleIntensity = faceBeauty.eyeCircleIntensity
                diskData.chinIntensity = faceBeauty.chinIntensity
                diskData.forHeadIntensity = faceBeauty.forHeadIntensity
                diskData.noseIntensity = faceBeauty.noseIntensity
                diskData.mouthIntensity = faceBeauty.mouthIntensity
                diskData.canthusIntensity = faceBeauty.canthusIntensity
                diskData.eyeSpaceIntensity = faceBeauty.eyeSpaceIntensity
                diskData.eyeRotateIntensity = faceBeauty.eyeRotateIntensity
                diskData.longNoseIntensity = faceBeauty.longNoseIntensity
                diskData.philtrumIntensity = faceBeauty.philtrumIntensity
                diskData.smileIntensity = faceBeauty.smileIntensity
                diskData.browHeightIntensity = faceBeauty.browHeightIntensity
                diskData.browSpaceIntensity = faceBeauty.browSpaceIntensity
                diskData.eyeLidIntensity = faceBeauty.eyeLidIntensity
                diskData.eyeHeightIntensity = faceBeauty.eyeHeightIntensity
                diskData.browThickIntensity = faceBeauty.browThickIntensity
                diskData.lipThickIntensity = faceBeauty.lipThickIntensity
                diskData.faceThreeIntensity = faceBeauty.faceThreeIntensity

                // 滤镜
                if (faceBeautyFilterList != null) {
                    // Keys come from entry.a, so a repeated key keeps the d of the last entry with
                    // it.
                    for (entry in faceBeautyFilterList) {
                        diskData.filterMap[entry.a] = entry.d
                    }
                }
                diskData.filterName = faceBeauty.filterName
                diskData.filterIntensity = faceBeauty.filterIntensity
            }
            val faceBeautyString = gson.toJson(diskData)
            DebugLogger.log("faceBeautyString = ", faceBeautyString, "FU")
            // Skipped when PrefsCache.prefs is null; the upload below still runs.
            PrefsCache.prefs?.encode("faceBeautyData", faceBeautyString)
        }

        (viewModel as OzoFaceBeautyViewModel).uploadFaceBeautyData(gson.toJson(diskData))

    }

    override fun onPause() {
        // Captured on every pause, before super.onPause, even when no restore follows.
        savedState = mControlView?.getUIStates()
        super.onPause()
    }

    override fun onResume() {
        // When restoreRequired is false, savedState stays as captured until the next onPause
        // replaces it.
        if (restoreRequired) {
            mControlView?.also {
                // The !! throws if initView has not run yet.
                it.j(dataFactory!!)

            }
            mControlView?.also {
                // With no captured state only the re-attach above happens; otherwise state.a,
                // state.b and state.c are applied and both adapters redraw.
                savedState?.let { state ->
                    it.w = state.a
                    it.x = state.b
                    val beautyRadioGroup =
                        it.f(com.faceunity.ui.R.id.beauty_radio_group) as CheckGroup
                    beautyRadioGroup.b(state.c)
                    it.mBeautyAdapter.notifyDataSetChanged()
                    it.mFiltersAdapter.notifyDataSetChanged()
                }
            }
            // Both are cleared so the next resume without a new restore request skips this block.
            restoreRequired = false
            savedState = null
        }
        super.onResume()
    }

    /**
     * Activity.onTouchEvent runs only for touches no view consumed, so taps outside the controls
     * pass -1 to the beauty radio group's b, the method onResume calls with state.c; the event
     * then goes on to default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mControlView?.let {
            val beautyRadioGroup =
                it.f(com.faceunity.ui.R.id.beauty_radio_group) as CheckGroup
            beautyRadioGroup.b(-1)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
