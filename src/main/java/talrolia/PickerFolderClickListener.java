package talrolia;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import callback.FolderSelectCallback;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.luck.picture.lib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import convert.ValueParser;
import loader.TaskLoader;
import mediaload.ResultCallback;
import app.earning.model.EarningRecord;
import mediamodel.LocalMedia;
import preview.GalleryItemClickListener;
import java.util.List;

/**
 * The picker's album folder list tap (kind 0: the folder becomes the one shown in the grid) and its
 * preview gallery tap (kind 1: the preview pages to the tapped item), which stood as kinds 0 and 1 of
 * ReportItemClickListener. They run on PictureSelector's own grid and preview screens, which the
 * picker's stand-in does not have (it hands the pick to the platform's document picker), so this
 * class is out of the build.
 */
public final class PickerFolderClickListener implements View.OnClickListener {

    // Selects which of the click behaviours below this listener runs.
    public final int kind;
    public final int position;
    public final Object owner;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlbumFolderAdapter albumFolderAdapter = (AlbumFolderAdapter) this.owner;
                EarningRecord record = (EarningRecord) this.data;
                int position = this.position;
                // Without a selection callback, the click changes nothing.
                if (albumFolderAdapter.selectionCallback != null) {
                    int size = albumFolderAdapter.folders.size();
                    boolean loadedFromCache = false;
                    // Clears the check flag on every folder first, so exactly one folder is
                    // checked after the refresh below.
                    for (int i = 0; i < size; i++) {
                        albumFolderAdapter.folders.get(i).checked = false;
                    }
                    record.checked = true;
                    albumFolderAdapter.notifyDataSetChanged();
                    FolderSelectCallback callback = albumFolderAdapter.selectionCallback;
                    boolean cameraFolder = record.cameraFolder;
                    long bucketId = record.bucketId;
                    String name = record.name;
                    List<LocalMedia> mediaList = record.mediaList;
                    PictureSelectorActivity activity = (PictureSelectorActivity) callback;
                    boolean showCamera = activity.m_3.showCamera && cameraFolder;
                    activity.R_2.showCamera = showCamera;
                    activity.D.setText(name);
                    TextView titleView = activity.D;
                    int viewTag = R.id.view_tag;
                    // The view_tag on D holds the bucket id of the folder last shown. It is
                    // rewritten at the end of this case, so it must be read before that.
                    long lastBucketId = ValueParser.toLong(titleView.getTag(viewTag));
                    // Stores the clicked folder's count, or 0 when getFolder returns null for this
                    // position.
                    activity.D.setTag(R.id.view_count_tag,
                            Integer.valueOf(activity.S.getFolder(position) != null ? activity.S.getFolder(position).count : 0));
                    if (activity.m_3.pagingEnabled) {
                        // Reselecting the folder already shown in paging mode reloads nothing.
                        // Only the tags are rewritten and S is dismissed.
                        if (lastBucketId != bucketId) {
                            // Remember the paging state of the folder that is being left.
                            TextView indexView = activity.D;
                            int viewIndexTag = R.id.view_index_tag;
                            // view_index_tag holds the list position of the folder being left, not
                            // its bucket id.
                            int lastIndex = ValueParser.toInt(indexView.getTag(viewIndexTag));
                            EarningRecord lastFolder = activity.S.getFolder(lastIndex);
                            lastFolder.mediaList = activity.R_2.getData();
                            lastFolder.currentPage = activity.w;
                            lastFolder.hasMore = activity.v;
                            // Updated before the new folder is looked up, so the next switch saves
                            // its state into this folder.
                            activity.D.setTag(viewIndexTag, Integer.valueOf(position));
                            EarningRecord folder = activity.S.getFolder(position);
                            if (folder != null) {
                                List<LocalMedia> cached = folder.mediaList;
                                // A folder with cached media resumes from its saved page and
                                // hasMore state instead of starting over.
                                if (cached != null && cached.size() > 0) {
                                    activity.R_2.bindImages(folder.mediaList);
                                    activity.w = folder.currentPage;
                                    activity.v = folder.hasMore;
                                    activity.P.smoothScrollToPosition(0);
                                    loadedFromCache = true;
                                }
                            }
                            // With no cached media, paging restarts at page 1, and the page size
                            // is passed for both size arguments.
                            if (!loadedFromCache) {
                                activity.w = 1;
                                activity.showPleaseDialog();
                                TaskLoader taskLoader = TaskLoader.getInstance(activity);
                                int page = activity.w;
                                ResultCallback resultCallback = new ResultCallback(activity, 2);
                                int pageSize = taskLoader.config.pageSize;
                                taskLoader.loadPageMediaData(bucketId, page, pageSize, pageSize, resultCallback);
                            }
                        }
                    } else {
                        // Without paging, the folder's full media list is bound directly.
                        activity.R_2.bindImages(mediaList);
                        activity.P.smoothScrollToPosition(0);
                    }
                    // Written last on every path, so the next click compares against this folder.
                    activity.D.setTag(viewTag, Long.valueOf(bucketId));
                    activity.S.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                DialogHolder dialogHolder = (DialogHolder) this.owner;
                RecyclerView.ViewHolder holder = (DialogHolder.ItemHolder) this.data;
                int position = this.position;
                // A negative adapter position means the holder is no longer bound, so the click is
                // ignored.
                if (dialogHolder.itemClickListener != null && holder.getAdapterPosition() >= 0) {
                    DialogHolder.OnItemClickListener listener = dialogHolder.itemClickListener;
                    int adapterPosition = holder.getAdapterPosition();
                    LocalMedia media = dialogHolder.getItem(position);
                    PictureSelectorPreviewWeChatStyleActivity activity =
                            (PictureSelectorPreviewWeChatStyleActivity) ((GalleryItemClickListener) listener).activity;
                    if (activity.G != null && media != null && activity.Y(media.mimeType, activity.W)) {
                        // When J is false, the target comes from media.position, shifted down by
                        // one when V is true (position 5 becomes item 4). When J is true, the
                        // holder's adapter position is used.
                        int item = !activity.J ? activity.V ? media.position - 1 : media.position : adapterPosition;
                        activity.G.setCurrentItem(item);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public PickerFolderClickListener(AlbumFolderAdapter albumFolderAdapter, EarningRecord record, int position) {
        this.kind = 0;
        this.owner = albumFolderAdapter;
        this.data = record;
        this.position = position;
    }

    public PickerFolderClickListener(DialogHolder dialogHolder, DialogHolder.ItemHolder holder, int position) {
        this.kind = 1;
        this.owner = dialogHolder;
        this.data = holder;
        this.position = position;
    }
}
