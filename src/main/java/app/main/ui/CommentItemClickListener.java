/*
 * Handles child-view taps in the comment screen's two lists, with $id choosing which list: id 0
 * serves the voice list and any other id serves the image list. A tap on an add cell opens a
 * picker, either a voice-recording fragment or the picture selector. A tap on a delete icon
 * removes the row and may put a blank add cell back. A tap on an item plays its voice or opens a
 * full-screen image viewer. All state lives on the AddCommentActivity: its two adapters, the two
 * flags checked on delete, and insertPosition, which is set before the picture picker opens.
 */
package app.main.ui;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AddCommentActivity;

import image.GlideImageLoader;
import io.rong.imkit.manager.AudioPlayManager;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class CommentItemClickListener implements OnItemChildClickListener {
    public final int $id;
    public final AddCommentActivity activity;

    public CommentItemClickListener(AddCommentActivity addCommentActivity, int i) {
        this.$id = i;
        this.activity = addCommentActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddCommentActivity activity = this.activity;
        Integer count = null;
        CommentVoiceItemBean bean = null;
        switch (this.$id) {
            case 0:
                if (view.getId() == R.id.con_add) {
                    // The keyboard is hidden before the recording fragment takes over the
                    // fl_fragment container.
                    activity.hideKeyboard();
                    AddVoiceFragment fragment = new AddVoiceFragment();
                    // The callback gets the activity and the tapped position; mode is passed as
                    // the string "1".
                    fragment.callback = new AddVoiceCallback(activity, position);
                    fragment.mode = "1";
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_fragment, fragment);
                    // Adding to the back stack under "Edit" lets the back button pop the recording
                    // fragment and return to the comment form instead of leaving the activity.
                    transaction.addToBackStack("Edit");
                    transaction.commit();
                } else if (view.getId() == R.id.icon_delect) {
                    BaseQuickAdapter voiceAdapter = activity.voiceAdapter;
                    if (voiceAdapter != null) {
                        // removeAt shifts later rows up, so every row after the deleted one drops
                        // its position by one.
                        voiceAdapter.removeAt(position);
                    }
                    // the list was full, so the empty "add" item comes back
                    if (activity.isSelectionPending) {
                        activity.isSelectionPending = false;
                        BaseQuickAdapter listAdapter = activity.voiceAdapter;
                        if (listAdapter != null) {
                            // The blank bean, with empty content and a false flag, is put back at
                            // index 9.
                            listAdapter.addData(9, new CommentVoiceItemBean("", "", "0", false, ""));
                        }
                    }
                } else if (view.getId() == R.id.view_back_voice) {
                    BaseQuickAdapter voiceAdapter = activity.voiceAdapter;
                    if (voiceAdapter != null) {
                        // The bean is read from the adapter data at the tapped position; if the
                        // adapter or its data is missing, bean stays null and nothing plays.
                        List data = voiceAdapter.getData();
                        if (data != null) {
                            bean = (CommentVoiceItemBean) data.get(position);
                        }
                    }
                    if (bean != null) {
                        // The item's content is parsed as a URI and played through the shared
                        // AudioPlayManager, with a listener that receives the bean, the activity
                        // and the position.
                        Uri uri = Uri.parse(bean.getContent());
                        AudioPlayManager.getInstance()
                                .startPlay(activity.getApplicationContext(), uri, true,
                                        new CommentVoicePlayListener(bean, activity, position));
                    }
                }
                return;
            default:
                int viewId = view.getId();
                if (viewId == R.id.con_add_image) {
                    // The tapped position is stored on the activity before the picker opens,
                    // because the picker result comes back through the activity and not through
                    // this listener.
                    activity.insertPosition = position;
                    PictureSelector selector = PictureSelector.create(activity);
                    PictureSelectionModel selection = new PictureSelectionModel(selector, 1);
                    selection.config.selectionMode = 2;
                    selection.imageEngine(GlideImageLoader.getInstance());
                    selection.config.enableCrop = false;
                    BaseQuickAdapter imageAdapter = activity.imageAdapter;
                    if (imageAdapter != null) {
                        List data = imageAdapter.getData();
                        if (data != null) {
                            count = data.size();
                        }
                    }
                    // The selection limit is 11 minus the current row count; with 4 rows in the
                    // image list, maxSelectNum becomes 7.
                    int maxCount = 11 - count.intValue();
                    PictureSelectionConfig config = selection.config;
                    config.maxSelectNum = maxCount;
                    config.isMaxSelectEnabledMask = true;
                    // 80 is the request code that comes back with the chosen images.
                    selection.forResult(80);
                } else if (viewId == R.id.icon_delect_image) {
                    BaseQuickAdapter imageAdapter = activity.imageAdapter;
                    if (imageAdapter != null) {
                        imageAdapter.removeAt(position);
                    }
                    // the list was full, so the empty "add" item comes back
                    if (activity.isOverLimit) {
                        activity.isOverLimit = false;
                        BaseQuickAdapter listAdapter = activity.imageAdapter;
                        if (listAdapter != null) {
                            listAdapter.addData(9, new CommentVoiceItemBean("", "", "0", false, ""));
                        }
                    }
                } else if (viewId == R.id.iv_comment_image) {
                    // Only non-blank contents are collected, so blank add cells are left out of
                    // the list handed to the viewer.
                    ArrayList<String> list = new ArrayList<>();
                    BaseQuickAdapter imageAdapter = activity.imageAdapter;
                    if (imageAdapter != null) {
                        Iterable data = imageAdapter.getData();
                        if (data != null) {
                            for (CommentVoiceItemBean item : (Iterable<CommentVoiceItemBean>) data) {
                                String content = item.getContent();
                                if (content != null && StringsKt.trim(content).toString().length() != 0) {
                                    list.add(item.getContent());
                                }
                            }
                        }
                    }
                    Intent intent = new Intent(activity, BitmapPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", list);
                    // The key is spelled "positon"; renaming it changes which extra any reader
                    // looks up.
                    intent.putExtra("positon", position);
                    activity.startActivity(intent);
                }
                return;
        }
    }
}
