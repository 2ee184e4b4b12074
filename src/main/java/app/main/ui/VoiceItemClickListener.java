/*
 * Handles taps on child views inside the voice list and the image list of the comment editing
 * screen, picking the list by the action code. In the voice list, the add slot opens an
 * AddVoiceFragment over fl_fragment, the delete icon removes a row, and the play area starts audio
 * playback of that row's content. In the image list, the add slot opens a multi-image picker sized
 * to the room left, the delete icon removes a row, and the image opens a full-screen viewer. Both
 * delete paths restore a blank placeholder row when the activity had marked that list as full.
 */
package app.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.alroto.ozo.libozocommon.bean.CommentVoiceItemBean;
import com.alroto.ozo.libozocommon.utils.BitmapPictureActivity;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.EaidAmzlyzeActivity;

import image.GlideImageLoader;
import io.rong.imkit.manager.AudioPlayManager;
import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;

import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VoiceItemClickListener implements OnItemChildClickListener {
    /**
     * 0 handles the voice list and every other value the image list.
     */
    public final int action;
    public final EaidAmzlyzeActivity activity;

    public VoiceItemClickListener(EaidAmzlyzeActivity eaidAmzlyzeActivity, int i) {
        this.action = i;
        this.activity = eaidAmzlyzeActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AddVoiceFragment addVoiceFragment;
        FragmentManager supportFragmentManager;
        FragmentTransaction transaction;
        PictureSelectionModel pictureSelectionModel;
        BaseQuickAdapter sizeAdapter;
        List list;
        BaseQuickAdapter removeAdapter;
        BaseQuickAdapter restoreAdapter;
        List list2;
        List list3;
        switch (this.action) {
            case 0:
                EaidAmzlyzeActivity voiceActivity = this.activity;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Only three child ids react in each list; taps on any other child view do
                // nothing.
                if (view.getId() == R.id.con_add) {
                    // The keyboard is hidden before the recording fragment replaces fl_fragment.
                    voiceActivity.hideKeyboardOnFocus();
                    addVoiceFragment = new AddVoiceFragment();
                    // The callback is given the activity together with the tapped position.
                    addVoiceFragment.callback = new CommentVoiceAddCallback(voiceActivity, position);
                    addVoiceFragment.mode = "1";
                    supportFragmentManager = voiceActivity.getSupportFragmentManager();
                    transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fl_fragment, addVoiceFragment);
                    // Added to the back stack under "Edit", so Back pops the fragment and returns
                    // to the list.
                    transaction.addToBackStack("Edit");
                    transaction.commit();
                    break;
                } else if (view.getId() == R.id.icon_delect) {
                    BaseQuickAdapter voiceAdapter = voiceActivity.voiceAdapter;
                    if (voiceAdapter != null) {
                        voiceAdapter.removeAt(position);
                    }
                    // Only when the list had been marked full is the flag cleared and a blank
                    // placeholder bean inserted at index 9; with nine rows left after the removal,
                    // index 9 is the end of the list.
                    if (voiceActivity.voiceListFull) {
                        voiceActivity.voiceListFull = false;
                        BaseQuickAdapter addSlotAdapter = voiceActivity.voiceAdapter;
                        if (addSlotAdapter != null) {
                            addSlotAdapter.addData(9, new CommentVoiceItemBean("", "", "0", false, ""));
                            break;
                        }
                    }
                } else if (view.getId() == R.id.view_back_voice) {
                    BaseQuickAdapter playAdapter = voiceActivity.voiceAdapter;
                    Object obj = null;
                    // A null adapter or data list leaves the bean null, so nothing plays.
                    if (!(playAdapter == null || (list2 = playAdapter.getData()) == null)) {
                        obj = list2.get(position);
                    }
                    CommentVoiceItemBean commentVoiceItemBean = (CommentVoiceItemBean) obj;
                    if (commentVoiceItemBean != null) {
                        // The bean's content is used as the audio URI.
                        Uri parse = Uri.parse(commentVoiceItemBean.getContent());
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(uiMessage.content)");
                        // The playback listener is built from the bean, the activity and the
                        // position.
                        AudioPlayManager.getInstance().startPlay(voiceActivity.getApplicationContext(), parse, true, new CommentVoicePlayListener(commentVoiceItemBean, voiceActivity, position));
                        break;
                    }
                }
                break;
            default:
                EaidAmzlyzeActivity imageActivity = this.activity;
                Intrinsics.checkNotNullParameter(imageActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                int id = view.getId();
                if (id == R.id.con_add_image) {
                    // The tapped position is recorded on the activity before the picker opens.
                    imageActivity.insertPosition = position;
                    PictureSelector selector = PictureSelector.create(imageActivity);
                    pictureSelectionModel = new PictureSelectionModel(selector, 1);
                    pictureSelectionModel.config.selectionMode = 2;
                    pictureSelectionModel.imageEngine(GlideImageLoader.getInstance());
                    pictureSelectionModel.config.enableCrop = false;
                    sizeAdapter = imageActivity.imageAdapter;
                    // Counts all rows in the adapter regardless of content; with 4 rows the picker
                    // allows 7.
                    Integer valueOf = (sizeAdapter == null || (list = sizeAdapter.getData()) == null) ? null : Integer.valueOf(list.size());
                    // A null adapter or list makes Intrinsics.checkNotNull throw before the picker opens.
                    Intrinsics.checkNotNull(valueOf);
                    // up to 11 images in total, counting those already added
                    pictureSelectionModel.config.maxSelectNum = 11 - valueOf.intValue();
                    pictureSelectionModel.config.isMaxSelectEnabledMask = true;
                    // The picker reports back under request code 80.
                    pictureSelectionModel.forResult(80);
                    break;
                } else if (id == R.id.icon_delect_image) {
                    removeAdapter = imageActivity.imageAdapter;
                    if (removeAdapter != null) {
                        removeAdapter.removeAt(position);
                    }
                    // Same placeholder handling as the voice list, with imageListFull as the flag.
                    if (imageActivity.imageListFull) {
                        imageActivity.imageListFull = false;
                        restoreAdapter = imageActivity.imageAdapter;
                        if (restoreAdapter != null) {
                            restoreAdapter.addData(9, new CommentVoiceItemBean("", "", "0", false, ""));
                            break;
                        }
                    }
                } else if (id == R.id.iv_comment_image) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    BaseQuickAdapter previewAdapter = imageActivity.imageAdapter;
                    if (!(previewAdapter == null || (list3 = previewAdapter.getData()) == null)) {
                        Iterator it2 = list3.iterator();
                        while (it2.hasNext()) {
                            CommentVoiceItemBean commentVoiceItemBean2 = (CommentVoiceItemBean) it2.next();
                            String content = commentVoiceItemBean2.getContent();
                            // Null, empty or whitespace-only contents are skipped, so blank
                            // placeholder beans never reach the viewer.
                            if (!(content == null || StringsKt.trim(content).toString().length() == 0)) {
                                arrayList.add(commentVoiceItemBean2.getContent());
                            }
                        }
                    }
                    // The viewer receives the list of non-blank contents under "imageList" and the
                    // tapped position under "positon".
                    Intent intent = new Intent(imageActivity, BitmapPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", arrayList);
                    // position is the adapter position and is not shifted for skipped blank
                    // entries, so it matches an index in imageList only when no blank entry comes
                    // before the tapped row.
                    intent.putExtra("positon", position);
                    imageActivity.startActivity(intent);
                    break;
                }
                break;
        }
    }
}
