/*
 * Feeds a banner with PhotoData entries shown either as an image or as a video. getItemViewType
 * marks entries of type "video" as 2 and all others as 1. onCreateHolder inflates the matching
 * layout into a PhotoViewHolder or VideoViewHolder, and onBindView fills it by loading the entry's
 * image with Glide. Subclasses extend this abstract class.
 */
package app.anchor.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.alroto.ozo.libozocommon.bean.PhotoData;
import com.alroto.ozo.module.main.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class PhotoBannerAdapter extends BannerAdapter<PhotoData, RecyclerView.ViewHolder> {

      public LayoutInflater inflater = null;

    public PhotoBannerAdapter(Context ctx, List<PhotoData> dataList) {
          //设置数据
          super(dataList);
          inflater = LayoutInflater.from(ctx);
      }
      @Override
      public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
          RecyclerView.ViewHolder mViewHolder = null;
          // Types 1 and 2 are the only values getItemViewType returns; any other type would leave
          // the holder null.
          if (viewType == 1){
              View holderView = inflater.inflate(R.layout.item_banner_photo, parent, false);
              mViewHolder = new PhotoViewHolder(holderView);
          }else if(viewType == 2){
              View holderView1 = inflater.inflate(R.layout.item_banner_video,parent,false);
              mViewHolder = new VideoViewHolder(holderView1);
          }
          return mViewHolder;
      }

    /**
     * A photo is loaded into its view; a video gets its address and shows its first frame as the
     * cover until it plays.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PhotoData data, int position, int size) {
        if (holder instanceof PhotoViewHolder) {
            AppCompatImageView photo = ((PhotoViewHolder) holder).photo;
            Glide.with(photo).load(data.getImage()).into(photo);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            Glide.with(videoHolder.coverImage).load(data.getImage()).into(videoHolder.coverImage);
            // The video view gets the same getImage value that was loaded as the cover.
            videoHolder.videoView.setUrl(data.getImage());
        }
    }

    @Override
    public int getItemViewType(int position) {
          // The null check keeps equals from throwing. The match is exact and case-sensitive, so
          // "Video" gets a photo row. getRealData maps the banner position to its data entry.
          if (getRealData(position).getType() != null && getRealData(position).getType().equals("video")){
              return 2;
          }
        return 1;
    }

    /**
     * Non-static inner holders; each keeps a reference to its adapter.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView photo;
        public PhotoViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo_item);
        }
    }
    /**
     * Caches the video view, icon and cover image of a video row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoView videoView;

        public AppCompatImageView videoIcon;

        public AppCompatImageView coverImage;

        public VideoViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_item);

            videoIcon = view.findViewById(R.id.iv_video);

            coverImage = view.findViewById(R.id.video_cover);
        }
    }

}
