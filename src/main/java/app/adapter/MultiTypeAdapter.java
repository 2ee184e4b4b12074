/*
 * Binds one RecyclerView list whose row layout and item class are fixed for each adapter instance
 * by an integer type. The constructor picks the layout from that type and stores it in itemType.
 * convert() switches on the same value and casts every item to the class its branch expects:
 * notice messages (0), group users with avatars (1), plain strings shown as data rows (2),
 * language choices (3), award rows (4), and tag items (any other value). Mixing item classes in
 * one instance makes the cast in convert() throw ClassCastException.
 */
package app.adapter;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.AwardManageListItem;
import com.alroto.ozo.libozocommon.bean.LanguageBean;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgBean;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import image.GlideImageLoader;

import java.util.List;

/**
 * 多类型数据的适配器
 */
public final class MultiTypeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Set once by a constructor and read by convert() for every row, so the binding branch always
     * matches the layout that was inflated unless this is changed later.
     */
    public int itemType;

    /**
     * Only 5 picks the interest-tag layout, which convert() binds in its default branch; any other
     * value picks the notice-message layout.
     */
    public MultiTypeAdapter(List<Object> multiTypeData, int itemType, DefaultConstructorMarker marker) {
        super((itemType != 5) ? com.alroto.live.module.noticemsg.R.layout.item_notice_msg : com.alroto.ozo.module.main.R.layout.item_detail_interest, multiTypeData);
        this.itemType = itemType;
    }

    // 忽略参数，使用默认的通知消息布局
    public MultiTypeAdapter(List<Object> multiTypeData, int itemType) {
        this(null, 0, null);
    }

    /**
     * Type 2 inflates the anchor data row, 3 the language row, 4 the award row, and any other
     * value the group audio user row that case 1 binds. No data list is given here, so rows come
     * later through the base adapter.
     */
    public MultiTypeAdapter(int type) {
        super((type == 2) ? com.alroto.ozo.module.main.R.layout.item_anchor_all_data : (type == 3) ? com.alroto.ozo.module.main.R.layout.adapter_item_language : (type == 4) ?  com.alroto.ozo.module.main.R.layout.item_teacher_award :com.alroto.ozo.module.agora.R.layout.item_group_audio_userinfo, null);
        this.itemType = type;
        // Taps on the row container and on the checkbox are reported through the adapter's
        // child-click listener rather than the item click listener.
        if (type == 3) {
            addChildClickViewIds(com.alroto.ozo.module.main.R.id.con_check);
            addChildClickViewIds(com.alroto.ozo.module.main.R.id.checkbox_language);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object data) {
        // Each branch casts data to its own class, so an item of the wrong class fails with
        // ClassCastException rather than binding wrong views.
        switch (itemType) {
            case 0: {
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                // The cast fails fast if the data is not a NoticeMsgBean; no views are bound
                // for this type.
                Intrinsics.checkNotNullParameter((NoticeMsgBean)data, "item");
                break;
            }
            case 1: {
                GroupUserInfo item = (GroupUserInfo) data;
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                String internalAvatar = item.getAvatar();

                // Any non-null avatar, even an empty string, goes to GlideImageLoader; only null
                // takes the clearing branch.
                if (internalAvatar != null) {
                    ImageView imageView = (ImageView) baseViewHolder.getView(com.alroto.ozo.module.agora.R.id.group_avatar);
                    GlideImageLoader instance = GlideImageLoader.getInstance();
                    instance.loadImage(getContext(), internalAvatar, imageView);
                } else {
                    // No avatar: the recycled row's picture, and any load still running for it, go.
                    Glide.with(getContext()).clear((ImageView) baseViewHolder.getView(com.alroto.ozo.module.agora.R.id.group_avatar));
                }
                // The nickname is set on every bind, so a recycled row never keeps another user's
                // name.
                baseViewHolder.setText(com.alroto.ozo.module.agora.R.id.tv_group_name, item.getNickname());
                break;
            }
            case 2: {
                //收益/面数据 -adapter  -item
                String itemText = (String) data;
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                Intrinsics.checkNotNullParameter(itemText, "item");
                // The title comes from the row's layout position, not from the item: positions 0
                // to 6 map to fixed labels, e.g. position 2 gets the income label.
                int position = baseViewHolder.getLayoutPosition();
                // Positions 7 and above match no case, so their title keeps whatever text the
                // layout or a recycled row left.
                switch (position) {
                    case 0:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "视频时长：");
                        break;
                    case 1:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "打招呼数：");
                        break;
                    case 2:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "   收益：");
                        break;
                    case 3:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "视频收益：");
                        break;
                    case 4:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "师傅评论：");
                        break;
                    case 5:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "师傅电话：");
                        break;
                    case 6:
                        baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_data_title, "师傅消息：");
                        break;
                }

                // These three values are fixed literals on every row; the item string is only
                // null-checked and never shown.
                baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_today_data, "00:00(今)");
                baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_yesterday_data, "20:00(昨)");
                baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_week_average, "10:00(7日均)");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                Intrinsics.checkNotNullParameter((LanguageBean)data, "item");
                // The checkbox is reset from isCheck() on every bind, so a tap must be written
                // back to the bean and the row re-bound for it to last.
                baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_language, ((LanguageBean)data).getLanguage());
                ((CheckBox) baseViewHolder.getView(com.alroto.ozo.module.main.R.id.checkbox_language)).setChecked(((LanguageBean)data).isCheck());
                break;
            }
            case 4: {
                AwardManageListItem item = (AwardManageListItem) data;
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                String uid = item.getUid();
                // A uid that is null, empty or only whitespace counts as blank; e.g. "  " trims to
                // length 0.
                boolean no_item_data = uid == null || StringsKt.trim((CharSequence) uid).toString().length() == 0;
                // Blank-uid rows get the raw field strings with no text size, number formatting or
                // suffix applied.
                if (no_item_data) {
                    //无数据
                    baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_uid, item.getNickname());
                    baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_last_income, item.getLast_week_income());
                    baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_award, item.getAwardDollar());
                    baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_award_time, item.getEndTime());
                    baseViewHolder.setText(com.alroto.ozo.module.main.R.id.tv_week_income, item.getWeek_income());
                }else {
                    //有数据
                    TextView uid2 = (AppCompatTextView) baseViewHolder.getView(com.alroto.ozo.module.main.R.id.tv_uid);
                    // Rows with a uid show nickname and uid on two lines at 10sp; the other four
                    // columns use 12sp.
                    uid2.setTextSize(10f);
                    uid2.setText(item.getNickname() + '\n' + item.getUid());
                    TextView last_week_income = (AppCompatTextView)baseViewHolder.getView(com.alroto.ozo.module.main.R.id.tv_last_income);
                    last_week_income.setTextSize(12f);
                    // Both weekly incomes go through AppUtils.formatThousands before display.
                    last_week_income.setText(String.valueOf(AppUtils.formatThousands(item.getLast_week_income())));
                    TextView week_income = (AppCompatTextView)baseViewHolder.getView(com.alroto.ozo.module.main.R.id.tv_week_income);
                    week_income.setTextSize(12f);
                    week_income.setText(String.valueOf(AppUtils.formatThousands(item.getWeek_income())));

                    TextView award = (AppCompatTextView)baseViewHolder.getView(com.alroto.ozo.module.main.R.id.tv_award);
                    award.setTextSize(12f);
                    // The award amount gets a trailing "$".
                    award.setText(item.getAwardDollar() + "$");

                    TextView award_time = (AppCompatTextView)baseViewHolder.getView(com.alroto.ozo.module.main.R.id.tv_award_time);
                    award_time.setTextSize(12f);
                    // The end time is parsed as HTML, so markup in it renders instead of showing
                    // as text.
                    award_time.setText(Html.fromHtml(item.getEndTime()));;
                }

                break;
            }
            default: {
                // Reached for type 5 and any type outside 0 to 4; the item must be an OzoTagsItem.
                OzoTagsItem item = (OzoTagsItem) data;
                Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
                Intrinsics.checkNotNullParameter(item, "item");
                TextView gift = (TextView) baseViewHolder.getView(com.alroto.ozo.module.main.R.id.app_content);
                // Background and text colour are set on every bind, so all tag rows share one
                // highlighted style.
                gift.setBackgroundResource(com.alroto.ozo.module.main.R.drawable.bg_double_interest_com);
                gift.setTextColor(ContextCompat.getColor(getContext(), com.alroto.ozo.module.main.R.color.color_fbd74a));
                ((TextView) baseViewHolder.getView(com.alroto.ozo.module.main.R.id.app_content)).setText(((OzoTagsItem)data).getTitle());
                break;
            }
        }
    }
}
