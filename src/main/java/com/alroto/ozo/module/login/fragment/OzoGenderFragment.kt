/*
 * Lets the user pick a gender during registration and reports the choice to the hosting
 * RegifterInfoOzoActivity. initView wires the male and female rows to GenderSelectListener with
 * indices 0 and 1, and the confirm button to a click listener. The TipDialog it creates calls back
 * onConfirm, which posts selectedGender to the activity's OzoLoginViewModel.resultCode.
 */
package com.alroto.ozo.module.login.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import ui.click.ViewClickListener
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.login.OzoLoginViewModel
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.RegifterInfoOzoActivity
import app.ui.dialog.TipDialog
import ozo.login.listeners.GenderSelectListener

class OzoGenderFragment : BaseFragment<OzoBaseVM>(), TipDialog.Callback2 {
    companion object {
        const val DEFAULT_GENDER = 1
    }
    /**
     * Set in initView by casting the host activity, so any other host throws ClassCastException
     * there; onConfirm needs initView to have run first.
     */
    var registerActivity: RegifterInfoOzoActivity? = null
    @JvmField var genderAdapter: TipDialog? = null
    /**
     * Starts at DEFAULT_GENDER (1), and that value is what onConfirm posts if nothing else has
     * been written here.
     */
    @JvmField var selectedGender = DEFAULT_GENDER




    override fun initData() {
    }

    override fun initBeforeView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }

    override fun initView(view : View) {
        genderAdapter = TipDialog(requireActivity(), this)
        val ivMale = view.findViewById<AppCompatImageView>(R.id.iv_select_male)!!
        val ivFemale = view.findViewById<AppCompatImageView>(R.id.iv_select_female)!!

        registerActivity = getActivity() as RegifterInfoOzoActivity

        view.findViewById<View>(R.id.select_male)!!
            .setOnClickListener(
                GenderSelectListener(
                    this,
                    ivMale,
                    ivFemale,
                    0
                )
            )
        
        view.findViewById<View>(R.id.select_female)!!
            .setOnClickListener(
                GenderSelectListener(
                    this,
                    ivMale,
                    ivFemale,
                    1
                )
            )
        
        // 设置确定按钮点击监听
        view.findViewById<AppCompatTextView>(R.id.login_gender)!!
            .setOnClickListener(ViewClickListener(this))
    }




    override fun initObserver() {
    }

    /**
     * Created with the fragment as owner, so it lives in the fragment's own ViewModelStore;
     * onConfirm writes to the activity's view model instead.
     */
    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoLoginViewModel::class.java)
    }

    override fun onStatusChanged(status: Int) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * postValue hands the value over to the main thread, so observers of resultCode receive it
     * asynchronously.
     */
    override fun onConfirm() {
        (registerActivity!!.viewModel as OzoLoginViewModel).resultCode.postValue(selectedGender)
    }


}
