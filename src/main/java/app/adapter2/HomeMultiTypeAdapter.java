/*
 * Binds several unrelated kinds of list row through one BaseQuickAdapter, where the field viewType
 * picks both the row layout handed to the base class at construction and the branch convert uses
 * to cast and draw each item. Type 0 shows withdrawal records, 1 verification entries, 2 home
 * tags, 3 an underlined income line, 4 guide cards with an image, and any other value friend rows.
 * The layout is fixed once in the constructor, so a later change to viewType leaves convert
 * drawing into views built for another type.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.bean.WithdrawRecordItemData;
import com.alroto.ozo.libozocommon.bean.guide.AnchorGuideItemChildData;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.manager.OzoLocalSayHiManager;
import com.zallevio.module.friends.bean.OzoFriendBean;

import verification.VerificationItem;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import image.GlideImageLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class HomeMultiTypeAdapter extends BaseQuickAdapter {
  /**
   * Chooses the branch in convert; each constructor sets it to match the layout it passes to
   * super, and the items in the data list must be of the class that branch casts to.
   */
  public int viewType;

  /**
   * The context argument is not passed on: this builds a tag row adapter (type 2) with no data
   * yet.
   */
  public HomeMultiTypeAdapter(Context context) {
    super(com.alroto.ozo.module.main.R.layout.item_home_tags, (List) null);
    viewType = 2;
  }

  /**
   * Withdrawal record adapter (type 0) that starts with the given list, which may be null.
   */
  public HomeMultiTypeAdapter(@Nullable List data) {
    super(R.layout.item_earning_withdraw_record_item, data);
    viewType = 0;
  }

  /**
   * Delegates to the single-list constructor with null, so the result is a type 0 adapter that
   * starts with no data.
   */
  public HomeMultiTypeAdapter(@Nullable List data, int mask) {
    this((List) null);
  }

  /**
   * Layout is resolved before viewType is set because the super call must come first; the switch
   * then registers which child views report clicks for that type.
   */
  public HomeMultiTypeAdapter(int type) {
    super(HomeMultiTypeAdapter.layoutFor(type), (List) null);

    viewType = type;
    // Type 5 rows expose two click targets, the chat and hi buttons; types 3 and 4 register none;
    // every other type registers the single item button.
    switch (viewType) {
      case 5:
        addChildClickViewIds(com.zallevio.module.friends.R.id.chat, com.zallevio.module.friends.R.id.hi);
        break;
      case 3:
      case 4:
        break;
      default:
        addChildClickViewIds(com.alroto.live.module.liveauthen.R.id.item_button);
        break;
    }
  }

  /**
   * Maps 3, 4 and 5 to their own layouts; any other value, such as 1, falls back to the
   * verification item layout.
   */
  private static int layoutFor(int type) {
    if (type == 3) return com.alroto.ozo.module.main.R.layout.item_staright_master;
    if (type == 4) return com.alroto.ozo.module.main.R.layout.item_anchor_guide_list_child;
    if (type == 5) return com.zallevio.module.friends.R.layout.item_friend;
    return com.alroto.live.module.liveauthen.R.layout.item_my_verification;
  }

  @Override
  public void convert(BaseViewHolder holder, @Nullable Object item) {
    // Each branch casts item to its own class, so an item of the wrong class throws
    // ClassCastException, and the Kotlin null checks throw NullPointerException on a null holder
    // or item.
    switch (viewType) {
      case 0: {
        WithdrawRecordItemData data = (WithdrawRecordItemData) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        holder.setText(R.id.name, data.getTitle());
        holder.setText(R.id.time, data.getDate());
        int id = R.id.content;
        String money = getContext().getString(R.string.earning_dollar);

        // The dollar field is read as an integer count of hundredths; Long.parseLong throws
        // NumberFormatException on null or non-numeric text.
        long balance = Long.parseLong(data.getDollar());
        // Splits the amount into whole units, tens digit and units digit so two decimals always
        // show, e.g. "12345" gives 123, 4 and 5, which becomes "123.45", and "7" gives "0.07".
        long b = balance / 100;
        long s = balance / 10 % 10;
        long g = balance % 10;
        String snum = b + "." + s + g;
        StringBuilder sb = new StringBuilder();
        sb.append(money);
        sb.append(snum);

        holder.setText(id, sb.toString());
        holder.setText(R.id.status, data.getRemark());
        break;
      }
      case 1: {
        VerificationItem item2 = (VerificationItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        holder.setImageResource(com.alroto.live.module.liveauthen.R.id.item_icon, item2.iconRes);
        holder.setText(com.alroto.live.module.liveauthen.R.id.item_title, (CharSequence) item2.title);
        holder.setText(com.alroto.live.module.liveauthen.R.id.item_desc, (CharSequence) item2.desc);
        break;
      }
      case 2: {
        OzoTagsItem item2 = (OzoTagsItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        holder.setText(com.alroto.ozo.module.main.R.id.home_hot_item, (CharSequence) item2.getTitle());

        break;
      }
      case 3: {
        String noun = (String) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(noun, "item");
        holder.setText(com.alroto.ozo.module.main.R.id.tv_master_income, noun);
        AppCompatTextView aTextView = holder.getView(com.alroto.ozo.module.main.R.id.tv_master_income);
        // OR-ing the underline flag keeps any paint flags already set on the view.
        aTextView.setPaintFlags(aTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        break;
      }
      case 4: {
        AnchorGuideItemChildData data = (AnchorGuideItemChildData) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        holder.setText(com.alroto.ozo.module.main.R.id.item_intro_tv, (CharSequence) data.getTitle());
        // The placeholder drawable is passed as the fallback shown when the picture cannot be
        // loaded.
        GlideImageLoader.getInstance().loadImageWithFallback(getContext(), data.getPic(), (ImageView) holder.getView(com.alroto.ozo.module.main.R.id.item_image_iv), com.alroto.ozo.module.main.R.drawable.common_image_placeholder);
        break;
      }
      // Friend row, used for type 5 and any other type not handled above; because rows are
      // recycled, each toggle below sets both states so no setting from a previous item carries
      // over.
      default: {
        OzoFriendBean bean = (OzoFriendBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");

        String url = bean.getAvatar();
        String prefix = AppUtils.dpToPx(52) + "x" + AppUtils.dpToPx(52) + "/";
        String replaceString = "/thumb_" + AppUtils.dpToPx(52) + "_" + AppUtils.dpToPx(52) + "/";

        Intrinsics.checkNotNullParameter(prefix, "release");
        Intrinsics.checkNotNullParameter(replaceString, "debug");
        String loadUrl = String.valueOf(url);
        // Draws the avatar into the portrait view, showing the default avatar until the image
        // arrives.
        GlideImageLoader.getInstance().loadImageWithPlaceholder( /* 占位图 */
          getContext(), loadUrl, com.zallevio.module.friends.R.mipmap.icon_default_avatar_com, (ImageView) holder.getView(com.zallevio.module.friends.R.id.portrait_iv));
        holder.setText(com.zallevio.module.friends.R.id.titleTv, StringsKt.trim(bean.getNickname()).toString());

        TextView ageTv = holder.getView(com.zallevio.module.friends.R.id.iv_sex_age);
        // Gender 1 gets the boy background and icon; every other value, including 0, gets the girl
        // style.
        if (bean.getGender() == 1) {
          ageTv.setBackgroundResource(com.zallevio.module.friends.R.drawable.friend_bg_age_boy);
          ageTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), com.zallevio.module.friends.R.mipmap.icon_boy_com), null, null, null);
        } else {
          ageTv.setBackgroundResource(com.zallevio.module.friends.R.drawable.friend_bg_age);
          ageTv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), com.zallevio.module.friends.R.mipmap.icon_girl_com), null, null, null);
        }
        // A level of zero or below hides the level badge; setVisible keeps its space in the
        // layout, unlike setGone.
        if (bean.getLevel() > 0) {
          holder.setVisible(com.zallevio.module.friends.R.id.love_level, true);
          holder.setText(com.zallevio.module.friends.R.id.level_tv, String.valueOf(bean.getLevel()));
        } else {
          holder.setVisible(com.zallevio.module.friends.R.id.love_level, false);
        }
        // When the bean has not recorded a say-hi, the local say-hi map is checked: a uid found
        // there counts as already greeted, so the chat button shows and the hi button is removed;
        // otherwise hi shows and chat is removed.
        boolean s = bean.getSayhi_bool();
        if (!s) {
          OzoLocalSayHiManager manager = OzoLocalSayHiManager.getInstance();
          String uid = bean.getUid();
          Objects.requireNonNull(manager);
          Intrinsics.checkNotNullParameter(uid, "key");

          boolean containsKey = manager.sayHiMap.containsKey(uid);
          if (!containsKey) {
            holder.setGone(com.zallevio.module.friends.R.id.chat, true);
            holder.setGone(com.zallevio.module.friends.R.id.hi, false);
          } else {
            holder.setGone(com.zallevio.module.friends.R.id.chat, false);
            holder.setGone(com.zallevio.module.friends.R.id.hi, true);
          }
        } else {
          holder.setGone(com.zallevio.module.friends.R.id.chat, false);
          holder.setGone(com.zallevio.module.friends.R.id.hi, true);
        }


        // An online value of 1 hides the status indicator; any other value shows it.
        if (bean.getOnline() == 1) {

          holder.setVisible(com.zallevio.module.friends.R.id.online_status, false);
        } else {
          holder.setVisible(com.zallevio.module.friends.R.id.online_status, true);
        }

        ageTv.setText(String.valueOf(bean.getAge()));
        Objects.requireNonNull(OzoAccountManager.getInstance());
        List<String> officialUidList = OzoAccountManager.cachedUids;
        // When the cached list is null the badge and level views keep whatever state they already
        // had.
        if (officialUidList != null) {
          if (officialUidList.contains(bean.getUid())) {
            holder.setVisible(com.zallevio.module.friends.R.id.friend_id_official, true);
            // This runs after the level step on purpose, so an official account's badge replaces
            // any level badge shown above.
            holder.setGone(com.zallevio.module.friends.R.id.love_level, true);
          } else {
            holder.setVisible(com.zallevio.module.friends.R.id.friend_id_official, false);
          }
        }


        break;
      }
    }
  }
}
