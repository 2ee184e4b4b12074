/*
 * Dispatches child-view clicks from one of the edit-comment grids, reading and writing the grid
 * state that EditCommentActivity holds: its adapters, the full flags and the insert position. A
 * click whose id its kind does not handle does nothing.
 */
package listener

import android.content.Intent
import android.net.Uri
import android.view.View
import app.main.ui.EditCommentAudioListener
import app.main.ui.EditCommentVoiceListener
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.EditCommentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalrivio.module.greet.addvoice.AddVoiceFragment
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import image.GlideImageLoader
import io.rong.imkit.manager.AudioPlayManager

/**
 * Taps in the edit-comment screen's two grids. Kind 1, the voices: the add cell opens the
 * recorder panel, the delete mark removes a clip, the clip plays. Kind 0, the pictures: the add
 * cell opens the picker (the result is inserted at the tapped cell), the delete mark removes a
 * picture, a picture opens the preview. A grid that was full gets its add cell back (index 9)
 * after a removal.
 */
class CommentItemListener(private val activity: EditCommentActivity, private val kind: Int) :
    OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (kind == 1) {
            when (view.id) {
                R.id.con_add -> {
                    // The keyboard is hidden before the recorder panel covers the screen, and the
                    // panel learns the tapped position through its callback.
                    activity.hideKeyboardOnFocus()
                    val fragment = AddVoiceFragment()
                    fragment.callback = EditCommentVoiceListener(activity, position)
                    fragment.mode = "1"
                    // Adding the transaction to the back stack lets Back pop the panel and return
                    // to the grid.
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment, fragment)
                        .addToBackStack("Edit")
                        .commit()
                }
                R.id.icon_delect -> {
                    // The row is removed before the add cell is restored, so inserting at index 9
                    // assumes at least nine rows are left; with ten rows before the removal, nine
                    // remain and index 9 is the end.
                    activity.voiceAdapter?.removeAt(position)
                    if (activity.voiceFull) {
                        activity.voiceFull = false
                        activity.voiceAdapter?.addData(9, CommentVoiceItemBean("", "", "0", false, ""))
                    }
                }
                R.id.view_back_voice -> {
                    // A position with no row, or a missing adapter, ends the click without playing
                    // anything.
                    val bean = activity.voiceAdapter?.data?.getOrNull(position) ?: return
                    AudioPlayManager.getInstance().startPlay(
                        activity.applicationContext, Uri.parse(bean.content), true,
                        EditCommentAudioListener(bean, activity, position)
                    )
                }
            }
        } else {
            when (view.id) {
                R.id.con_add_image -> {
                    activity.insertPosition = position
                    val model = PictureSelectionModel(PictureSelector.create(activity), 1)
                    model.config.selectionMode = 2
                    model.imageEngine(GlideImageLoader.getInstance())
                    model.config.enableCrop = false
                    // Up to 11 cells in all, counting those already there.
                    model.config.maxSelectNum = 11 - (activity.imageAdapter?.data?.size ?: 0)
                    model.config.isMaxSelectEnabledMask = true
                    // The picker's result returns to the activity with request code 80, so its
                    // result handling must look for that code.
                    model.forResult(80)
                }
                R.id.icon_delect_image -> {
                    activity.imageAdapter?.removeAt(position)
                    if (activity.imageFull) {
                        activity.imageFull = false
                        activity.imageAdapter?.addData(9, CommentVoiceItemBean("", "", "0", false, ""))
                    }
                }
                R.id.iv_comment_image -> {
                    val images = ArrayList<String>()
                    // Only cells with non-blank content go into the preview list, which leaves out
                    // placeholder rows; every row must be a CommentVoiceItemBean or the cast
                    // throws.
                    activity.imageAdapter?.data?.forEach {
                        val content = (it as CommentVoiceItemBean).content
                        if (content.isNotBlank()) images.add(content)
                    }
                    val intent = Intent(activity, BitmapPictureActivity::class.java)
                    intent.putStringArrayListExtra("imageList", images)
                    // The extra keys imageList and positon must match what BitmapPictureActivity
                    // reads; the position passed is the grid position.
                    intent.putExtra("positon", position)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
