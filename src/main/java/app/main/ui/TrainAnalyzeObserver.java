/*
 * Applies view model results to the training screen, with the type given at construction deciding
 * what the value is. Type 0 is a loaded profile, 1 a comment list for the audio list, and 2 and 3
 * base results that save the typed comment into the profile. Any other type is an index to remove
 * from the audio list. The profile case fills the list, title and comment box and stores the
 * selected profile id, which TrainAnalyzeAdapterListener later sends to the answer screen. The
 * "anchor" role decides whether the analysis is sent to the peer and whether the answered check
 * runs.
 */
package app.main.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.anchor.chat.AudioAdapter;
import app.util.PrefsCache;
import app.util.ToastUtils;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileCommentBean;
import com.alroto.ozo.libozocommon.bean.newprofile.NewProfileOneBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TrainAnalyzeActivity;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrainAnalyzeObserver implements Observer {
    public final int type;
    public final TrainAnalyzeActivity activity;

    public TrainAnalyzeObserver(TrainAnalyzeActivity trainAnalyzeActivity, int i) {
        this.type = i;
        this.activity = trainAnalyzeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                TrainAnalyzeActivity activity = this.activity;
                NewProfileOneBean bean = (NewProfileOneBean) obj;
                // The bean is stored first, so later steps and the other cases read this same bean
                // through activity.profileBean.
                activity.profileBean = bean;
                Collection list = bean.getList();
                // A null or empty list means nothing is left to study: a toast is shown and the
                // screen closes without touching the views.
                if (list == null || list.isEmpty()) {
                    ToastUtils.show(activity.getString(R.string.study_complete));
                    activity.finish();
                } else {
                    BaseQuickAdapter profileAdapter = activity.getAnalyzeAdapter();
                    if (profileAdapter != null) {
                        profileAdapter.setList(bean.getList());
                    }
                    TextView tvTitle = activity.getBottomTitleView();
                    if (tvTitle != null) {
                        String title = bean.getTitle();
                        Spanned spanned;
                        // API 24 and later use the flag-taking fromHtml with legacy mode; older
                        // releases call the one-argument form, which gives the same legacy
                        // parsing.
                        if (Build.VERSION.SDK_INT >= 24) {
                            spanned = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(title);
                        }
                        tvTitle.setText(spanned);
                    }
                    String content = bean.getContent();
                    // Content counts only if it has non-whitespace text. For example, "  " takes
                    // the else branch, which clears the box and shows the bean's tips as a hint.
                    if (content != null && StringsKt.trim(content).toString().length() != 0) {
                        EditText etContent = activity.commentInput;
                        if (etContent != null) {
                            etContent.setText(bean.getContent());
                        }
                        // For an anchor with no profile id yet, the profile is requested again by
                        // the id of the bean just stored. That id is then kept, so later updates
                        // skip this step once it is set.
                        if (Intrinsics.areEqual(activity.getUserRole(), "anchor")) {
                            String profileId = activity.profileId;
                            if (profileId == null || StringsKt.trim(profileId).toString().length() == 0) {
                                TrainViewModel model = (TrainViewModel) activity.getViewModel();
                                NewProfileOneBean current = activity.profileBean;
                                String currentProfileId = current != null ? current.getProfile_id() : null;
                                model.getNewProfileOne(currentProfileId);
                                activity.profileId = currentProfileId;
                            }
                        }
                    } else {
                        EditText etContent = activity.commentInput;
                        if (etContent != null) {
                            etContent.setText("");
                        }
                        EditText etContentHint = activity.commentInput;
                        if (etContentHint != null) {
                            etContentHint.setHint(bean.getTips());
                        }
                    }
                    NewProfileOneBean current = activity.profileBean;
                    // Taken from the bean stored above, so it follows the latest loaded profile.
                    // The adapter listener and case 2 both use this id.
                    activity.selectedProfileId = current != null ? current.getProfile_id() : null;
                    // Non-anchor users get the same one-time reload, plus the answered check.
                    if (!Intrinsics.areEqual(activity.getUserRole(), "anchor")) {
                        String profileId = activity.profileId;
                        if (profileId == null || StringsKt.trim(profileId).toString().length() == 0) {
                            TrainViewModel model = (TrainViewModel) activity.getViewModel();
                            NewProfileOneBean latest = activity.profileBean;
                            String latestProfileId = null;
                            if (latest != null) {
                                latestProfileId = latest.getProfile_id();
                            }
                            model.getNewProfileOne(latestProfileId);
                            // The loaded profile's id is kept, so this branch runs once when no
                            // id was supplied.
                            activity.profileId = latestProfileId;
                            // Flag is stored per user and profile
                            if (PrefsCache.isAnswered(OzoAccountManager.getInstance().getUid() + "_" + activity.selectedProfileId)) {
                                String selectedProfileId = activity.selectedProfileId;
                                Context context = activity.getMContext();
                                // Shown only when the stored flag for this user and profile is
                                // set; the dialog is built with the selected profile id and the
                                // activity context.
                                new IncompleteAnswerDialog(activity, selectedProfileId, context).show();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                TrainAnalyzeActivity activity = this.activity;
                NewProfileCommentBean bean = (NewProfileCommentBean) obj;
                // Case 1 replaces the audio list, and its title is rendered as HTML the same way
                // as in case 0.
                TextView tvCommentTitle = activity.getAnalyzeTipView();
                if (tvCommentTitle != null) {
                    String title = bean.getTitle();
                    Spanned spanned;
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spanned = Html.fromHtml(title);
                    }
                    tvCommentTitle.setText(spanned);
                }
                AudioAdapter audioAdapter = activity.audioAdapter;
                if (audioAdapter != null) {
                    // Previous selections are cleared before the new list is set, so none carry
                    // over to the new rows.
                    List<String> selectedList = audioAdapter.selectedList;
                    if (selectedList != null) {
                        selectedList.clear();
                    }
                }
                BaseQuickAdapter listAdapter = activity.audioAdapter;
                if (listAdapter != null) {
                    listAdapter.setList(bean.getList());
                }
                // Emptying selectedIds resets the played count that TrainAnalyzeAdapterListener
                // compares with the url list, so counting starts from zero for the new clips.
                activity.selectedIds.clear();
                break;
            }
            case 2: {
                TrainAnalyzeActivity activity = this.activity;
                OzoBaseData data = (OzoBaseData) obj;
                NewProfileOneBean bean = activity.profileBean;
                // The comment box's text is copied into the profile bean. With no input view,
                // String.valueOf stores the text "null".
                if (bean != null) {
                    AppCompatEditText etContent = activity.commentInput;
                    bean.setContent(String.valueOf(etContent != null ? etContent.getText() : null));
                }
                ((TrainViewModel) activity.getViewModel()).getNewProfileOne(activity.selectedProfileId);
                if (Intrinsics.areEqual(activity.getUserRole(), "anchor")) {
                    NewProfileOneBean current = activity.profileBean;
                    // For an anchor, a missing profile bean makes checkNotNull throw a
                    // NullPointerException instead of sending.
                    Intrinsics.checkNotNull(current);
                    activity.sendAnalysisToPeer(current);
                }
                break;
            }
            case 3: {
                TrainAnalyzeActivity activity = this.activity;
                OzoBaseData data = (OzoBaseData) obj;
                NewProfileOneBean bean = activity.profileBean;
                if (bean != null) {
                    AppCompatEditText etContent = activity.commentInput;
                    bean.setContent(String.valueOf(etContent != null ? etContent.getText() : null));
                }
                if (Intrinsics.areEqual(activity.getUserRole(), "anchor")) {
                    NewProfileOneBean current = activity.profileBean;
                    Intrinsics.checkNotNull(current);
                    activity.sendAnalysisToPeer(current);
                }
                break;
            }
            default: {
                TrainAnalyzeActivity activity = this.activity;
                // The default case expects an Integer position, and removeAt drops that row.
                Integer integer = (Integer) obj;
                BaseQuickAdapter listAdapter = activity.audioAdapter;
                if (listAdapter != null) {
                    listAdapter.removeAt(integer);
                }
                AudioAdapter audioAdapter = activity.audioAdapter;
                if (audioAdapter != null) {
                    List<String> urls = audioAdapter.urls;
                    if (urls != null) {
                        // The url list and the played ids are both emptied, so the adapter
                        // listener's counts start over after a removal.
                        urls.clear();
                    }
                }
                activity.selectedIds.clear();
                RecyclerView.Adapter adapter = activity.audioAdapter;
                if (adapter != null) {
                    // A full redraw follows because clearing the url list is not reported to the
                    // adapter on its own.
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
