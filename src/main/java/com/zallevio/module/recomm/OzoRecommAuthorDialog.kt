/*
 * Shows a fixed-size, centered dialog holding up to six avatars, filled from the
 * OzoRecommAnchorBean passed in. The constructor sizes the window and stores the data. onCreate
 * inflates the layout, binds the six image views into anchorViews in order and loads the avatars.
 * After a 1.5 second delay it opens RecommAnchorOzoActivity with the bean and then dismisses
 * itself.
 */
package com.zallevio.module.recomm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import app.recommend.AvatarFadeInRunnable
import app.util.AppUtils
import com.luck.picture.lib.thread.PictureThreadUtils
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean
import com.alroto.ozo.libozocommon.widget.CustomImageView
import image.GlideImageLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 推荐主播弹窗
 */
class OzoRecommAuthorDialog(context: Context, data: OzoRecommAnchorBean?) :
    AppCompatDialog(context, R.style.dialogstyle) {
    private val mContext = context
    lateinit var anchorView1 : CustomImageView
    lateinit var anchorView2 : CustomImageView
    lateinit var anchorView3 : CustomImageView
    lateinit var anchorView4 : CustomImageView
    lateinit var anchorView5 : CustomImageView
    lateinit var anchorView6 : CustomImageView

    private val anchorViews = ArrayList<CustomImageView>()
    var anchorData: OzoRecommAnchorBean? = null


    init {
        anchorData = data

        // 修改 dialog UI
        val dialogWindow = window
        // The window is taken as non-null here; zero decor padding lets the layout fill the sized
        // window.
        dialogWindow!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        //点击外侧区域关闭
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val lp = dialogWindow.attributes
        // A 320 by 386 dp box centered on screen, converted to pixels by AppUtils.dpToPx.
        lp.width = AppUtils.dpToPx(320)
        lp.height = AppUtils.dpToPx(386)
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp
        //点击外侧区域不关闭
        setCancelable(false)
        // Together with the setCancelable(false) above, these final settings override the earlier
        // true ones, so neither back press nor an outside touch closes the dialog; it closes
        // through the delayed dismiss in onCreate.
        setCanceledOnTouchOutside(false)
    }

    companion object{
        const val DEFAULT_FLAG = 0 // 默认值

    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_recomm_author, null)
        setContentView(view)

        // Each !! throws a NullPointerException at once if the layout lacks that id.
        val loveBtn : AppCompatImageView = view.findViewById(R.id.iv_love_btn)!!

        anchorView1 = view.findViewById(R.id.anchor_1)!!
        anchorView2 = view.findViewById(R.id.anchor_2)!!
        anchorView3 = view.findViewById(R.id.anchor_3)!!
        anchorView4 = view.findViewById(R.id.anchor_4)!!
        anchorView5 = view.findViewById(R.id.anchor_5)!!
        anchorView6 = view.findViewById(R.id.anchor_6)!!

        // 铺设的作者头像
        anchorViews.add(anchorView1)
        // List order matches anchor_1 to anchor_6, so the i-th entry of res goes to the i-th view.
        anchorViews.add(anchorView2)
        anchorViews.add(anchorView3)
        anchorViews.add(anchorView4)
        anchorViews.add(anchorView5)
        anchorViews.add(anchorView6)


        if (anchorData?.res!= null){
            // Fill only as many views as there are both anchors and views: 4 anchors fill views 1
            // to 4 and leave 5 and 6 as they were, while 9 anchors fill all six and ignore the
            // rest.
            for (i in 0 until minOf(anchorData?.res!!.size, anchorViews.size)) {
                // 初始为全透明，加载图片后渐显
                anchorViews.get(i)?.alpha = 0f

                // Load the avatar into the transparent view, then queue AvatarFadeInRunnable on
                // the UI thread with that view and a target of 1f.
                GlideImageLoader.getInstance().loadImageDefault(mContext, anchorData?.res!!.get(i).avatar, anchorViews.get(i))
                PictureThreadUtils.runOnUiThread(AvatarFadeInRunnable(anchorViews.get(i), 1f))
            }
        }

        // 拼接主播uid
        var anchorUIDs = ""

        if (anchorData?.res!= null) {
            for (res in anchorData?.res!!) {
                // Builds a uid list with a trailing separator, e.g. uids 7 and 9 give "7, 9, ".
                anchorUIDs = anchorUIDs + res.uid + ", "
            }
        }

        val thridMap = JSONObject()
        thridMap.put("action", "展示弹窗")
        thridMap.put("anchor_uid", anchorUIDs)

        GlobalScope.launch {
            // After 1.5 seconds, pass the same bean under the "bean" extra to
            // RecommAnchorOzoActivity when it has a res list, then dismiss whether or not the
            // activity was started.
            delay(1500)
            if (anchorData != null && anchorData?.res!= null && context != null) {
                val actIntent = Intent(context, RecommAnchorOzoActivity::class.java)
                actIntent.putExtra("bean",anchorData)
                mContext.startActivity(actIntent)
            }
            dismiss()
        }
    }


}
