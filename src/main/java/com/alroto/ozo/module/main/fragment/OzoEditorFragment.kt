/*
 * Profile editing screen that fills its views from the host ProfileOzoActivity's UserCenterBean
 * and sends each edit (nickname, signature, tags, photos, voice clip, social account) into that
 * activity's UserProfileViewModel. initObserver binds profileActivity, the adapters and the
 * dialogs, so it must have run before any tag, save, photo or click callback, since those all go
 * through profileActivity. Photo taps, picker results and deletes share the records list and
 * selectedIndex. Voice data moves as one string of the form uri|duration, which initObserver
 * splits and onActivityResult rebuilds.
 */
package com.alroto.ozo.module.main.fragment

import app.anchor.chat.RecordAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import item.callback.ActionCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.activity.ProfileOzoActivity
import com.alroto.ozo.module.main.adapter.OzoSocialAccountAdapter
import com.alroto.ozo.module.main.dialog.OzoEditTextDialog
import com.alroto.ozo.module.main.dialog.OzoProfilePhotoDialog
import com.alroto.ozo.module.main.dialog.OzoProfileTagsDialog
import editor.ProfileClickListener
import editor.ProfileObserver
import image.GlideImageLoader
import io.rong.imkit.manager.AudioPlayManager
import java.text.SimpleDateFormat
import java.util.Date
import com.luck.picture.lib.entity.LocalMedia
import app.event.IdentityObserver
import com.luck.picture.lib.PictureSelectionModel
import app.viewmodel.UserProfileViewModel
import com.luck.picture.lib.PictureSelector
import app.listener.ItemClickListener
import tags.TagAdapter
import app.earning.adapter.TextLengthUtils
import app.util.DeviceInfo2
import app.click.ClickDispatcher

/**
 * Single hub for the callbacks of the tag dialog, the text dialog, the photo adapter and the photo
 * dialog's replace/delete buttons.
 */
class OzoEditorFragment : BaseFragment<UserProfileViewModel>(), ActionCallback, View.OnClickListener,
    OzoProfileTagsDialog.SelectCallback, OzoEditTextDialog.OnSaveListener {

    /**
     * Assigned only in initObserver; every later callback casts its viewModel to
     * UserProfileViewModel.
     */
    private lateinit var profileActivity: ProfileOzoActivity
    @JvmField var isPlaying = false
    /**
     * Matched against incoming results in onActivityResult, next to the picker codes 91, 92 and
     * 93.
     */
    val voiceRequestCode = 1005
    val socialRequestCode = 1006
    @JvmField var voiceUri: String? = ""
    private var socialAccountAdapter: OzoSocialAccountAdapter? = null
    /**
     * Row in socialAccountAdapter whose account text a socialRequestCode result overwrites; it
     * starts at the first row.
     */
    var selectedAccountIndex = DEFAULT_INDEX
    var recordAdapter: RecordAdapter? = null
    private var tagAdapter: TagAdapter? = null
    private var photoDialog: OzoProfilePhotoDialog? = null
    var tagsItems: MutableList<OzoTagsItem>? = null
    /**
     * The same list instance backs recordAdapter, so edits here are what setList re-publishes.
     */
    var records: MutableList<OzoRecordBean> = ArrayList()
    var editTextDialog: OzoEditTextDialog? = null
    /**
     * Photo position of the last tap; onClick reads it for replace and delete, so a tap must come
     * first.
     */
    private var selectedIndex = -1
    var userCenter: UserCenterBean? = null
    var selectedTags: MutableList<OzoTagsItem> = ArrayList()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): UserProfileViewModel {
        return ViewModelProvider(this).get(UserProfileViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_editor

    override fun initBeforeView() {

    }

    override fun clearViews() {

    }

    override fun initView(view: View) {
        // Animation handed to ClickDispatcher for the voice bubble, separate from the per-view
        // ProfileClickListener instances below.
        val anim =
            ResourcesCompat.getDrawable(resources, R.drawable.greet_list_voice_play_com, null) as AnimationDrawable
        // Each tappable row gets its own ProfileClickListener, told apart by the index 0 to 4.
        requireView().findViewById<LinearLayout>(R.id.lin_interests)
            .setOnClickListener(ProfileClickListener(this, 0))
        requireView().findViewById<AppCompatTextView>(R.id.tv_name)
            .setOnClickListener(ProfileClickListener(this, 1))
        requireView().findViewById<LinearLayout>(R.id.lin_person_date)
            .setOnClickListener(ProfileClickListener(this, 2))
        requireView().findViewById<View>(R.id.view_voice_back)?.setOnClickListener(
            ClickDispatcher(this, anim))

        requireView().findViewById<AppCompatTextView>(R.id.tv_birthday)
            ?.setOnClickListener(ProfileClickListener(this, 3))
        requireView().findViewById<TextView>(R.id.tv_record_voice)
            ?.setOnClickListener(ProfileClickListener(this, 4))
        socialAccountAdapter = OzoSocialAccountAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recy_social)?.setAdapter(socialAccountAdapter)
        socialAccountAdapter?.setOnItemClickListener(ItemClickListener(this))
    }

    override fun initObserver() {
        val channel =
            DeviceInfo2.appContext?.run { packageManager.getPackageInfo(packageName, 0).packageName } ?: ""
        if ("com.ts.lisa.live.anchor" == channel) {
            if (OzoAccountManager.getInstance().gender == "2") {

            }
        }
        profileActivity = activity as ProfileOzoActivity
        editTextDialog = OzoEditTextDialog(requireContext(), this)
        // Photos sit three per row; tags below use a flexbox manager so they wrap by width.
        val imagesLayoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.recycle_ablum).setLayoutManager(
            imagesLayoutManager
        )
        recordAdapter = RecordAdapter(
            requireContext(), records, this
        )
        requireView().findViewById<RecyclerView>(R.id.recycle_ablum).setAdapter(recordAdapter)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setLayoutManager(FlexboxLayoutManager(requireContext()))

        var duration: String? = null
        tagAdapter = TagAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(tagAdapter)
        photoDialog = OzoProfilePhotoDialog(requireActivity(), this)
        // The reply arrives through tagsData, which initData observes.
        viewModel?.getTagsRequest()
        userCenter = profileActivity.userCenter
        userCenter?.let { it ->
            viewModel?.userCenter?.setValue(it)
            requireView().findViewById<AppCompatTextView>(R.id.tv_name).text =
                it.user_detail?.nickname

            // birthday is in seconds, so it is scaled to milliseconds; 1700000000 becomes
            // 1700000000000 ms, and a null birthday formats the epoch start.
            requireView().findViewById<AppCompatTextView>(R.id.tv_birthday).text =
                SimpleDateFormat("yyyy-MM-dd").format(
                    Date(
                        (it.user_detail?.birthday ?: 0L) * 1000
                    )
                )
            requireView().findViewById<AppCompatTextView>(R.id.tv_date_detail).text =
                it.user_detail?.signature
            tagAdapter?.setList(it.user_detail?.tags)

            // Null or empty photo lists add nothing; each photo becomes a record with an empty
            // third field.
            it.user_detail?.photos.let { list ->
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        records.add(OzoRecordBean(it.id, it.image, "", it.status))
                    }
                }
            }
            recordAdapter?.setList(records)
            // The activity keeps its own copy of the photo list, which updatePhotos then
            // publishes.
            profileActivity.recordList.addAll(records)
            (profileActivity.viewModel as UserProfileViewModel).updatePhotos(profileActivity.recordList)
            // Voice views are shown only when audio is non-null with a non-zero trimmed length;
            // otherwise they are made INVISIBLE, which keeps their layout space.
            if (it.user_detail?.audio?.let{TextLengthUtils.trimmedLength(it)!=0} == true) {
                requireView().findViewById<View>(R.id.view_voice_back).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatImageView>(R.id.voice_play).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatTextView>(R.id.voice_duration).setVisibility(View.VISIBLE)

                // stored as "<uri>|<duration>"
                val audio = it.user_detail?.audio
                // Example: "clip.aac|15" gives voiceUri "clip.aac" and duration "15", shown with a
                // closing quote mark.
                voiceUri = audio?.substring(0, audio.indexOf("|"))
                if (audio != null) {
                    duration = audio.substring(audio.indexOf("|") + 1)
                }
                requireView().findViewById<AppCompatTextView>(R.id.voice_duration)
                    ?.setText("$duration”")
            } else {
                requireView().findViewById<View>(R.id.view_voice_back).setVisibility(View.INVISIBLE)
                requireView().findViewById<AppCompatImageView>(R.id.voice_play).setVisibility(View.INVISIBLE)
                requireView().findViewById<AppCompatTextView>(R.id.voice_duration).setVisibility(View.INVISIBLE)
            }
            // Unlike the voice views, an empty or null platform list removes the social section
            // from the layout with GONE.
            if (it.platform.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.lin_social_account)
                    ?.setVisibility(View.GONE)
            } else {
                requireView().findViewById<LinearLayout>(R.id.lin_social_account)
                    ?.setVisibility(View.VISIBLE)
                socialAccountAdapter?.setList(it.platform)

            }

        }
    }

    /**
     * Rebuilds selectedTags from the dialog's index set, dropping indices outside tagsItems. A
     * null set clears the tags, but a non-empty one requires tagsItems to be set. The result goes
     * to the activity's view model as both tagOptions and tags, and to the on-screen tag list.
     */
    override fun onSelected(selected: MutableSet<Int>?) {
        selectedTags.clear()
        for (index in selected.orEmpty()) {
            if (index > -1 && index < tagsItems!!.size) {
                selectedTags.add(tagsItems!![index])
            }
        }
        (profileActivity.viewModel as UserProfileViewModel).tagOptions.setValue(selectedTags)
        (profileActivity.viewModel as UserProfileViewModel).tags = selectedTags
        tagAdapter?.setList(selectedTags)
    }

    /**
     * A type of "name" edits the nickname; any other type edits the signature. Each is compared
     * with the value first loaded into userCenter, not the last saved one, so typing the original
     * back skips the update.
     */
    override fun onSave(name: String?, type: String) {
        if (type == "name") {
            if (name != userCenter?.user_detail?.nickname) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_name).text = name
                (profileActivity.viewModel as UserProfileViewModel).nickname.setValue(name)
            }
        } else {
            if (name != userCenter?.user_detail?.signature) {
                (profileActivity.viewModel as UserProfileViewModel).signature.setValue(name)
                requireView().findViewById<AppCompatTextView>(R.id.tv_date_detail).text = name
            }
        }

    }

    /**
     * The tapped position is copied to the fragment, the activity and its view model, so a later
     * replace or delete acts on the same slot.
     */
    override fun onItemSelected(position: Int) {
        selectedIndex = position
        profileActivity.selectedIndex = position
        (profileActivity.viewModel as UserProfileViewModel).selectedIndex = selectedIndex
        try {
            // A position equal to records.size is one past the last photo and opens the picker.
            // With three photos, tapping position 3 uses code 91; with none, position 0 uses code
            // 93.
            if (position == records.size) {
                val requestCode =
                    if (position == 0) 93 else 91
                // Single selection with preview, compression and a 30:41 aspect ratio; unlike
                // replace in onClick, cropping is not switched on.
                val selectionModel = PictureSelectionModel(PictureSelector(activity, this), 1)
                selectionModel.config.selectionMode = 1
                selectionModel.imageEngine(GlideImageLoader.getInstance())
                selectionModel.config.enablePreview = true
                selectionModel.withAspectRatio(30, 41)
                selectionModel.config.isCompress = true
                selectionModel.forResult(requestCode)
            } else {
                // The delete option is hidden for the DEFAULT_INDEX slot (the cover).
                photoDialog!!.showOptions(position == DEFAULT_INDEX)
            }
        } catch (e: IndexOutOfBoundsException) {

        }
    }

    override fun initData() {
        viewModel?.let {
            // The two ProfileObserver instances are told apart by their index: 0 for tag data, 1
            // for the activity's photo list.
            it.tagsData.observe(this, ProfileObserver(this, 0))
            it.userCenter.observe(this, IdentityObserver.INSTANCE)

        }
        (profileActivity.viewModel as UserProfileViewModel).photos.observe(this, ProfileObserver(this, 1))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // Codes 91 and 92 pass the whole picked list to tagList, while 93 passes only its
            // first item to selectedTag.
            if (requestCode == 91) {
                val imageList =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                (profileActivity.viewModel as UserProfileViewModel).tagList.setValue(imageList)
            } else if (requestCode == 92) {
                val imageList =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                (profileActivity.viewModel as UserProfileViewModel).tagList.setValue(imageList)
            } else if (requestCode == 93) {
                val imageList =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                (profileActivity.viewModel as UserProfileViewModel).selectedTag.setValue(imageList[0])
            } else if (requestCode == voiceRequestCode) {
                requireView().findViewById<View>(R.id.view_voice_back).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatImageView>(R.id.voice_play).setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatTextView>(R.id.voice_duration).setVisibility(View.VISIBLE)

                // The duration defaults to 0 when missing and is stored with the URI in the same
                // uri|duration form that initObserver parses.
                val duration = data?.getIntExtra("duration", 0)
                voiceUri = data?.getStringExtra("voiceUri")
                (profileActivity.viewModel as UserProfileViewModel).remark.setValue("$voiceUri|$duration")
                requireView().findViewById<AppCompatTextView>(R.id.voice_duration)
                    ?.setText("$duration”")

            } else if (requestCode == socialRequestCode) {
                (socialAccountAdapter!!.getItem(selectedAccountIndex) as OzoMineSocialBean).account =
                    "${data?.getStringExtra("account")}"
                socialAccountAdapter?.notifyItemChanged(selectedAccountIndex)
            }
        }
    }


    /**
     * view must not be null; ids other than replace and delete do nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.replace -> {
                // Replacing the slot at DEFAULT_INDEX uses code 93, so its result updates
                // selectedTag with one image; other slots use 92, which updates tagList.
                val requestCode =
                    if (selectedIndex == DEFAULT_INDEX) 93 else 92
                val selectionModel = PictureSelectionModel(PictureSelector(activity, this), 1)
                selectionModel.config.selectionMode = 1
                selectionModel.imageEngine(GlideImageLoader.getInstance())
                selectionModel.config.enablePreview = true
                selectionModel.withAspectRatio(30, 41)
                selectionModel.config.isCompress = true
                selectionModel.config.enableCrop = true
                selectionModel.forResult(requestCode)
            }

            R.id.delete -> {
                // Removes by the index saved in onItemSelected, then pushes the shortened list to
                // both the adapter and photosResult.
                records.removeAt(selectedIndex)
                recordAdapter!!.setList(records)
                (profileActivity.viewModel as UserProfileViewModel).photosResult.setValue(records)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped only if it is running, so the voice clip does not keep playing once
        // the screen is paused.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also checked here so playback that is still running when the fragment is destroyed gets
        // stopped.
        if (AudioPlayManager.getInstance().isPlaying) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onStatusChanged(newStatus: Int) {
    }
}
