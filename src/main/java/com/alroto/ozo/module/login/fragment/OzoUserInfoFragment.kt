/*
 * Collects a nickname, birthday and avatar during registration and shows the gender and avatar
 * that the host activity already holds. On commit it checks the inputs and writes the name, an
 * avatar path and the birthday timestamp into the host activity's OzoLoginViewModel LiveData
 * fields. The avatar is picked through PictureSelector once EasyPermissions confirms access, and
 * the picked path comes back through onActivityResult with request code 90, where it is stored in
 * avatarPath. registerActivity is assigned in initView, so fillUserInfo and commit depend on
 * initView having run first.
 */
package com.alroto.ozo.module.login.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.AvatarPaths
import app.util.DebouncedClickListener
import app.util.ToastUtils
import app.earning.adapter.TextLengthUtils
import com.alroto.ozo.libozocommon.base.BaseFragment
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.module.login.OzoLoginViewModel
import com.alroto.ozo.module.login.R
import com.alroto.ozo.module.login.RegifterInfoOzoActivity
import image.GlideImageLoader
import com.luck.picture.lib.PictureSelector
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

@SuppressLint("RestrictedApi")
class OzoUserInfoFragment : BaseFragment<OzoLoginViewModel>(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val DEFAULT_INT = 0
    }

    private var layoutContainer: ConstraintLayout? = null
    @JvmField var avatarView: CustomImageView? = null
    @JvmField var nameEdit: AppCompatEditText? = null
    private var birthdayView: AppCompatTextView? = null
    private var commitView: AppCompatTextView? = null
    private var genderView: AppCompatImageView? = null
    /**
     * Set only from the gallery result. Null means no picture was picked here, which sends commit
     * to the branch that uses the fallback avatar file.
     */
    private var avatarPath: String? = null
    /**
     * Host activity whose view model receives the committed values.
     */
    private var registerActivity: RegifterInfoOzoActivity? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_second
    }

    override fun createViewModel(): OzoLoginViewModel {
        return ViewModelProvider(this).get(OzoLoginViewModel::class.java)
    }

    override fun initBeforeView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(rootView: View) {
        // The fragment must be hosted by RegifterInfoOzoActivity, because this cast throws for any
        // other host.
        registerActivity = (activity as RegifterInfoOzoActivity)
        layoutContainer = rootView.findViewById(R.id.con_layout)
        avatarView = rootView.findViewById(R.id.iv_avatar)
        nameEdit = rootView.findViewById(R.id.ed_name)
        birthdayView = rootView.findViewById(R.id.tv_birthday)
        commitView = rootView.findViewById(R.id.tv_commit)
        genderView = rootView.findViewById(R.id.user_gender)
        // Tapping an empty area of the layout hides the soft keyboard.
        layoutContainer?.setOnClickListener {
            val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
        avatarView?.setOnClickListener {
            openPictureSelector()
        }
        // The picker always opens at today's date, not at the birthday currently shown. Calendar
        // and DatePickerDialog both use 0-based months, so the month passes through unchanged.
        birthdayView?.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // Uses the same yyyy-MM-dd pattern that commit parses back into a timestamp.
                birthdayView?.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]).show()
        }
        commitView?.setOnClickListener(object : DebouncedClickListener(){
            override fun onSafeClick(view: View) {
                // The birthday counts as missing when it is empty or still shows the placeholder
                // string.
                if(TextUtils.isEmpty(birthdayView!!.text.toString()) || birthdayView!!.text.toString() == getString(R.string.birthday)){
                    ToastUtils.showResourceText(R.string.please_brithday)
                }else{
                    //设置头像方式
                    if(avatarPath != null && !TextUtils.isEmpty(nameEdit!!.text.toString())){
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.textValue?.value = nameEdit!!.text.toString()
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.message?.value = avatarPath!!
                        // A parse failure is swallowed and leaves 0. A successful parse gives
                        // milliseconds at local midnight of that day in the default time zone.
                        var longTimestamp = 0L
                        try {
                            val birthdayText = birthdayView!!.text.toString()

                            val birthDayStameStr = birthdayText
                            val sdf =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val dateInput = sdf.parse(birthDayStameStr)
                            longTimestamp = dateInput?.time ?: 0L
                        } catch (e: Exception) {
                        }
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.longValue?.value = longTimestamp
                    }else if(!TextUtils.isEmpty(nameEdit!!.text.toString())){
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.textValue?.value = nameEdit!!.text.toString()
                        // Without a picked image, commit falls back to the file at
                        // AvatarPaths.getAvatarFilePath(). If that file is missing, the nickname
                        // has already been written but the avatar and birthday are not.
                        if (!File(AvatarPaths.getAvatarFilePath()).exists()) {
                            //头像未选 抖动
                            avatarView?.clearAnimation()
                            avatarView?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_avatar_noselect_com))
                            // Shifts the avatar up to 10 px horizontally, with
                            // CycleInterpolator(2) making it oscillate twice within 100 ms.
                            avatarView?.setAnimation( TranslateAnimation(0.0F, 10.0F, 0.0F, 0.0F).apply {
                                interpolator = CycleInterpolator(2.0F);//重复2次
                                duration = 100;
                            });
                            ToastUtils.showResourceText(R.string.login_no_select_avatar)
                            return
                        }
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.message?.value = AvatarPaths.getAvatarFilePath()
                        var longTimestamp = 0L
                        try {
                            val birthdayText = birthdayView!!.text.toString()
                            val birthDayStameStr = birthdayText
                            val sdf =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val dateInput = sdf.parse(birthDayStameStr)
                            longTimestamp = dateInput?.time ?: 0L
                        } catch (e: Exception) {
                        }
                        (registerActivity?.viewModel as? OzoLoginViewModel)?.longValue?.value = longTimestamp
                    }else{
                        // Reached whenever the nickname is empty, even if an avatar was picked,
                        // because the first branch also requires a name.
                        ToastUtils.showResourceText(R.string.login_no_select_nickname)
                        return
                    }
                }
            }
        })
        // Caps the nickname at 15 UTF-16 chars, the same unit that the counter below measures.
        nameEdit?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        nameEdit?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // At 15 the filter allows no more input, so the counter turns red. Below 15 it
                // turns grey, and its text reads as "7/15" for a 7-char name.
                if(nameEdit?.text?.toString()?.toCharArray()!!.size == 15){
                    findCachedView<TextView>(R.id.tv_text_user_num)?.setTextColor(requireContext().resources.getColor(R.color.color_ff6467))
                }else{
                    findCachedView<TextView>(R.id.tv_text_user_num)?.setTextColor(requireContext().resources.getColor(R.color.color_c0c4cc))
                }
                findCachedView<TextView>(R.id.tv_text_user_num)?.text = "${nameEdit?.text?.length}/15"
            }

        })

    }

    override fun initObserver() {
        val file = File(AvatarPaths.getAvatarFilePath())
        // Default birthday is 18 years before today, minus one day. On the first of a month, day 0
        // rolls back leniently to the last day of the previous month.
        var calendar2 = Calendar.getInstance().apply {
            set(
                this[Calendar.YEAR] - 18,  //year
                this[Calendar.MONTH] + 1 - 1,  //month
                this[Calendar.DATE] - 1,  //dayofmonth
            )
        }
        birthdayView?.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(calendar2.timeInMillis))
    }

    override fun initData() {
        viewModel?.let {
            // Both observers are registered on this fragment's own view model, and their callbacks
            // do nothing.
            it.textValue.observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                }
            })
            it.message.observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                }
            })
        }
    }

    /**
     * Shows the nickname, gender and avatar held by the host activity. It leaves avatarPath
     * untouched, so committing afterwards still takes the fallback avatar branch.
     */
    fun fillUserInfo(){
        nameEdit?.setText("${registerActivity?.nickname}")
        // A remote avatar is loaded only when the string is non-null and not blank.
        if (registerActivity?.avatar?.let { TextLengthUtils.trimmedLength(it) != 0 } == true){
            GlideImageLoader.getInstance().loadImage(
                this.requireContext(), registerActivity?.avatar!!, avatarView!!
            )
        }
        // Gender 1 shows the male icon. Any other value, including null, shows the female icon.
        if(registerActivity?.gender == 1){
            genderView?.setImageResource(R.mipmap.icon_sign_male)
            // `!= false` is true when the avatar is null or blank, so the gender's default picture
            // is shown in both cases.
            if (registerActivity?.avatar?.let { TextLengthUtils.trimmedLength(it) == 0 } != false){//无头像默认
                avatarView!!.setImageResource(R.mipmap.mine_male_com)
            }
        }else{
            genderView?.setImageResource(R.mipmap.icon_sign_female)
            if (registerActivity?.avatar?.let { TextLengthUtils.trimmedLength(it) == 0 } != false){//无头像默认
                avatarView?.setImageResource(R.mipmap.mine_famale_com)
            }
        }
    }

    /**
     * 打开相册
     */
    @SuppressLint("UseCompatLoadingForDrawables") //点击头像
    @AfterPermissionGranted(103)
    private fun openPictureSelector() {
        // Android 13 replaced storage access with per-media read permissions, so the requested set
        // depends on the SDK level.
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 及以上
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else { // Android 12 及以下
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        // Granted permissions open a single-image gallery cropped at 30:41, and the result returns
        // under request code 90. Otherwise permissions are requested under 103, which matches
        // @AfterPermissionGranted so this method runs again once all of them are granted.
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // Permissions OK
            PictureSelector(activity, this).openGallery(1)
                .selectionMode(1)
                .imageEngine(GlideImageLoader.getInstance())
                .withAspectRatio(30, 41)
                .compressFocusAlpha(true)
                .forResult(90);
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_permission),
                103,
                *perms
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // -1 is Activity.RESULT_OK. A cancelled selection leaves avatarPath as it was.
            90  ->if (resultCode == -1) {
                val localMediaList = PictureSelector.obtainMultipleResult(data)
                if(localMediaList.isNotEmpty()){
                    // Only the first item is used, matching the single-selection mode.
                    val localMedia = localMediaList[0]
                    val imgPath = localMedia.path
                    avatarPath = imgPath
                    if (imgPath != null && TextLengthUtils.trimmedLength(imgPath) != 0) {
                        val file = File(localMedia.path)
                        GlideImageLoader.getInstance().loadLocalFileImage(
                            this.requireContext(), localMedia.path, avatarView!!
                        )
                        // Removes the "not selected" background that a failed commit may have set.
                        avatarView?.setBackgroundDrawable(null)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and triggers the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {
        val size = perms.size
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) { //权限拒绝
        val size = perms.size
        // Denial shows a toast only. The gallery is not opened, and nothing retries on its own.
        ToastUtils.showFormatted(getString(R.string.no_permission_tip))

    }

    override fun onStatusChanged(status: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache must be emptied before a
        // new view is created.
        viewCache.clear()
    }

    /**
     * Maps a view id to the view found for it, so the counter text view is looked up once rather
     * than on every keystroke.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private fun <T : View> findCachedView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            // Ids that are not found are not cached, so a later call looks them up again. The
            // return is an unchecked cast to the caller's T.
            view = getView()?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

    override fun clearViews() {
        // Empties the cache the same way onDestroyView does.
        viewCache.clear()
    }
}
