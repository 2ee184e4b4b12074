package talrolia

import android.os.Bundle
import android.text.TextUtils
import android.view.View


import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper


import java.io.File

import app.ozo.callback.AudioRunnable
import app.keys.KeyTableBuilder
import app.service.ServiceRegistry

import preview.PreviewLauncher
import media.MediaUtils
import listener.AudioDismissListener
import listener.AudioSeekListener
import router.ActivityRouter
import mime.MimeTypes
import vd.b_2
import com.luck.picture.lib.dialog.PictureCustomDialog
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picker grid's item tap, which stood as kind 0 of ItemClickHandler: preview, direct return,
 * the audio dialog or a toggled selection. It needs the picker's own grid screen (its adapter,
 * preview and audio dialog), which the PictureSelector stand-in does not have (it hands the pick to
 * the platform's document picker), so this class is out of the build.
 */
class PickerItemClickHandler : View.OnClickListener {

    val kind: Int
    val holder: Any?
    val item: Any?
    val path: String
    val position: Int
    val extra: Any?

    constructor(
        holder: PickerHolder,
        item: LocalMedia,
        path: String,
        position: Int,
        extra: PickerHolder.PickerItem
    ) {
        // Kind 0 is the media picker grid; onClick casts holder to PickerHolder, item to
        // LocalMedia and extra to PickerHolder.PickerItem.
        kind = 0
        this.holder = holder
        this.item = item
        this.path = path
        this.position = position
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val h = holder as PickerHolder
                val item = item as LocalMedia
                val path = path
                var position = position
                val extra = extra as PickerHolder.PickerItem
                // With this config flag set, an item marked original size ignores the click and
                // only the tracking call runs.
                if (h.config.a1 && item.isOriginalSize) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    val realPath = item.realPath
                    // A non-empty realPath whose file is gone hands the path off to ActivityRouter
                    // instead of previewing; an empty realPath skips this check.
                    if (!TextUtils.isEmpty(realPath) && !File(realPath).exists()) {
                        ActivityRouter.open(h.context, MimeTypes.getUri(h.context, path))
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    } else {
                        // When the first grid cell is not media, adapter positions are one ahead
                        // of the data list, so a click at 3 maps to data index 2 and a click at 0
                        // becomes -1.
                        if (h.skipFirst) {
                            position--
                        }
                        // -1 means that leading cell itself was clicked, so nothing is opened.
                        if (position == -1) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        } else {
                            MediaUtils.resize(
                                h.context, item,
                                h.config.e1, h.config.f1, null
                            )
                            // When set, the click previews or returns the item instead of toggling its selection
                            val flag = if (MimeTypes.isImage(path) && h.config.h0) {
                                true
                            } else if (h.config.n) {
                                true
                            } else if (MimeTypes.isVideo(path) && (h.config.i0 || h.config.A == 1)) {
                                true
                            } else {
                                MimeTypes.isAudio(path) && (h.config.j0 || h.config.A == 1)
                            }
                            // Duration limits apply only on this preview path; toggling selection
                            // below skips them.
                            if (flag) {
                                if (MimeTypes.isVideo(item.mimeType)) {
                                    val minDur = h.config.I
                                    // Limits are in milliseconds and shown in seconds: I = 3000
                                    // rejects a 2500 ms clip with "3"; zero or less disables the
                                    // check.
                                    if (minDur > 0 && item.duration < minDur) {
                                        h.showToast(
                                            h.context.getString(
                                                R.string.picture_choose_min_seconds,
                                                minDur / 1000
                                            )
                                        )
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        // Tracking is recorded before each early return, since the
                                        // trailing call below would be skipped.
                                        return
                                    }
                                    val maxDur = h.config.H
                                    if (maxDur > 0 && item.duration > maxDur) {
                                        h.showToast(
                                            h.context.getString(
                                                R.string.picture_choose_max_seconds,
                                                maxDur / 1000
                                            )
                                        )
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                        return
                                    }
                                }
                                val ps = h.activity as PictureSelectorActivity
                                // Single-pick mode with direct return: the item is returned at
                                // once rather than previewed.
                                if (ps.m_3.A == 1 && ps.m_3.n) {
                                    val result = ArrayList<LocalMedia>()
                                    result.add(item)
                                    if (ps.m_3.m0 && MimeTypes.isImage(item.mimeType)
                                        && !ps.m_3.F0
                                    ) {
                                        // The item is removed from the adapter before the preview
                                        // launcher opens for that single image.
                                        ps.R_2.removeItems(result)
                                        PreviewLauncher.launch(ps, item.id, item.mimeType)
                                    } else {
                                        ps.handlerResult(result)
                                    }
                                } else {
                                    val data = ps.R_2.data
                                    // Indexes with the shifted position, so data[position] is the
                                    // same media as item when the grid has a leading cell.
                                    val media = data[position]
                                    val mediaMime = media.mimeType
                                    val bundle = Bundle()
                                    val result = ArrayList<LocalMedia>()
                                    if (MimeTypes.isVideo(mediaMime)) {
                                        // A single video pick that is not set to preview is
                                        // returned directly; otherwise it opens with request code
                                        // 166.
                                        if (ps.m_3.A == 1 && !ps.m_3.i0) {
                                            result.add(media)
                                            ps.onResult(result)
                                        } else {
                                            bundle.putParcelable("mediaKey", media)
                                            ActivityRouter.startForResult(ps, bundle, 166)
                                        }
                                    } else if (MimeTypes.isAudio(mediaMime)) {
                                        if (ps.m_3.A == 1) {
                                            result.add(media)
                                            ps.onResult(result)
                                        } else {
                                            val audioPath = media.realPath
                                            if (!ps.isFinishing) {
                                                // The dialog and its views are stored on the
                                                // activity so the button, seek and dismiss listeners
                                                // there can reach them.
                                                ps.Z = PictureCustomDialog(ps, R.layout.picture_audio_dialog)
                                                val win = ps.Z.window
                                                if (win != null) {
                                                    win.setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle)
                                                }
                                                ps.M =
                                                    ps.Z.findViewById(R.id.tv_musicStatus)
                                                ps.O =
                                                    ps.Z.findViewById(R.id.tv_musicTime)
                                                ps.W =
                                                    ps.Z.findViewById(R.id.musicSeekBar)
                                                ps.N =
                                                    ps.Z.findViewById(R.id.tv_musicTotal)
                                                ps.J =
                                                    ps.Z.findViewById(R.id.tv_PlayPause)
                                                ps.K =
                                                    ps.Z.findViewById(R.id.tv_Stop)
                                                ps.L =
                                                    ps.Z.findViewById(R.id.tv_Quit)
                                                // Playback setup is posted 30 ms later, after the
                                                // dialog is created; one shared listener serves
                                                // play, stop and quit.
                                                ps.t.postDelayed(
                                                    AudioRunnable(ps, audioPath),
                                                    30
                                                )
                                                ps.J.setOnClickListener(
                                                    ps.c_2(audioPath)
                                                )
                                                ps.K.setOnClickListener(
                                                    ps.c_2(audioPath)
                                                )
                                                ps.L.setOnClickListener(
                                                    ps.c_2(audioPath)
                                                )
                                                ps.W.setOnSeekBarChangeListener(
                                                    AudioSeekListener(ps)
                                                )
                                                ps.Z.setOnDismissListener(
                                                    AudioDismissListener(ps, audioPath)
                                                )
                                                ps.t.post(ps.i0)
                                                ps.Z.show()
                                            }
                                        }
                                    } else {
                                        val selectData = ps.R_2.getSelectedData()
                                        // The full list goes through the registry rather than the
                                        // bundle; only the selected items are parceled.
                                        ServiceRegistry.getInstance().entries = ArrayList(data)
                                        bundle.putParcelableArrayList(
                                            "selectList",
                                            selectData as ArrayList<LocalMedia>
                                        )
                                        bundle.putInt("position", position)
                                        bundle.putBoolean("isOriginal", ps.m_3.F0)
                                        bundle.putBoolean("isShowCamera", ps.R_2.isShowCamera)
                                        // Album id and count come from tags on the folder title
                                        // view, converted by KeyTableBuilder.
                                        bundle.putLong(
                                            "bucket_id",
                                            KeyTableBuilder.toLong(ps.D.getTag(R.id.view_tag))
                                        )
                                        bundle.putInt("page", ps.w)
                                        bundle.putParcelable("PictureSelectorConfig", ps.m_3)
                                        bundle.putInt(
                                            "count",
                                            KeyTableBuilder.toInt(ps.D.getTag(R.id.view_count_tag))
                                        )
                                        bundle.putString(
                                            "currentDirectory",
                                            ps.D.text.toString()
                                        )
                                        // Request code 69 in single mode, 609 otherwise; result
                                        // handling tells the two modes apart by this code.
                                        ActivityRouter.startWithPath(
                                            ps, ps.m_3.Y, bundle,
                                            if (ps.m_3.A == 1) 69 else 609
                                        )
                                        // The enter animation comes from b_2.k1, the exit is a
                                        // fixed fade.
                                        ps.overridePendingTransition(
                                            b_2.k1.animIn,
                                            R.anim.picture_anim_fade_in
                                        )
                                    }
                                }
                            } else {
                                // Neither preview nor direct return applies, so the click toggles
                                // selection.
                                h.selectItem(extra, item)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }
                }
            }
        }
    }
}
