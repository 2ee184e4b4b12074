/*
 * Shows user entries as RecyclerView rows built from OzoSayHiStartBean. The constructor sets the
 * context, an inflater and a never-null list. onCreateViewHolder inflates item_recomm_sayhi, and
 * SayHiViewHolder caches its views. onBindViewHolder builds a thumbnail address for the avatar and
 * loads it, then fills name, gender styling, age, place and online state. It also gives the avatar
 * a ClickDispatcher holding the holder and bean.
 */
package app.anchor.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean;
import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.main.R;

import app.click.ClickDispatcher;
import app.util.AppUtils;
import image.GlideImageLoader;
import kotlin.jvm.internal.Intrinsics;
import item.callback.ActionCallback;
import thumb.ThumbUrlBuilder;

import java.util.ArrayList;
import java.util.List;

public final class SayHiAdapter extends RecyclerView.Adapter<SayHiAdapter.SayHiViewHolder> {

    @Nullable
    public LayoutInflater inflater = null;

    /**
     * Starts empty but the constructor replaces it with the given list, or an empty list when
     * none is given.
     */
    @NonNull
    public List<OzoSayHiStartBean> beans = new ArrayList<>();

    @Nullable
    public Context context;

    @Nullable
    public ActionCallback listener;

    @Override
    public int getItemCount() {
        // Never null, since the constructor substitutes an empty list for null.
        return this.beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SayHiAdapter.SayHiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final OzoSayHiStartBean sayHiItemBean = this.beans.get(position);

        final String avatar = sayHiItemBean.getAvatar();
        // The result of this first build call is passed into the second together with the avatar,
        // and only the second result is loaded. The sizes 120 and 160 match the dp sizes given to
        // the loader.
        String recommHead = ThumbUrlBuilder.build(120, new StringBuilder(), 'x', 160, '/');
        String thumbRecommHead = ThumbUrlBuilder.build(120, new StringBuilder("/thumb_"), '_', 160, '/', recommHead, "release", "debug", avatar);

        // Loads into the avatar view with the constructor's context, sized 120 by 160 dp converted
        // to pixels by dpToPx.
        GlideImageLoader.getInstance().loadRandomSizedImage(this.context, thumbRecommHead, holder.getAvatar(), AppUtils.dpToPx(120), AppUtils.dpToPx(160));

        holder.getNameText().setText(sayHiItemBean.getNickname());
        // Gender styling is applied to both the icon and the layout that wraps age and gender.
        AppUtils.setGenderBackground(sayHiItemBean.getGender(), holder.getGenderIcon(), holder.getAgeGenderLayout());
        holder.getAgeText().setText(sayHiItemBean.getAge());
        // City and distance are joined with no separator; for example, values "Lima" and "2km"
        // show as "Lima2km".
        holder.getLocalText().setText(sayHiItemBean.getCity()+sayHiItemBean.getDistance());


        // Online is exactly 1; the online text is shown only for that value, and
        // INVISIBLE keeps its space so rows keep one layout.
        if (sayHiItemBean.getOnline() == 1){//在线
            holder.getOnlineText().setVisibility(View.VISIBLE);
        }else {
            holder.getOnlineText().setVisibility(View.INVISIBLE);
        }
        // A new ClickDispatcher is set on every bind, so a recycled row never dispatches clicks
        // for the bean it showed before.
        holder.getAvatar().setOnClickListener(new ClickDispatcher(holder, sayHiItemBean));
    }

    @Override
    public SayHiAdapter.SayHiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Relies on the constructor's inflater; attachToRoot false leaves adding the row to
        // RecyclerView.
        final View view = inflater.inflate(R.layout.item_recomm_sayhi, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater!!.inflate(R.lay…omm_sayhi, parent, false)");
        return new SayHiAdapter.SayHiViewHolder(view);
    }

    /**
     * All fields are set here, before RecyclerView asks for any holder or count, so
     * onCreateViewHolder can rely on the inflater.
     */
    public SayHiAdapter(@NonNull final Context ctx, @Nullable final List<OzoSayHiStartBean> items, @NonNull ActionCallback listener) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.beans = items != null ? items : new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Finds every view of a row once, when the holder is created, so binding only sets values
     * through the getters.
     */
    public final static class SayHiViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final CustomImageView getAvatar() {
            return this.avatar;
        }

        @NonNull
        public final CustomImageView avatar;

        @NonNull
        public final AppCompatTextView getNameText() {
            return this.nameText;
        }

        @NonNull
        public final AppCompatTextView nameText;

        @NonNull
        public final LinearLayout getAgeGenderLayout() {
            return this.ageGenderLayout;
        }

        @NonNull
        public final LinearLayout ageGenderLayout;

        @NonNull
        public final AppCompatImageView getGenderIcon() {
            return this.genderIcon;
        }

        @NonNull
        public final AppCompatImageView genderIcon;

        @NonNull
        public final AppCompatTextView getAgeText() {
            return this.ageText;
        }

        @NonNull
        public final AppCompatTextView ageText;

        @NonNull
        public final AppCompatTextView getLocalText() {
            return this.localText;
        }

        @NonNull
        public final AppCompatTextView localText;

        @NonNull
        public final AppCompatTextView getOnlineText() {
            return this.onlineText;
        }

        @NonNull
        public final AppCompatTextView onlineText;

        @NonNull
        public final AppCompatCheckBox getCheckbox() {
            return this.checkbox;
        }

        @NonNull
        public final AppCompatCheckBox checkbox;


        /**
         * Each cast must match the widget class in item_recomm_sayhi, or creating the holder
         * throws ClassCastException.
         */
        public SayHiViewHolder(View itemView) {
            super(itemView);
            this.avatar = (CustomImageView) itemView.findViewById(R.id.avatar_sayhi);
            this.nameText = (AppCompatTextView) itemView.findViewById(R.id.tv_recome_name);
            this.ageGenderLayout = (LinearLayout) itemView.findViewById(R.id.lin_user_age_gender);
            this.genderIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_gender);
            this.ageText = (AppCompatTextView) itemView.findViewById(R.id.tv_age);
            AppCompatImageView avIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_check);
            this.localText = (AppCompatTextView) itemView.findViewById(R.id.tv_local);
            this.checkbox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox);

            this.onlineText = (AppCompatTextView) itemView.findViewById(R.id.online);

        }
    }
}
