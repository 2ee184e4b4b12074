/*
 * Binds each nearby-user row of a home list: convert casts each item back to RecommendDetail and
 * fills the row's avatar, gender and age badge, status icons, texts, interest tags, voice intro
 * and play animation. The tag list's position is rebuilt per row with a ConstraintSet, because it
 * depends on whether a distance text is shown. Clicks on the chat, hi and voice views reach the
 * adapter's child-click listener, registered in init. The audioConfig flag, taken from the
 * constructor, can hide the voice view on every row.
 */
package app.home.nearby

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.HomeMultiTypeAdapter
import app.earning.adapter.TextLengthUtils
import app.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.module.main.R
import image.GlideImageLoader
import androidx.core.content.res.ResourcesCompat

/**
 * Items are stored as Any to fit the base adapter's list type; a null audio argument leaves
 * audioConfig at true.
 */
class NearbyUserAdapter(list: List<RecommendDetail>? = null, audio: Boolean? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_nearby, list?.toMutableList<Any>()) {
    /**
     * Replaced by a new adapter on every convert call, so it points at the tag list of the row
     * bound last.
     */
    var tagAdapter: HomeMultiTypeAdapter? = null
    var audioConfig: Boolean = true

    init {
        audio?.let {
            audioConfig = it
        }
        addChildClickViewIds(R.id.chat, R.id.hi, R.id.voice_layout)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if any other type is in the list.
        val user = item as RecommendDetail

        val imgUrl = user.pic
        val userImgView = helper.getView<ImageView>(R.id.userImage)
        GlideImageLoader.getInstance().loadRandomSizedImage(
            context,
            imgUrl, userImgView,
            AppUtils.dpToPx(82),
            AppUtils.dpToPx(82)
        )

        // When the image view holds a tag under this key, it is copied into the item's
        // defaultResId; a tag that is not an Int would throw on the cast.
        val f = userImgView.getTag(com.alroto.ozo.module.main.R.id.home_default_image_tag)
        if (f != null) {
            user.defaultResId = f as Int
        }
        val sexAgeTv = helper.getView<TextView>(R.id.iv_sex_age)
        // A gender of 1 picks the boy badge; every other value gets the girl badge.
        if (user.gender == 1) {
            sexAgeTv.setBackgroundResource(R.drawable.bg_age_boy_main)
            val male =
                ContextCompat.getDrawable(context, R.mipmap.icon_boy_main)
            sexAgeTv.setCompoundDrawablesWithIntrinsicBounds(male, null, null, null)
        } else {
            sexAgeTv.setBackgroundResource(R.drawable.bg_age_main)
            val female =
                ContextCompat.getDrawable(context, R.mipmap.icon_girl_main)
            sexAgeTv.setCompoundDrawablesWithIntrinsicBounds(female, null, null, null)
        }

        // setVisible keeps the view's space when hidden, while setGone with false shows the view
        // and with true removes it from layout.
        if (user.online == 1) {
            helper.setVisible(R.id.online_status, false)
        } else {
            helper.setVisible(R.id.online_status, true)
        }
        if (user.identify == 2) {
            helper.setGone(R.id.certification, false)
        } else {
            helper.setGone(R.id.certification, true)
        }
        helper.getView<TextView>(R.id.iv_sex_age).text = user.age.toString()
        helper.getView<TextView>(R.id.username).text = user.nickname.trim()
        helper.getView<TextView>(R.id.distance).text = user.distance
        helper.getView<TextView>(R.id.signature).text = user.signature
        val mRecyTag = helper.getView<RecyclerView>(R.id.recy_tags)
        val recyTags = mRecyTag.layoutParams as ConstraintLayout.LayoutParams
        val box = helper.getView<ConstraintLayout>(R.id.con_nearby_item)
        val constraintSet = ConstraintSet()
        constraintSet.clone(box)
        // Clearing drops every constraint of the tag list, so only the connections below take
        // effect when the set is applied; with no interests the set is never applied and the list
        // is only made GONE.
        constraintSet.clear(R.id.recy_tags)

        if (user.interst == null || user.interst!!.isEmpty()) {
            mRecyTag.visibility = View.GONE
        } else {
            mRecyTag.visibility = View.VISIBLE
        }

        if (user.interst != null && !user.interst!!.isEmpty()) {

            if (user.distance == null
                || TextLengthUtils.trimmedLength(user.distance) == 0
            ) {
                // ConstraintSet sides here are START 6, END 7, TOP 3 and BOTTOM 4, and 0 is the
                // parent: with no distance text the tags start right after the distance view,
                // centred on its row, and stretch to the parent's end.
                constraintSet.connect(R.id.recy_tags, 6, R.id.distance, 7)
                constraintSet.connect(R.id.recy_tags, 3, R.id.distance, 3)
                constraintSet.connect(R.id.recy_tags, 4, R.id.distance, 4)
                constraintSet.connect(R.id.recy_tags, 7, 0, 7)

                constraintSet.applyTo(box)
                box.setConstraintSet(null)
                // requestLayout makes the box measure again with the new connections.
                box.requestLayout()
                recyTags.marginStart = AppUtils.dpToPx(0)
            } else {
                // With a distance shown, the tags sit under the age badge, aligned with its start,
                // and run to the parent's end, with a 6dp top margin.
                constraintSet.connect(R.id.recy_tags, 6, R.id.iv_sex_age, 6)
                constraintSet.connect(R.id.recy_tags, 3, R.id.iv_sex_age, 4)

                constraintSet.connect(R.id.recy_tags, 7, 0, 7)
                constraintSet.applyTo(box)
                box.setConstraintSet(null)
                box.requestLayout()
                recyTags.topMargin = AppUtils.dpToPx(6)
            }

            recyTags.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A width of 0 means match-constraint in a ConstraintLayout, so the list fills the
            // span from its start connection to the parent's end.
            recyTags.width = 0
            mRecyTag.layoutParams = recyTags
        }
        if (user.sayhi_bool) {
            helper.setGone(R.id.chat, false)
            helper.setGone(R.id.hi, true)
        } else {
            helper.setGone(R.id.chat, true)
            helper.setGone(R.id.hi, false)
        }
        // Every row but the first shows the divider, so the list has no line above its top row.
        if (helper.layoutPosition != 0) {
            helper.setVisible(R.id.item_line, true)
        } else {
            helper.setVisible(R.id.item_line, false)
        }
        mRecyTag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter = HomeMultiTypeAdapter(context)
        mRecyTag.adapter = tagAdapter
        tagAdapter?.setList(user.interst)
        if (user.audio != null && TextLengthUtils.trimmedLength(user.audio) != 0 && audioConfig) {
            helper.setVisible(R.id.voice_layout, true)
            // indexOf gives -1 when there is no "|", so findIndex is 0 and the whole string is
            // kept; for "x|15" it is 2 and the text becomes 15 followed by the ” mark.
            val findIndex = user.audio.indexOf("|", 0, false) + 1
            val userVoiceTime = user.audio!!.substring(
                findIndex,
                user.audio!!.length
            )
            helper.setText(R.id.voice_length, "$userVoiceTime”")
        } else {
            helper.setVisible(R.id.voice_layout, false)
        }

        //动画
        val drawable =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.profile_voice_play_main,
                null
            ) as AnimationDrawable
        // A fresh AnimationDrawable is loaded on each bind; playing rows start it, and the others
        // stop it and fall back to the static play icon.
        if (user.isPlaying) {
            helper.getView<ImageView>(R.id.voice_play).setImageDrawable(drawable)
            drawable.start()
        } else {
            drawable.stop()
            helper.getView<ImageView>(R.id.voice_play).setImageDrawable(null)
            helper.getView<ImageView>(R.id.voice_play).setImageResource(R.mipmap.icon_profile_voice_play)
            helper.getView<ImageView>(R.id.voice_play).clearAnimation()
        }
    }
}
