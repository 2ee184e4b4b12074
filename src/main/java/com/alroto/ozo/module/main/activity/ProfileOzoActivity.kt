/*
 * Profile editing screen: initData asks OzoProfileViewModel for the user center, and thirteen
 * LiveData streams each feed a ProfileLiveDataObserver built with this activity and a distinct
 * selector from 0 to 12. The back arrow, editor tab, preview tab and save text go to
 * ProfileClickListener with selectors 0 to 3. Editing state (user center, nickname, bio, tags,
 * location, records and selection) sits in public @JvmField fields so those helper classes can
 * reach it. The hardware back key is swallowed.
 */
package com.alroto.ozo.module.main.activity

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import app.main.ui.ProfileClickListener
import app.main.ui.ProfileLiveDataObserver
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel

class ProfileOzoActivity : OzoBaseActivity() {
    companion object {
        const val REQUEST_PROFILE = 0
    }

    override fun getLayoutId() = R.layout.activity_profile

    @JvmField var startTime = 0L
    @JvmField var userCenter: UserCenterBean? = null
    @JvmField var hasChanged = false
    @JvmField var nickName = ""
    @JvmField var bio = ""
    @JvmField var tagList: List<OzoTagsItem> = ArrayList()
    @JvmField var location = ""
    @JvmField var recordList: MutableList<OzoRecordBean> = ArrayList()
    /**
     * Starts at -1, below any valid list index.
     */
    @JvmField var selectedIndex = -1
    @JvmField var tagText = ""

    /**
     * Each stream is told apart only by its selector number, and the numbers do not follow
     * registration order, so adding a stream needs an unused selector.
     */
    override fun initObserver() {
        (viewModel as OzoProfileViewModel).timestamp.observe(
            this,
            ProfileLiveDataObserver(this, 0)
        )

        (viewModel as OzoProfileViewModel).signature.observe(
            this,
            ProfileLiveDataObserver(this, 4)
        )

        (viewModel as OzoProfileViewModel).nickname.observe(
            this,
            ProfileLiveDataObserver(this, 5)
        )

        (viewModel as OzoProfileViewModel).tagOptions.observe(
            this,
            ProfileLiveDataObserver(this, 6)
        )
        (viewModel as OzoProfileViewModel).saveResult.observe(
            this,
            ProfileLiveDataObserver(this, 7)
        )
        (viewModel as OzoProfileViewModel).updateResult.observe(
            this,
            ProfileLiveDataObserver(this, 8)
        )
        (viewModel as OzoProfileViewModel).tagList.observe(
            this,
            ProfileLiveDataObserver(this, 9)
        )
        (viewModel as OzoProfileViewModel).selectedTag.observe(
            this,
            ProfileLiveDataObserver(this, 10)
        )
        (viewModel as OzoProfileViewModel).avatar.observe(
            this,
            ProfileLiveDataObserver(this, 11)
        )
        (viewModel as OzoProfileViewModel).remark.observe(
            this,
            ProfileLiveDataObserver(this, 12)
        )
        (viewModel as OzoProfileViewModel).avatarResult.observe(
            this,
            ProfileLiveDataObserver(this, 1)
        )

        (viewModel as OzoProfileViewModel).photosResult.observe(
            this,
            ProfileLiveDataObserver(this, 2)
        )

        (viewModel as OzoProfileViewModel).userCenterResult.observe(
            this,
            ProfileLiveDataObserver(this, 3)
        )
    }

    override fun initView() {
        // Selector 0 is for the back arrow; 1, 2 and 3 below are for editor, preview and save.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(ProfileClickListener(this, 0))
        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)!!
        tvTitle.setText(getString(R.string.main_mine_profile))
        val tvRight = findViewById<AppCompatTextView>(R.id.tv_right)!!
        // tv_right is shown here and labelled as the save action.
        tvRight.visibility = View.VISIBLE
        tvRight.setText(getString(R.string.save))
        tvRight.setTextColor(resources.getColor(R.color.color_text_right))
        findViewById<AppCompatTextView>(R.id.tv_editor)!!.setTextColor(resources.getColor(R.color.color_333))

        findViewById<AppCompatTextView>(R.id.tv_editor)!!.setOnClickListener(ProfileClickListener(this, 1))
        findViewById<AppCompatTextView>(R.id.tv_preview)!!.setOnClickListener(ProfileClickListener(this, 2))
        tvRight.setOnClickListener(ProfileClickListener(this, 3))
    }

    /**
     * Only the user center request starts here; its result reaches the observer with selector 3.
     */
    override fun initData() {
        (viewModel as OzoProfileViewModel).getUserCenter()
    }

    override fun createViewModel(): OzoBaseVM = ViewModelProvider(this).get(OzoProfileViewModel::class.java)

    /**
     * event!! throws on a null event, and the check reads event.keyCode rather than the keyCode
     * parameter.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super means Activity never starts tracking the back key,
        // so its key-up does not run back handling; all other keys go to super.
        if (KeyEvent.KEYCODE_BACK == event!!.keyCode) {
            return false // 拦截返回键
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleCode(code: Int) {
    }

    override fun getLoadTarget(): Any = this

}
