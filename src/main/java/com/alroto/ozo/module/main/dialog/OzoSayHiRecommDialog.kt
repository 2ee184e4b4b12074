/*
 * A centered dialog that recommends users to greet, in one of two layouts chosen by startBean.type
 * in onCreate. Type "1" shows a two-column grid backed by SayHiAdapter and sets sayHiType to "2";
 * type "2" shows one profile from the first entry of res and sets sayHiType to "1". In each layout
 * the say-hi button is re-anchored under the visible area, and anchorUid is filled before the
 * display event is logged. The close and say-hi views get SayHiDialogClickListener with codes 0
 * and 1. SayHiRecommAction reads sayHiType and calls the companion's openPrivateChat.
 */
package com.alroto.ozo.module.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anchor.chat.SayHiAdapter
import app.network2.JsonUtils
import sayhi.SayHiBeanUtils
import app.sayhi.SayHiDialogClickListener
import androidx.core.os.bundleOf
import app.util.AppUtils
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean
import com.alroto.ozo.libozocommon.widget.CustomImageView
import com.alroto.ozo.libozocommon.widget.FontTextView
import com.alroto.ozo.module.main.R
import image.GlideImageLoader
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import item.callback.ActionCallback
import thumb.ThumbUrlBuilder

/**
 * Window size, padding and cancel rules are set here, in the constructor, so they are in place
 * before onCreate inflates the content.
 */
class OzoSayHiRecommDialog(context: Context, startBean: OzoSayHiStartBean?) : AppCompatDialog(context, R.style.dialogstyle), ActionCallback {
  var adapter: SayHiAdapter? = null
  var avatarView: CustomImageView?=null
  var mContext: Context? = null
  var startBean: OzoSayHiStartBean? = null
  /**
   * Stays "1" when startBean is null or its type is neither "1" nor "2", since onCreate then
   * changes nothing.
   */
  var sayHiType="1"
  var anchorUid:String="";

  init {
    this.mContext = context
    this.startBean = startBean
    val window = window!!
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    val decorView = window.decorView
    // With MATCH_PARENT width, this 30dp horizontal padding on the decor view keeps the content
    // inset from both screen edges.
    decorView.setPadding(AppUtils.dpToPx(30), 0, AppUtils.dpToPx(30), 0)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    val layoutParams = window.attributes
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    layoutParams.gravity = Gravity.CENTER
    window.attributes = layoutParams
    anchorUid= ""
  }

  override fun onItemSelected(position: Int) {}

  /**
   * Joins the uids of beans whose select flag is false with commas and strips the trailing comma,
   * e.g. uids a (unselected), b (selected), c (unselected) give "a,c". A null list, an empty list
   * or a list with every bean selected gives "".
   */
  fun getJoinUnselectedUids(list: List<OzoSayHiStartBean>?): String {
    var str = ""
    if (list != null) {
      for (dataDTO in list) {
        dataDTO.uid
        dataDTO.select
        if (!dataDTO.select) {
          val sb = StringBuilder()
          sb.append(str)
          sb.append(dataDTO.uid)
          sb.append(',')
          str = sb.toString()
        }
      }
    }
    return if (str.length > 0) {
      str.substring(0, str.length - 1)
    } else {
      str
    }
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sayhi_recomm, null as ViewGroup?)
    setContentView(inflate)
    avatarView = inflate.findViewById(R.id.avatar_sayhi_single)
    val gridLayoutManager = GridLayoutManager(context, 2)
    val recyclerView = findViewById<RecyclerView>(R.id.recy_sayhi)
    recyclerView?.layoutManager = gridLayoutManager
    // The adapter starts with an empty list, so the grid shows nothing until the type "1" branch
    // passes it a non-empty res.
    adapter = SayHiAdapter(context, ArrayList<OzoSayHiStartBean>(), this)
      findViewById<RecyclerView>(R.id.recy_sayhi)?.adapter = adapter
    findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener(SayHiDialogClickListener(this,0))
    findViewById<AppCompatTextView>(R.id.btn_sayhi)?.setOnClickListener(SayHiDialogClickListener(this,1))
    // Type "1" uses the grid layout. In this branch sayHiType becomes "2".
    if (startBean?.type=="1"){
      sayHiType="2"
      val view = findViewById<ConstraintLayout>(R.id.con_single)
      view?.visibility = View.GONE
      val recyclerView = findViewById<RecyclerView>(R.id.recy_sayhi)
      recyclerView?.visibility = View.VISIBLE
      val button = findViewById<AppCompatTextView>(R.id.btn_sayhi)
      // Pins the button's top to the bottom of the grid, so it sits under whichever area stays
      // visible.
      val layoutParams = button?.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topToBottom = findViewById<RecyclerView>(R.id.recy_sayhi)!!.id
      // Re-applies the changed params so that the new constraint takes effect.
      findViewById<AppCompatTextView>(R.id.btn_sayhi)?.setLayoutParams(layoutParams)
      val  textView = findViewById<FontTextView>(R.id.tv_title)
      textView?.setText(R.string.today_fate)
      val textView1 = findViewById<FontTextView>(R.id.tv_content)
      textView1?.setText(R.string.these_girls_are_interested_in_you)
      if (startBean!=null&& startBean?.res!=null){
        val list = startBean?.res
        if (list != null && adapter != null) {
          // An empty res leaves the adapter's empty list in place, but anchorUid is still
          // computed, as "".
          if (list.isNotEmpty()) {
            adapter?.beans = list
            adapter?.notifyDataSetChanged()
          }
        }
        anchorUid =getJoinUnselectedUids(list)
      }
      //打点
      JsonUtils.singleEntryJson("action", "展示弹窗").put("anchor_uid",anchorUid)

    }else if (startBean?.type=="2"){
      // Type "2" uses the single-profile layout. In this branch sayHiType becomes "1", and
      // anchorUid is the uid of res[0].
      sayHiType="1"
      val single = startBean?.res?.get(DEFAULT_POSITION)
      anchorUid = single?.uid ?: ""

      val view = findViewById<ConstraintLayout>(R.id.con_single)
      view?.visibility = View.VISIBLE
      val recyclerView = findViewById<RecyclerView>(R.id.recy_sayhi)
      recyclerView?.visibility = View.GONE

      val button = findViewById<AppCompatTextView>(R.id.btn_sayhi)
      val layoutParams = button?.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topToBottom = findViewById<ConstraintLayout>(R.id.con_single)!!.id
      findViewById<AppCompatTextView>(R.id.btn_sayhi)?.setLayoutParams(layoutParams)
      val  textView = findViewById<FontTextView>(R.id.tv_title)
      textView?.setText(R.string.your_fate)
      val textView1 = findViewById<FontTextView>(R.id.tv_content)
      textView1?.setText(R.string.she_interested)

      if (startBean!=null){
        //头像
        val url = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).avatar;

        val params=ThumbUrlBuilder.build(255, StringBuilder(), 'x', 340, '/')
        val XXX="/thumb_${AppUtils.dpToPx(255)}_${AppUtils.dpToPx(340)}/"
        val url1=url.toString()
        // The avatar goes into avatarView, which onCreate looked up before this branch runs.
        GlideImageLoader.getInstance().loadRandomBigImage(mContext!!, url1, avatarView!!)

        //在线状态
        val talkItems: Boolean = startBean?.online==1;
        findViewById<AppCompatTextView>(R.id.online)?.let{
          it.setVisibility( if (talkItems) View.VISIBLE else View.INVISIBLE)
        }
        //昵称
        val nickname = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).nickname;
        findViewById<AppCompatTextView>(R.id.tv_recome_name)?.setText( nickname )
        //性别
        val gender = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).gender
        AppUtils.setGenderBackground(
          gender,
          findViewById<AppCompatImageView>(R.id.iv_gender),
          findViewById<LinearLayout>(R.id.lin_user_age_gender)
        )
        //年龄
        val age = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).age
        findViewById<AppCompatTextView>(R.id.tv_age)?.setText(age)
        //城市、距离
        val city = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).city
        val distance = (SayHiBeanUtils.itemAt(startBean, 0) as OzoSayHiStartBean).distance
        // City and distance are joined with no separator.
        findViewById<AppCompatTextView>(R.id.tv_local)?.setText( city+distance)
      }

      //打点
      JsonUtils.singleEntryJson("action", "展示弹窗").put("anchor_uid",anchorUid)
    }


  }
  companion object {
    const val DEFAULT_POSITION = 0
    @JvmStatic
    fun openPrivateChat(dialog: OzoSayHiRecommDialog, uid:String) {
      OzoBaseApplication.getInstance().pageTitle = "四合一";
      val bundleHelper = bundleOf("title" to (SayHiBeanUtils.itemAt(dialog.startBean, 0) as OzoSayHiStartBean).nickname)
      RouteUtils.routeToConversationActivity(
        dialog.mContext, Conversation.ConversationType.PRIVATE,
        uid, bundleHelper
      )
    }
  }
}
