/*
 * Edits the account for one social platform, passed in as an OzoMineSocialBean under "itemData".
 * initData shows the platform's icon and name and pre-fills the account field when the stored
 * account is not blank. initView wires the back, confirm and row clicks to AddSocialClickListener
 * with actions 0, 1 and 2, and caps the account at 50 characters with a live counter. itemType and
 * socialBean are JVM fields so that listener can read them; results come through
 * FlagViewModel.flag.
 */
package com.alroto.ozo.module.main.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.OwnerBranchObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.earning.adapter.TextLengthUtils
import app.viewmodel.FlagViewModel
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.module.main.R
import image.GlideImageLoader
import app.main.ui.AddSocialClickListener

class AddSocialOzoActivity : OzoBaseActivity() {


    @JvmField var socialBean: OzoMineSocialBean? = null
    @JvmField var itemType:String=""

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        // A missing "itemData" extra leaves socialBean null, and the whole preview block is
        // skipped.
        socialBean = intent.getSerializableExtra("itemData") as OzoMineSocialBean?
        itemType=intent.getStringExtra("itemType") ?: ""
        if (socialBean != null) {
            GlideImageLoader.getInstance().loadImage(
                this@AddSocialOzoActivity,
                socialBean!!.icon,
                findViewById<AppCompatImageView>(R.id.icon_social)
            )
            if (findViewById<AppCompatTextView>(R.id.tv_social) != null) {
                findViewById<AppCompatTextView>(R.id.tv_social)!!.text = socialBean!!.name
            }
            // Pre-fills only when TextLengthUtils.trimmedLength of the account differs from
            // DEFAULT_VALUE (0). Because setText runs before initView may attach the watcher, the
            // counter and the confirm button may not reflect this text.
            if (socialBean!!.account != null && TextLengthUtils.trimmedLength(socialBean!!.account) != DEFAULT_VALUE) {
                if (findViewById<AppCompatEditText>(R.id.ed_social_account) != null) {
                    findViewById<AppCompatEditText>(R.id.ed_social_account)!!.setText(socialBean!!.account)
                }
            }
        }
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_black)!!.setOnClickListener(
            AddSocialClickListener(
                this@AddSocialOzoActivity,
                0
            )
        )
        findViewById<AppCompatTextView>(R.id.tv_title)!!.text = getString(R.string.mine_social_title)

        // The 50 limit here must match the counter's "/50" and the size check in afterTextChanged.
        findViewById<AppCompatEditText>(R.id.ed_social_account)?.setFilters(
            arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        )
        findViewById<AppCompatEditText>(R.id.ed_social_account)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val index =
                    findViewById<AppCompatEditText>(R.id.ed_social_account)?.text?.toString()
                        ?.toCharArray()!!
                // With the 50-character filter, size 50 means the field is full, so the counter
                // turns color_ff6467; at any other length it uses color_c0c4cc.
                if (index.size == 50) {
                    if (findViewById<TextView>(R.id.tv_text_social_num) != null) {
                        findViewById<TextView>(R.id.tv_text_social_num)!!.setTextColor(
                            resources.getColor(
                                R.color.color_ff6467
                            )
                        )
                    }
                } else {
                    if (findViewById<TextView>(R.id.tv_text_social_num) != null) {
                        findViewById<TextView>(R.id.tv_text_social_num)!!.setTextColor(
                            resources.getColor(
                                R.color.color_c0c4cc
                            )
                        )
                    }
                }
                if (findViewById<TextView>(R.id.tv_text_social_num) != null) {
                    // Shows the current length, e.g. "7/50".
                    findViewById<TextView>(R.id.tv_text_social_num)!!.text =
                        "${findViewById<AppCompatEditText>(R.id.ed_social_account)?.text?.length}/50"
                }
                // The confirm button appears once the text has any non-space character; nothing
                // here hides it again.
                if (p0.toString().trim().isNotEmpty()) {
                    findViewById<AppCompatTextView>(R.id.tv_sure)!!.visibility = View.VISIBLE
                }
            }

        })
        // Confirm is wired only if the layout has tv_sure; the watcher above uses tv_sure with !!,
        // so it throws when tv_sure is absent.
        if (findViewById<AppCompatTextView>(R.id.tv_sure) != null) {
            findViewById<AppCompatTextView>(R.id.tv_sure)!!.setOnClickListener(
                AddSocialClickListener(
                    this@AddSocialOzoActivity, 1
                )
            )
        }
        findViewById<ConstraintLayout>(R.id.con_social)!!.setOnClickListener(
            AddSocialClickListener(
                this@AddSocialOzoActivity,
                2
            )
        )
    }

    override fun initObserver() {
        (viewModel as FlagViewModel).flag.observe(this, OwnerBranchObserver(this))
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(FlagViewModel::class.java)
    }

    override fun handleCode(code: Int) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_add_social
    }

    override fun getLoadTarget(): Any {
        return this
    }
}
