/*
 * Lets the user build an ordered list of photo paths shown in a three-column grid. Tapping the
 * slot just past the last photo opens a cropping image picker, tapping an existing photo opens the
 * profile-photo dialog, and onClick handles the replace and delete ids. A picked file goes to the
 * activity's LiveAucthenViewModel for upload, and the uploadedImage observer later inserts or
 * replaces the returned path at mPosition. mPosition and mRequestCode link these steps: they are
 * set when a slot is chosen or a pick returns, and they are read when the upload value arrives.
 */
package com.alroto.live.module.liveauthen.fragment

import app.photo.PhotoGridAdapter
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.init.DispatchClickListener
import app.util.ToastUtils
import com.alroto.live.module.liveauthen.R
import com.alroto.live.module.liveauthen.activity.LiveAucthenActivity
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog
import image.GlideImageLoader
import item.callback.ActionCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectionModel
import java.io.File
import com.alroto.live.module.liveauthen.viewModel.LiveAucthenViewModel
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage

class AddPhotoFragment : Fragment(), ActionCallback, View.OnClickListener {
    companion object {
        /**
         * Count shown in the add_photo_tip button text before any photos exist.
         */
        const val DEFAULT_INT = 0

        /**
         * Request code for picking a photo into the empty add slot, while REQUEST_CODE_REPLACE
         * marks a pick that overwrites the photo at mPosition.
         */
        private const val REQUEST_CODE_1 = 94
        const val REQUEST_CODE_REPLACE = 95
    }

    /**
     * Non-null view of the host activity that the callback classes use, valid only after onAttach
     * has run.
     */
    val liveAuthenActivity: LiveAucthenActivity get() = this.mActivity
    private lateinit var mContext: Context
    private lateinit var mActivity: LiveAucthenActivity

    /**
     * Looks the id up in the current view on every call and returns null before onCreateView or
     * after the view is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    var mAdapter: PhotoGridAdapter? = null

    private var mProfileDialog: OzoProfilePhotoDialog? = null

    /**
     * Records which request produced the latest upload, so the upload observer can choose between
     * replacing and inserting.
     */
    var mRequestCode = 0
    /**
     * Photo paths in display order, exposed as a plain field for Java callers. After onViewCreated
     * it may be the very list held by the activity's authenBean.
     */
    @JvmField
    var mPhotos: MutableList<String> = mutableListOf()
    /**
     * Grid slot being acted on. -1 means no pick is pending, and in that case the upload observer
     * ignores incoming values.
     */
    var mPosition = -1

    override fun onItemSelected(mPosition: Int) {
        this.mPosition = mPosition
        // Index mPhotos.size is the trailing add slot. With 2 photos, position 2 passes 2 > 1 and
        // opens the picker, while 0 or 1 opens the dialog.
        if (mPosition > mPhotos.size - 1) {
            // Picker crops at a fixed 30:41 aspect ratio and loads images through Glide.
            val selectionModel = PictureSelectionModel(PictureSelector(this.activity, this), 1)
            selectionModel.config.themeStyleId = R.style.picture_white_style
            selectionModel.config.selectionMode = 1
            selectionModel.imageEngine(GlideImageLoader.getInstance())
            selectionModel.config.enableCrop = true
            selectionModel.withAspectRatio(30, 41)
            selectionModel.forResult(REQUEST_CODE_1)
        } else {
            mProfileDialog!!.showOptions(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks fall through, so mRequestCode and mPosition keep their earlier values.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_1 -> {
                    mRequestCode = REQUEST_CODE_1
                    // Only the first selected item is used. The upload starts only when its path
                    // names an existing regular file; otherwise nothing happens and mPosition
                    // stays set.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val selectedImg = selectList[0].path
                    val file = File(selectedImg)
                    if (file.isFile && file.exists()) {
                        (liveAuthenActivity.viewModel as LiveAucthenViewModel).uploadPhoto(file)
                    }
                }
                REQUEST_CODE_REPLACE -> {
                    mRequestCode = REQUEST_CODE_REPLACE
                    // The old photo stays until the upload succeeds, so a failed upload keeps it.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val selectedImg = selectList[0].path
                    val file = File(selectedImg)
                    if (file.isFile && file.exists()) {
                        (liveAuthenActivity.viewModel as LiveAucthenViewModel).uploadPhoto(file)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast ties this fragment to LiveAucthenActivity, and any other host throws
        // ClassCastException here.
        this.mActivity = context as LiveAucthenActivity
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied.
        return LayoutInflater.from(mContext).inflate(R.layout.fragment_add_photo, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!
            .setOnClickListener(DispatchClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!
            .setText(String.format(getString(R.string.add_photo_tip), DEFAULT_INT))
        mAdapter = PhotoGridAdapter(mContext, mPhotos, this)
        // Three photos per row.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.recy_view)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recy_view)!!.adapter = mAdapter
        // The dialog receives this fragment as its callback target.
        mProfileDialog = OzoProfilePhotoDialog(requireActivity(), this)

        //图片上传成功回调
        (liveAuthenActivity.viewModel as LiveAucthenViewModel).uploadedImage.observe(
            viewLifecycleOwner,
            Observer<OzoUserImage> { uploaded ->
                val path = uploaded?.record?.image ?: ""
                // LiveData hands its latest value to a newly registered observer. This guard stops
                // an already handled upload from being added again when the view is recreated,
                // because mPosition is -1 by then.
                if (mPosition < 0) return@Observer
                if (TextUtils.isEmpty(path)){
                    requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.isEnabled = false
                    requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.text = getString(R.string.submit)
                    requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.background = ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.sp_6_yellow_mix, null)
                    ToastUtils.showResourceText(R.string.uploading_not_commit)
                    return@Observer
                }//如果有上传图片正在请求网络的话 则直接吐司并阻断提交数据
                requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.text = getString(R.string.submit)
                requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.isEnabled = true
                requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.background = ResourcesCompat.getDrawable(requireActivity().resources, R.drawable.sp_6_yellow, null)
                // A replace keeps the list size. An insert at the add slot appends: with 3 photos,
                // mPosition 3 puts the new path at index 3.
                if (mRequestCode == REQUEST_CODE_REPLACE) {
                    mAdapter?.replacePos(path, mPosition)
                } else {
                    mPhotos.add(mPosition, path)//添加图片
                    mAdapter?.setData(mPhotos)
                }
                // Clears the pending slot so a repeated delivery is dropped by the guard above.
                mPosition = -1
                requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.text =
                    String.format(getString(R.string.add_photo_tip), mPhotos.size)
            }
        )

        // Restores photos already held by the activity. After this, mPhotos and authenBean.photos
        // are one list, so later edits here change both.
        if (liveAuthenActivity.authenBean?.photos?.isNotEmpty() == true
            && liveAuthenActivity.authenBean?.photos != null
        ) {
            mPhotos = liveAuthenActivity.authenBean?.photos!! as MutableList<String>
            mAdapter!!.setData(mPhotos)
            requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.text =
                String.format(
                    getString(R.string.add_photo_tip),
                    mPhotos.size
                )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only opens the picker. The swap itself happens in the upload observer, which
            // REQUEST_CODE_REPLACE routes to replacePos.
            R.id.replace -> {
                val selectionModel = PictureSelectionModel(PictureSelector(this.activity, this), 1)
                selectionModel.config.themeStyleId = R.style.picture_white_style
                selectionModel.config.selectionMode = 1
                selectionModel.imageEngine(GlideImageLoader.getInstance())
                selectionModel.config.enableCrop = true
                selectionModel.withAspectRatio(30, 41)
                // The old photo is only replaced once the upload succeeds, because it is not yet
                // known whether the new pick will succeed.
                selectionModel.config.enablePreview = true
                selectionModel.forResult(REQUEST_CODE_REPLACE)
                // 替换 上传成功后才替换之前的照片 ,因为不知道选择新的图片是否成功
            }
            R.id.delete -> {
                // mPosition is the slot chosen last in onItemSelected.
                mPhotos.removeAt(mPosition)
                // Removal is local, with no upload or request, and the button text is refreshed to
                // the new count, e.g. 3 photos become 2.
                mAdapter!!.setData(mPhotos)
                requireView().findViewById<AppCompatTextView>(R.id.btn_next_photo)!!.text =
                    String.format(getString(R.string.add_photo_tip), mPhotos.size)
            }
        }
    }

}
