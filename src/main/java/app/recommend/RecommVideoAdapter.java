/*
 * Binds recommended anchors to video cards: each row shows a nickname, a gender and age badge, a
 * signature and a cover image loaded from the avatar URL, and routes clicks on the video area and
 * the voice icon to listeners that receive the holder. itemWidth, given by the caller, is the
 * width in pixels that the image size maths starts from.
 */
package app.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import image.GlideImageLoader;
import app.util.AppUtils;
import app.dialog.DialogActionListener;
import main.detailpage.click.GenericClickListener;
import com.alroto.ozo.libozocommon.bean.recomm.OzoRecommAnchorBean;
import com.zallevio.module.recomm.R;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public final class RecommVideoAdapter extends RecyclerView.Adapter {

    public boolean enabled;
    public Context context;
    public List<OzoRecommAnchorBean> anchors;
    public LayoutInflater inflater;
    public int itemWidth;

    public RecommVideoAdapter(Context context, List<OzoRecommAnchorBean> anchors, int itemWidth) {
        this.context = context;
        this.anchors = anchors;
        this.inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
    }


    @Override
    public int getItemCount() {
        return anchors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        OzoRecommAnchorBean anchorBean = anchors.get(position);
        holder.nickNameText.setText(anchorBean.getNickname());
        AppUtils.setGenderBackground(anchorBean.getGender(), holder.genderIcon, holder.ageGenderLayout);
        holder.ageText.setText(anchorBean.getAge());
        holder.signatureText.setText(anchorBean.getSignature());
        holder.videoView.setScreenScaleType(5);

        String signature = anchorBean.getSignature();
        // A null or empty signature hides the text with INVISIBLE rather than GONE, so the view
        // keeps its space in the row layout.
        if (signature != null && signature.length() != 0) {
            holder.signatureText.setVisibility(View.VISIBLE);
        } else {
            holder.signatureText.setVisibility(View.INVISIBLE);
        }

        anchorBean.getVideo();

        String avatar = anchorBean.getAvatar();

        // Subtracts 30 dp from the item width; the height is then (width / 3) * 4 with the integer
        // division first, so a width of 241 gives 80 * 4 = 320, and 240 gives the same 320.
        int imageWidth = itemWidth - AppUtils.dpToPx(30);

        // Sized thumbnail paths are built but not applied; the plain avatar URL is loaded
        String releasePath = imageWidth + "x" + (imageWidth / 3) * 4 + "/";
        String debugPath = new StringBuilder("/thumb_").append(imageWidth).append('_')
                .append((imageWidth / 3) * 4).append('/').toString();
        // String.valueOf turns a null avatar into the text "null" instead of passing null to the
        // loader.
        String imageUrl = String.valueOf(avatar);
        GlideImageLoader.getInstance().loadRandomBigImage(context, imageUrl, holder.coverImage);
        // Both listeners get the holder so they can reach its views; the voice listener also gets
        // this adapter.
        holder.videoView.setOnClickListener(new GenericClickListener( holder));
        holder.voiceIcon.setOnClickListener(new DialogActionListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own params apply.
        View itemView = inflater.inflate(R.layout.item_recommed_video, parent, false);

        VideoViewHolder videoViewHolder = new VideoViewHolder(itemView);
        return videoViewHolder;
    }

    /**
     * Caches each child view of an inflated row so repeated binds need no findViewById calls; some
     * of them, such as the loading bar and avatar image, are switched by VideoStateListener when
     * playback starts.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView coverImage;
        public final VideoView videoView;
        public final AppCompatTextView nickNameText;
        public final LinearLayout ageGenderLayout;
        public final AppCompatImageView genderIcon;
        public final AppCompatTextView ageText;
        public final AppCompatImageView voiceIcon;
        public final AppCompatTextView signatureText;
        public final AppCompatImageView avatarImage;
        public final ProgressBar loadingBar;
        public final AppCompatTextView onlineText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_view);
            this.avatarImage = (AppCompatImageView) itemView.findViewById(R.id.anchor_video);
            this.loadingBar = (ProgressBar) itemView.findViewById(R.id.anchor_loading);
            this.coverImage = (AppCompatImageView) itemView.findViewById(R.id.item_image);
            this.videoView = (VideoView) itemView.findViewById(R.id.item_player);
            this.nickNameText = (AppCompatTextView) itemView.findViewById(R.id.nick_name);
            this.ageGenderLayout = (LinearLayout) itemView.findViewById(R.id.lin_user_age_gender);
            this.genderIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_gender);
            this.ageText = (AppCompatTextView) itemView.findViewById(R.id.tv_age);
            this.voiceIcon = (AppCompatImageView) itemView.findViewById(R.id.iv_voice);
            this.signatureText = (AppCompatTextView) itemView.findViewById(R.id.tv_liver_hi);
            this.onlineText = (AppCompatTextView) itemView.findViewById(R.id.tv_online);
        }
    }
}
