/*
 * Routes item clicks from BaseQuickAdapter lists on many screens through one OnItemClickListener.
 * Each public constructor takes one screen or adapter type and tags it with a fixed integer kind.
 * onItemClick switches on that kind, casts owner back to the matching type and runs that screen's
 * reaction. The reactions fall into a few groups: handing the picked row to KeyedLiveDataStore and
 * finishing (bank, region), updating picker state and views (bank and Pix account types), moving a
 * selection highlight (SelectAdapter, thumbnails), and opening detail screens by Intent or
 * ARouter. The only state is the fixed kind and owner pair, so each instance must be built with
 * the constructor that matches the list it is attached to.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.invite.ui.ShareCopyDialog
import app.pay.callbacks.KeyedLiveDataStore
import app.ui.click.SelectAdapter
import app.util.ToastUtils
import com.jalrivio.module.earning.R
import com.jalrivio.module.earning.bind.bank.BankListActivity
import com.jalrivio.module.earning.bind.bank.BindBankForBrActivity
import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity
import com.jalrivio.module.earning.bind.region.RegionListActivity
import com.jalrivio.module.earning.more.MyIncomeMoreActivity
import com.jalrivio.module.earning.more.MyIncomeMoreViewModel
import com.jalrivio.module.earning.tdetail.TypeDetailActivity
import com.alroto.live.module.invite.AnchorInviteActivity
import com.alroto.live.module.invite.R as InviteR
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData
import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideItemChildData
import com.alroto.ozo.libozocommon.manager.OzoAccountManager
import com.alroto.ozo.module.main.activity.AddSocialOzoActivity
import com.alroto.ozo.module.main.adapter.OzoSocialAccountAdapter
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity
import com.alroto.ozo.module.main.fragment.OzoEditorFragment
import com.alroto.ozo.module.main.fragment.OzoPreviewFragment
import com.alroto.ozo.module.main.home.OzoMainHomeFragment
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment
import com.alroto.ozo.module.main.home.new_.OzoMainHomeNewFragment
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment
import com.alroto.ozo.module.main.mine.guide.detail.OzoAnchorGuideDetailOzoActivity
import com.alroto.ozo.module.main.mine.guide.video.AnchorGuideVideoOzoActivity
import com.zallevio.module.friends.bean.OzoFriendBean
import com.zallevio.module.friends.flowers.OzoFlowersFragment
import com.zallevio.module.friends.flowing.OzoFlowingFragment
import com.zallevio.module.friends.mi.OzoCloseFriendsFragment
import option.OptionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import io.rong.push.RongPushClient
import com.chad.library.adapter.base.listener.OnItemClickListener
import main.detailpage.click.ThumbAdapter
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter
import app.earning.region.RegionAdapter
import com.alroto.ozo.module.main.mine.guide.detail.AnchorGuideDetailAdapter
import anchor.guide.AnchorGuideAdapter
import java.util.Locale

/**
 * Item click handler shared by several screens; [kind] tells which screen [owner] is.
 */
class ItemClickListener private constructor(val kind: Int, val owner: Any) : OnItemClickListener {

    /**
     * Each secondary constructor fixes the kind for one owner type. Kinds must stay unique and
     * must match their branch in onItemClick, because that branch casts owner without a check. The
     * private primary constructor stops callers from pairing an arbitrary kind with an owner of
     * the wrong type.
     */
    constructor(owner: BankListActivity) : this(0, owner)

    constructor(owner: BindBankForBrActivity) : this(1, owner)

    constructor(owner: BindPixForBrActivity) : this(2, owner)

    constructor(owner: RegionListActivity) : this(3, owner)

    constructor(owner: MyIncomeMoreActivity) : this(4, owner)

    constructor(owner: AnchorInviteActivity) : this(6, owner)

    constructor(owner: OzoEditorFragment) : this(7, owner)

    constructor(owner: OzoPreviewFragment) : this(8, owner)

    constructor(owner: OzoMainHomeFragment) : this(9, owner)

    constructor(owner: OzoMainHomeNearbyFragment) : this(10, owner)

    constructor(owner: OzoMainHomeNewFragment) : this(11, owner)

    constructor(owner: OzoMainHomeRecommendFragment) : this(12, owner)

    constructor(owner: OzoAnchorGuideDetailOzoActivity) : this(13, owner)

    constructor(owner: OzoFlowersFragment) : this(15, owner)

    constructor(owner: OzoFlowingFragment) : this(16, owner)

    constructor(owner: OzoCloseFriendsFragment) : this(17, owner)

    /**
     * SelectAdapter gets kind 5 and AnchorGuideAdapter kind 14 even though they are declared last.
     * For these two the owner is an adapter rather than a screen.
     */
    constructor(owner: SelectAdapter) : this(5, owner)

    constructor(owner: AnchorGuideAdapter) : this(14, owner)

    /**
     * index is the clicked adapter position and adapter is the list the click came from. Several
     * branches cast adapter to a concrete adapter class, so the listener must be set on the list
     * its owner expects; a wrong pairing fails with ClassCastException only when an item is
     * clicked.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        when (kind) {
            0 -> {
                val activity = owner as BankListActivity

                // The clicked bank row is stored under the key bank_change before this screen
                // finishes. LiveData keeps the latest value, so an observer on the previous screen
                // receives it once that screen becomes active again.
                val bankResponse = (adapter as BankListAdapter).data[index]
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<WithdrawBankItemData>("bank_change").setValue(bankResponse as WithdrawBankItemData)
                activity.finish()
            }
            1 -> {
                val activity = owner as BindBankForBrActivity
                // Each option row is a list of strings whose element 1 is the display label. The
                // whole list is kept on the activity as bankNames. A row with fewer than two
                // elements would throw IndexOutOfBoundsException here.
                val bankObj = (adapter as OptionAdapter).data[index]
                val accountTypes = (bankObj as List<String>)
                activity.bankNames = accountTypes
                activity.accountTypeTextView?.text = accountTypes[1]
                activity.picker?.dismiss()
            }
            2 -> {
                val activity = owner as BindPixForBrActivity

                val acctNo = (adapter as OptionAdapter).data[index]
                val accountTypes = (acctNo as List<String>)

                // Element 0 is the account-type code. Re-picking the code that is already selected
                // skips this block, so the typed account number is cleared only when the type
                // really changes. On the first pick activity.accountTypes is null, the comparison
                // fails and the block runs.
                if (accountTypes[0] != activity.accountTypes?.get(0)) {
                    activity.accountTypes = accountTypes
                    activity.accountTypeTv?.text = accountTypes[1]
                    activity.accountNoEt?.setText("")
                    // Code C hides the account-number row, field and divider. Any other code shows
                    // them, and codes P, B and E each set their own hint. For any other code the
                    // previous hint stays; for example, switching from P to an unlisted code keeps
                    // the phone hint.
                    if (activity.accountTypes?.get(0) == "C") {
                        activity.findViewById<View>(R.id.layout_account_no)?.visibility = View.GONE
                        activity.accountNoEt?.visibility = View.GONE
                        activity.findViewById<View>(R.id.account_no_line)?.visibility = View.GONE
                    } else {
                        activity.findViewById<View>(R.id.layout_account_no)?.visibility = View.VISIBLE
                        activity.accountNoEt?.visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.account_no_line)?.visibility = View.VISIBLE

                        if (activity.accountTypes?.get(0) == "P") {
                            activity.accountNoEt?.setHint(activity.getString(R.string.earning_account_no_phone_hint))
                        } else if (activity.accountTypes?.get(0) == "B") {
                            activity.accountNoEt?.setHint(activity.getString(R.string.earning_account_no_evb_hint))
                        } else if (activity.accountTypes?.get(0) == "E") {
                            activity.accountNoEt?.setHint(activity.getString(R.string.earning_account_no_email_hint))
                        }
                    }

                        // The phone tip is visible only for code P. It is hidden for every other
                        // code, including C, where the field itself is already hidden.
                        if (activity.accountTypes?.get(0) == "P")
                        {
                           activity.findViewById<View>(R.id.account_no_phone_tip)?.visibility = View.VISIBLE

                        }else
                        {
                            activity.findViewById<View>(R.id.account_no_phone_tip)?.visibility = View.GONE

                        }



                }
                // The type picker is dismissed on every click, including a re-pick of the current
                // type.
                activity.accountTypePicker?.dismiss()
            }
            3 -> {
                val activity = owner as RegionListActivity
                // This is the same hand-back as kind 0, but under the key region_data and with a
                // LiveData of Any, so observers must cast the region themselves.
                val region = (adapter as RegionAdapter).data[index]
                KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any>("region_data").value = region
                activity.finish()
            }
            4 -> {
                val activity = owner as MyIncomeMoreActivity
                // The income grid is laid out in rows of columnCount cells, and row 0 is a header.
                // index / columnCount gives the row, and row r shows report r - 1. Example: with
                // columnCount 3, index 7 is row 2 and report 1, while indexes 0 to 2 fall in the
                // header and do nothing. A columnCount of 0 would throw ArithmeticException.
                val columnCount = activity.columnCount
                if (index / columnCount > 0) {
                    val viewModel = activity.viewModel as MyIncomeMoreViewModel
                    // A null report list or a null item skips navigation. A row past the end of
                    // the list throws IndexOutOfBoundsException.
                    val item = viewModel.reportsLiveData.value?.get(index / columnCount - 1)
                    item.toString()
                    // Only reports with a non-null date open TypeDetailActivity with type 0.
                    // dateStr is passed as is when it has non-blank text and as an empty string
                    // otherwise, so the detail screen never receives null for that extra.
                    item?.date?.let { date ->
                        val dateStr = item.date_str
                        if (dateStr != null && dateStr.trim().isNotEmpty()) {
                            activity
                                    .startActivity(Intent(activity, TypeDetailActivity::class.java).also {
                                        it.putExtra("date", date)
                                        it.putExtra("type", 0)
                                        it.putExtra("dateStr", item.date_str)
                                    })
                        } else {
                            activity.startActivity(Intent(activity, TypeDetailActivity::class.java).also {
                                it.putExtra("date", date)
                                it.putExtra("type", 0)
                                it.putExtra("dateStr", "")
                            })
                        }
                    }
                }
            }
            5 -> {
                // The selection lives on the adapter. notifyDataSetChanged rebinds every row, so
                // both the previously selected row and the new one redraw.
                val sAdapter = owner as SelectAdapter

                sAdapter.selectedItem = sAdapter.data[index]
                sAdapter.notifyDataSetChanged()

            }
            6 -> {
                val activity = owner as AnchorInviteActivity
                // The share text fills the invite template with the activity's share link. index
                // is the position of the chosen target in the share menu.
                val content = String.format(activity.getString(InviteR.string.invite_share_content), activity.shareLink)
                when (index) {
                    // Index 0 sends plain text to one fixed app package. If that package is
                    // missing, startActivity throws ActivityNotFoundException, and the catch turns
                    // it into a toast.
                    0 -> {
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.setPackage("com.whatsapp")
                            intent.putExtra(Intent.EXTRA_TEXT, content)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtils.showResourceText(InviteR.string.invite_share_no_app)
                        }
                    }
                    1 -> {
                        try {
                            // Index 1 shares a bundled mipmap image, addressed by an
                            // android.resource URI, together with the text. The intent is
                            // restricted to one package and wrapped in a chooser, and the flag
                            // grants the receiver read access to the URI.
                            val imageUri = Uri.parse("android.resource://" + activity.getContext().packageName + "/" + InviteR.mipmap.share_ins)
                            val shareIntent = Intent("com.instagram.share.ADD_TO_FEED")
                            shareIntent.type = "image/*"
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
                            shareIntent.setPackage("com.instagram.android")

                            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(InviteR.string.invite_share_to)))
                        } catch (e: Exception) {
                            e.message
                            e.printStackTrace()
                            ToastUtils.showResourceText(InviteR.string.invite_share_no_app)
                        }
                    }
                    2 -> {
                        // Indexes 2 and 3 cannot hand text to the target app directly. The text is
                        // first copied to the clipboard, and then the app is launched by its
                        // package name.
                        activity.copyToClipboard(content)
                        activity.launchApp("com.facebook.katana")
                    }
                    3 -> {
                        activity.copyToClipboard(content)
                        activity.launchApp("com.facebook.orca")
                    }
                    // Index 4 opens the copy dialog. Any other index starts no share, but the menu
                    // is still dismissed below.
                    4 -> activity.getContext().let { ShareCopyDialog(activity, it).show() }
                }
                // The share menu is dismissed after every choice, whether the share succeeded or
                // hit the catch.
                activity.dataBinding?.dismiss()
            }
            7 -> {
                val oEFragment = owner as OzoEditorFragment
                // The clicked position is stored on the fragment before the editor opens. The row
                // goes along as itemData with itemType 1, and the editor's result comes back to
                // the fragment under socialRequestCode.
                oEFragment.selectedAccountIndex = index

                val mineBean = (adapter as OzoSocialAccountAdapter).data[index] as OzoMineSocialBean

                JSONObject().put("name", mineBean.name)

                var intent = Intent(oEFragment.requireContext(), AddSocialOzoActivity::class.java)
                intent.putExtra("itemData", mineBean)
                intent.putExtra("itemType", "1")
                oEFragment.startActivityForResult(intent, oEFragment.socialRequestCode)
            }
            8 -> {
                val oPFragment = owner as OzoPreviewFragment
                val fragmentAdapter = adapter as ThumbAdapter
                val selectedPosition = fragmentAdapter.selectedPosition
                // Clicking the thumbnail that is already selected does nothing. Otherwise the
                // banner jumps to that page and only the old and new positions are refreshed. The
                // old position is read before selectedPosition is overwritten so that its row can
                // still be un-highlighted.
                if (index != selectedPosition) {
                    oPFragment.banner?.currentItem = index
                    fragmentAdapter.selectedPosition = index
                    fragmentAdapter.notifyItemChanged(selectedPosition)
                    fragmentAdapter.notifyItemChanged(index)
                }
            }
            9 -> {
                val fragment = owner as OzoMainHomeFragment
                // userNick on the application object is set to a fixed source label. Kinds 10, 11,
                // 12, 15, 16 and 17 each set their own label the same way when a profile is
                // opened.
                OzoBaseApplication.getInstance().userNick = "主页顶部推荐点击头像"
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "首页").put("page_module", "感兴趣的人")
                            .put("to_uid", (fragment.interestAdapter?.data?.get(index) as RecommendDetail?)?.uid)
                }
                // The profile screen receives the clicked user's uid and defaultResId. A null
                // adapter or null data gives null extras instead of failing, but an index past the
                // end of the list still throws.
                val buddhaDetailViewModelScope = Intent(fragment.context, MainDetailPageOzoActivity::class.java)
                buddhaDetailViewModelScope.putExtra("uid", (fragment.interestAdapter?.data?.get(index) as RecommendDetail?)?.uid)
                buddhaDetailViewModelScope.putExtra("defRes", (fragment.interestAdapter?.data?.get(index) as RecommendDetail?)?.defaultResId)
                fragment.startActivity(buddhaDetailViewModelScope)
            }
            10 -> {
                val fragment = owner as OzoMainHomeNearbyFragment
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "首页").put("page_module", "附近的人")
                            .put("target_UID", (fragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                }
                OzoBaseApplication.getInstance().userNick = "附近的人"
                // This is the same profile launch as kind 9, reading from the nearby list's
                // adapter.
                val mainDetailPageIntent = Intent(fragment.context, MainDetailPageOzoActivity::class.java)
                mainDetailPageIntent.putExtra("uid", (fragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                mainDetailPageIntent.putExtra("defRes", (fragment.adapter?.data?.get(index) as RecommendDetail?)?.defaultResId)
                fragment.startActivity(mainDetailPageIntent)
            }
            11 -> {
                val newfragment = owner as OzoMainHomeNewFragment
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "首页").put("page_module", "新人")
                            .put("target_UID", (newfragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                }
                OzoBaseApplication.getInstance().userNick = "新人"

                // This is the same profile launch as kind 9, reading from the new-users list's
                // adapter.
                var newIntent = Intent(newfragment.context, MainDetailPageOzoActivity::class.java)
                newIntent.putExtra("uid", (newfragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                newIntent.putExtra("defRes", (newfragment.adapter?.data?.get(index) as RecommendDetail?)?.defaultResId)
                newfragment.startActivity(newIntent)
            }
            12 -> {
                val recomfragment = owner as OzoMainHomeRecommendFragment
                OzoBaseApplication.getInstance().userNick = "推荐"
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "首页").put("page_module", "推荐").put("target_UID",
                            (recomfragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                }

                // This is the same profile launch as kind 9, reading from the recommend list's
                // adapter.
                val rcommIntent = Intent(recomfragment.context, MainDetailPageOzoActivity::class.java)
                rcommIntent.putExtra("uid", (recomfragment.adapter?.data?.get(index) as RecommendDetail?)?.uid)
                rcommIntent.putExtra("defRes", (recomfragment.adapter?.data?.get(index) as RecommendDetail?)?.defaultResId)
                recomfragment.startActivity(rcommIntent)
            }
            13 -> {
                val context = owner as OzoAnchorGuideDetailOzoActivity
                // view type 4 is a video item
                if (adapter.getItemViewType(index) == 4) {
                    // Only video rows react, and the row's pic is passed as the thumbnail. Clicks
                    // on any other view type are ignored.
                    val item = (adapter as AnchorGuideDetailAdapter).data[index]
                    context.startActivity(Intent(context, AnchorGuideVideoOzoActivity::class.java).also { intent->
                        intent.putExtra("url", "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4")
                        intent.putExtra("title", "test video")
                        intent.putExtra("thumb",item.pic)
                    })
                }

            }
            14 -> {
                val guideafragmentdapter = owner as AnchorGuideAdapter

                // Here adapter is the list that was clicked, and owner only supplies the context.
                // The child item's id and title open the guide detail screen, started from the
                // adapter's context.
                val item = adapter.data[index] as AnchorGuideItemChildData
                val firstIntent = Intent(guideafragmentdapter.context, OzoAnchorGuideDetailOzoActivity::class.java)
                firstIntent.putExtra("id", item.id)

                firstIntent.putExtra("title", (adapter.data[index] as AnchorGuideItemChildData).title)
                guideafragmentdapter.context.startActivity(firstIntent)
            }
            15->{
                val flowersfragment = owner as OzoFlowersFragment
                OzoBaseApplication.getInstance().userNick = "粉丝"
                // A friend row opens the profile through the ARouter path /main/detail with the
                // friend's uid. Kinds 16 and 17 do the same for their own lists and differ only in
                // the label they store in userNick.
                val item = flowersfragment.adapter.data[index] as OzoFriendBean
                val bundle = Bundle().apply {
                    putString("title", item.nickname)
                    putString("targetId", item.uid)
                    putString("ConversationType", RongPushClient.ConversationType.PRIVATE.getName().lowercase())
                }

                ARouter
                        .getInstance()
                        .build("/main/detail")
                        .withString("uid", item.uid)
                        .navigation()

                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "消息页")
                            .put("page_module", "粉丝").put("target_UID", item.uid)
                }
            }
            16->{
                val flowersfragment = owner as OzoFlowingFragment
                // This follows kind 15 but reads from the following list's adapter, and sets its
                // userNick label after navigation instead of before.
                val item = flowersfragment.adapter.data[index] as OzoFriendBean
                val bundle = Bundle().apply {
                    putString("title", item.nickname)
                    putString("targetId", item.uid)
                    putString("ConversationType", RongPushClient.ConversationType.PRIVATE.getName().lowercase())
                }

                ARouter
                        .getInstance()
                        .build("/main/detail")
                        .withString("uid", item.uid)
                        .navigation()
                OzoBaseApplication.getInstance().userNick = "关注"
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "消息页")
                            .put("page_module", "关注").put("target_UID", item.uid)
                }
            }

            17->{
                val flowersfragment = owner as OzoCloseFriendsFragment
                val item = flowersfragment.adapter.data[index] as OzoFriendBean
                val bundle = Bundle().apply {
                    putString("title", item.nickname)
                    putString("targetId", item.uid)
                    // Locale.ROOT makes this lowercase conversion independent of the device
                    // language, while kinds 15 and 16 call lowercase() without a locale argument.
                    putString("ConversationType", RongPushClient.ConversationType.PRIVATE.getName().lowercase(Locale.ROOT))
                }

                ARouter
                        .getInstance()
                        .build("/main/detail")
                        .withString("uid", item.uid)
                        .navigation()
                // As in kind 16, the label is set after navigation is requested.
                OzoBaseApplication.getInstance().userNick = "密友"
                if ("2" != OzoAccountManager.getInstance().gender) {
                    JSONObject().put("page_referrer", "消息页")
                            .put("page_module", "密友").put("target_UID", item.uid)
                }
            }

            else -> {
            }
        }
    }
}
