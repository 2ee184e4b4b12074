/*
 * Collects a new user's profile over three ViewPager2 pages (gender, profile, likes), and only
 * showStep changes the page because swiping is turned off. initData fills the shared fields from
 * either a serialized platform login bean or phone-flow extras, builds the adapter, shows the
 * starting step and requests tags. It uses viewPager and titleView from initView, and if they are
 * still null the adapter and title are skipped. Ten ViewModel LiveData streams each feed a
 * RegisterInfoObserver tagged 0 to 9, and the back key steps backward through the pages.
 */
package com.alroto.ozo.module.login

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.login.RegisterInfoObserver
import app.util.AvatarDownloader
import app.util.ImmersiveBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.login.OzoUpLoginBean
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.module.login.fragment.OzoGenderFragment
import com.alroto.ozo.module.login.fragment.OzoLikeFragment
import com.alroto.ozo.module.login.fragment.OzoUserInfoFragment
import ui.click.ViewClickListener
import app.authen.ServiceLocator

/**
 * ARouter opens this page by this path, so callers must supply the extras that initData reads.
 */
@Route(path = "/login/userInfo")
class RegifterInfoOzoActivity : OzoBaseActivity() {

    /**
     * Stays null until initView assigns it, and calls on a null viewPager do nothing.
     */
    var viewPager: ViewPager2? = null

    /**
     * 当前步骤
     */
    var startStep: Int = 1

    /**
     * 登录账号
     */
    @JvmField var account: String? = null

    /**
     * 登录方式
     */
    @JvmField var loginType: Int = 0

    /**
     * 登录TOKEN
     */
    @JvmField var token: String? = null

    /**
     * Holds the "code" extra on the phone path, defaults to empty when that extra is absent, and
     * is never set on the platform path.
     */
    @JvmField var code: String = ""

    /**
     * 出生日期时间戳
     */
    @JvmField var birthday: Long = 0

    /**
     * 昵称
     */
    @JvmField var nickname = ""

    /**
     * 头像
     */
    @JvmField var avatar: String? = ""

    /**
     * 性别
     */
    @JvmField var gender = 1

    /**
     * 当前所在位置
     */
    var position = 0

    /**
     * showStep changes this title to match the page shown.
     */
    var titleView: AppCompatTextView? = null
    @JvmField var tags: ArrayList<OzoTagsItem>? = null
    @JvmField var userImage: OzoUserImage? = null
    /**
     * Both fragments are held here so the adapter returns these same instances for pages 1 and 2.
     */
    @JvmField var likeFragment: OzoLikeFragment? = null
    @JvmField var userInfoFragment: OzoUserInfoFragment? = null
    /**
     * The !! throws if the layout has no loading_view.
     */
    override fun getLoadTarget(): Any = findViewById<View>(R.id.loading_view)!!

    /**
     * Each observer gets an index that names its source stream, and each is bound to this
     * activity's lifecycle.
     */
    override fun initObserver() {
        (viewModel as OzoLoginViewModel).accountInfo.observe(this, RegisterInfoObserver(this, 0))

        (viewModel as OzoLoginViewModel).configData.observe(this, RegisterInfoObserver(this, 1))

        (viewModel as OzoLoginViewModel).resultCode.observe(this, RegisterInfoObserver(this, 2))

        (viewModel as OzoLoginViewModel).message.observe(this, RegisterInfoObserver(this, 3))

        (viewModel as OzoLoginViewModel).textValue.observe(this, RegisterInfoObserver(this, 4))

        (viewModel as OzoLoginViewModel).longValue.observe(this, RegisterInfoObserver(this, 5))

        (viewModel as OzoLoginViewModel).tags.observe(this, RegisterInfoObserver(this, 6))

        (viewModel as OzoLoginViewModel).tagsData.observe(this, RegisterInfoObserver(this, 7))

        (viewModel as OzoLoginViewModel).avatarResult.observe(this, RegisterInfoObserver(this, 8))

        (viewModel as OzoLoginViewModel).winfoResult.observe(this, RegisterInfoObserver(this, 9))
    }

    override fun initData() {
        val intent = intent
        val bundle = intent.extras
        // The platform path needs both extras and type "platform", and every other case, including
        // null extras, takes the phone path.
        if (bundle != null && intent.getStringExtra("type") == "platform") {
            // The cast throws if "user" is missing or of another type.
            val user: OzoUpLoginBean = bundle.getSerializable("user") as OzoUpLoginBean
            account = user.user
            loginType = user.type.toInt()
            token = user.token
            nickname = user.nickname
            avatar = user.avatar
            // The bean's login_time becomes the starting step passed to showStep.
            position = user.login_time.toInt()
            gender = user.gender
            birthday = user.birthday
            //从其他平台进来
            AvatarDownloader(avatar!!, baseContext).run {
                Thread(this).start()
            }
        } else {
            //从phone进来
            code = intent.getStringExtra("code") ?: ""
            account = intent.getStringExtra("phone")
            // The key is spelled "postion" and defaults to 0, the gender page.
            position = intent.getIntExtra("postion", 0)
            gender = intent.getIntExtra("gender", 1)
            // Only a start on page 2 (likes) reads avatar, "brithday" and name, so earlier starts
            // keep the field defaults.
            if (position == 2) {
                avatar = intent.getStringExtra("avatar") ?: ""
                birthday = intent.getLongExtra("brithday", 0)
                nickname = intent.getStringExtra("name") ?: ""
            }
        }
        userInfoFragment = OzoUserInfoFragment()
        likeFragment = OzoLikeFragment()
        viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // The page count is fixed at three, matching the three steps.
                return 3
            }

            // Page 0 builds a new gender fragment on each call, while pages 1 and 2 reuse the held
            // instances.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        OzoGenderFragment()
                    }
                    1 -> userInfoFragment!!
                    else -> likeFragment!!
                }
            }
        }
        // A position outside 0 to 2 still goes to setCurrentItem, but the title is left unchanged.
        showStep(position)
        (viewModel as OzoLoginViewModel).getTagsRequest()
    }

    override fun initView() {
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0)
        ImmersiveBarHelper.setLightMode(this)

        // The back arrow's click is handled through ViewClickListener.
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(ViewClickListener(this))
        titleView = findViewById<AppCompatTextView>(R.id.tv_title)!!
        titleView?.setText(R.string.gender_title)
        viewPager = findViewById<ViewPager2>(R.id.regifter_viewpager_fragment)!!
        // A limit of 3 keeps all pages alive, so the held fragments keep their input while other
        // pages are shown.
        viewPager?.setOffscreenPageLimit(3)
        // With swiping off, only showStep can change the page.
        viewPager?.setUserInputEnabled(false)
    }

    override fun handleCode(code: Int) {
    }

    /**
     * Every cast to OzoLoginViewModel in this class relies on this returning that type.
     */
    override fun createViewModel(): OzoBaseVM =
        ServiceLocator.createViewModel(OzoLoginViewModel::class.java) as OzoLoginViewModel

    override fun getLayoutId(): Int = R.layout.activity_regifter

    override fun checkVersion() {
    }

    /**
     * 返回键回到上一步
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the key, so the default back handling never closes the screen
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToPreviousStep()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 跳转到上一步
     */
    fun goToPreviousStep() {
        // Steps 0 and 1 close the screen, and step 2 goes back to step 1. For example, on the
        // likes page one back press shows the profile page and a second closes the screen, so back
        // never returns to the gender page.
        when (startStep) {
            0 -> supportFinishAfterTransition()
            1 -> supportFinishAfterTransition()
            2 -> showStep(1)
        }
    }

    /**
     * 展示哪一步
     */
    fun showStep(step: Int) {
        //设置step
        startStep = step
        //打开对应的fragment
        viewPager?.setCurrentItem(step)
        // Steps 0, 1 and 2 get the gender, profile and like titles.
        when (step) {
            0 -> titleView?.setText(R.string.gender_title)
            1 -> titleView?.setText(R.string.profile_title)
            2 -> titleView?.setText(R.string.like_title)
        }

    }

    companion object {
        const val START_STEP = 0
    }
}
