/*
 * Shows and edits a group's details: the members in a five-column grid that ends with one extra
 * entry, the group avatar and name, and a notification switch restored from preferences. initView
 * binds the views and listeners before initData fills them from the "user" and "targetId" extras.
 * A picked avatar is only previewed here, with its real path kept in newAvatarPath, and a name
 * saved in the edit dialog only changes the displayed text. The view model's add, update and
 * remove results are routed to GroupDetailObserver.
 */
package com.alroto.ozo.module.main.activity

import app.anchor.chat.CommentImageAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroto.lib.amazon.s3.AmazonS3Manager
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoItemBean
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.dialog.OzoEditTextDialog
import com.alroto.ozo.module.main.viewmodel.GroupDetailViewModel
import control.NotificationSwitchListener
import app.ui.dispatch.DispatchListener
import image.GlideImageLoader
import io.rong.imkit.widget.SettingItemView
import app.main.ui.GroupDetailClickListener
import app.main.ui.GroupDetailObserver
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import app.util.PrefsCache

class GroupDetailActivity : OzoBaseActivity(), OzoEditTextDialog.OnSaveListener {

    override fun getLoadTarget(): Any = findViewById(R.id.loading_layout) ?: this

    override fun initObserver() {
        val viewModel = this.viewModel as GroupDetailViewModel
        viewModel.addUserResult.observe(this, GroupDetailObserver(this, 0))
        viewModel.updateUserResult.observe(this, GroupDetailObserver(this, 1))
        // One observer class handles all three results, told apart by the codes 0, 1 and 2.
        viewModel.removeUserResult.observe(this, GroupDetailObserver(this, 2))
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

    @JvmField var groupMemberAdapter: CommentImageAdapter? = null
    var groupAvatarView: CustomImageView? = null
    @JvmField var editDialog: OzoEditTextDialog? = null
    @JvmField var groupNameView: AppCompatTextView? = null
    var notificationItem: SettingItemView? = null
    var targetId: String? = null
    @JvmField var groupInfo: GroupUserInfoBean? = null
    /**
     * Request code that onActivityResult checks to recognise the avatar picker's result.
     */
    val pickImageRequest = 4098
    /**
     * Real file path of the last picked avatar; empty until one is chosen.
     */
    @JvmField var newAvatarPath: String = ""
    @JvmField var removePosition: Int = -1

    override fun initData() {
        AmazonS3Manager.Companion.getInstance().initTransferUtility(mContext.applicationContext)
        val groupUserInfoItemBeanList = ArrayList<MultiItemEntity>()
        // The member list is handed to the adapter before it is filled, so the rows show only if
        // the adapter keeps this same list instance.
        groupMemberAdapter?.setNewInstance(groupUserInfoItemBeanList)
        editDialog = OzoEditTextDialog(this, this)
        this.targetId = intent.getStringExtra("targetId")
        // Both extras are required: the non-null cast fails without "user", and targetId!! below
        // throws without "targetId".
        val bean = intent.getSerializableExtra("user") as GroupUserInfoBean
        this.groupInfo = bean

        if (!bean.user.isNullOrEmpty()) {
            // Each member becomes a type 1 item built from its avatar, nickname and uid; a null or
            // empty user list skips this loop.
            for (user in bean.user) {
                groupUserInfoItemBeanList.add(GroupUserInfoItemBean(user.avatar, user.nickname, user.uid, 1))
            }
        }

        // One type 2 item with empty fields is always appended after the members, so two members
        // give three grid entries.
        groupUserInfoItemBeanList.add(GroupUserInfoItemBean("", "", "", 2))

        val loader = GlideImageLoader.getInstance()
        val group_avatar = bean.group_avatar
        val imageView = groupAvatarView!!
        loader.loadImage(this, group_avatar, imageView)
        groupNameView?.setText(bean.group_name)

        val targetId = this.targetId!!
        // restore the stored notification switch state of this group
        val noticeChecked = PrefsCache.prefs?.decodeBool("group_notice_" + targetId, false)
        // A null prefs store yields null here and leaves the switch untouched; otherwise a missing
        // key reads as false.
        if (noticeChecked != null) {
            notificationItem?.setChecked(noticeChecked)
        }
    }

    override fun initView() {
        val recyGroup = findViewById<RecyclerView>(R.id.recy_group)!!
        recyGroup.setLayoutManager(GridLayoutManager(this, 5))

        groupMemberAdapter = CommentImageAdapter(1)
        recyGroup.setAdapter(groupMemberAdapter)
        // Item clicks in the member grid go to a DispatchListener bound to this activity.
        groupMemberAdapter?.itemClickListener = DispatchListener(this)

        this.groupAvatarView = findViewById(R.id.group_avatar)!!
        findViewById<AppCompatTextView>(R.id.tv_title)!!.setText(getString(R.string.group_info))
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener( GroupDetailClickListener(this, 0))

        val tvRight = findViewById<AppCompatTextView>(R.id.tv_right)!!
        tvRight.setVisibility(View.VISIBLE)
        tvRight.setText(getString(R.string.save))
        tvRight.setOnClickListener( GroupDetailClickListener(this, 1))

        this.groupNameView = findViewById(R.id.tv_group_name)
        this.notificationItem = findViewById(R.id.notification)
        groupAvatarView?.setOnClickListener( GroupDetailClickListener(this, 2))
        groupNameView?.setOnClickListener( GroupDetailClickListener(this, 3))
        notificationItem?.setSwitchCheckListener(
            NotificationSwitchListener(this)
        )
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(GroupDetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_detail
    }

    override fun handleCode(code: Int) = Unit

    /**
     * Only the displayed name changes, and the type argument is ignored;
     * GroupAvatarSelectedHandler later compares this text with the stored group_name to decide
     * which name to send.
     */
    override fun onSave(str: String?, type: String) {
        this.groupNameView?.setText(str)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first selected item is used: its real path is stored for later, while its path
        // is loaded as the preview.
        if (resultCode == -1 && requestCode == pickImageRequest) {
            val listData = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            val realPath = listData[0].realPath
            this.newAvatarPath = realPath
            val loader = GlideImageLoader.getInstance()
            val path = listData[0].path
            val imageView = groupAvatarView!!
            loader.loadImage(this, path, imageView)
        }
    }

    override fun onDestroy() {
        // Cancels any pending S3 transfer and clears the manager's upload callback before
        // destruction.
        AmazonS3Manager.Companion.getInstance().cancelTransfer()
        AmazonS3Manager.Companion.getInstance().uploadCallback = null
        super.onDestroy()
    }
}
