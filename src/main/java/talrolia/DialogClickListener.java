/*
 * Runs one of three click behaviours, chosen by kind, which each constructor fixes. Kind 0 toggles
 * a media item in a picker grid after selection-limit and file-existence checks. Kind 1 sends a
 * payment-wallet request through the activity's view model and closes the dialog. Every other kind
 * sends a bind or set request named by the label and closes the dialog. The generic fields are
 * cast back in onClick to the types that the matching constructor stored. Every path that does not
 * throw reports the click to SensorsData before returning.
 */
package talrolia;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ozo.api.OzoApi;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.main.activity.GcashSetActivity;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;
import com.alroto.ozo.module.main.detail.OzoMainDetailPageViewModel;
import com.alroto.ozo.module.main.viewmodel.TngSetViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import main.detailpage.click.NoChargeTipDialog;
import app.main.ui.GcashCheckDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import app.network.RetrofitHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import app.picture.MediaUtils2;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which of the click behaviours below this listener runs.
    public final int kind;
    /**
     * The adapter or activity that the click acts on; its runtime type must match what the
     * constructor for this kind put there.
     */
    public final Object owner;
    /**
     * A text argument whose use depends on kind: a file label, a wallet account or a request type.
     */
    public final String label;
    public final Object value;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PictureHolder adapter = (PictureHolder) this.owner;
                LocalMedia media = (LocalMedia) this.value;
                PictureHolder.PickerItem holder = (PictureHolder.PickerItem) this.target;
                String label = this.label;
                PictureSelectionConfig config = adapter.config;
                // With limitSelection off, no count check runs and the tap goes straight to the
                // file check.
                if (config.limitSelection) {
                    // Videos are checked against their own cap using the video count; any other
                    // media is checked against maxSelectNum using the total selected count, videos
                    // included.
                    if (config.separateVideoLimit) {
                        int selectedSize = adapter.getSelectedSize();
                        boolean overLimit = false;
                        int videoCount = 0;
                        for (int i = 0; i < selectedSize; i++) {
                            if (PictureMimeType.isHasVideo(adapter.selectedImages.get(i).getMimeType())) {
                                videoCount++;
                            }
                        }
                        String tip;
                        if (PictureMimeType.isHasVideo(media.getMimeType())) {
                            // An item that is already selected skips the cap, so deselecting
                            // always works. Example: maxVideoSelectNum 2 with two videos selected;
                            // tapping a third, unselected video sets overLimit and shows the hint.
                            if (!holder.checkView.isSelected() && videoCount >= adapter.config.maxVideoSelectNum) {
                                overLimit = true;
                            }
                            tip = MediaUtils2.getMaxSelectNumHint(adapter.context, media.getMimeType(), adapter.config.maxVideoSelectNum);
                        } else {
                            if (!holder.checkView.isSelected() && selectedSize >= adapter.config.maxSelectNum) {
                                overLimit = true;
                            }
                            tip = MediaUtils2.getMaxSelectNumHint(adapter.context, media.getMimeType(), adapter.config.maxSelectNum);
                        }
                        // Over the cap only the prompt shows; nothing is toggled.
                        if (overLimit) {
                            adapter.showPromptDialog(tip);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    } else if (!holder.checkView.isSelected() && adapter.getSelectedSize() >= adapter.config.maxSelectNum) {
                        adapter.showPromptDialog(MediaUtils2.getMaxSelectNumHint(adapter.context, media.getMimeType(), adapter.config.maxSelectNum));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }

                String path = media.path;
                // An empty path skips the existence check and goes on to toggle. A non-empty path
                // whose file is gone shows a toast built from label, and nothing is toggled.
                if (!TextUtils.isEmpty(path) && !new File(path).exists()) {
                    Context context = adapter.context;
                    ToastUtils.s(context, PictureMimeType.getFileErrorMessage(context, label));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    Context context = adapter.context;
                    PictureSelectionConfig clickConfig = adapter.config;
                    // Feedback plays before toggleSelection changes the selection.
                    MediaUtils2.playClickEffect(context, media, clickConfig.clickVibration, clickConfig.clickSound, null);
                    adapter.toggleSelection(holder, media);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            }
            case 1: {
                OzoBaseActivity activity = (GcashSetActivity) this.owner;
                String tng = this.label;
                String account = (String) this.value;
                Dialog dialog = (GcashCheckDialog) this.target;
                TngSetViewModel model = (TngSetViewModel) activity.getViewModel();
                // The label goes under account and the value under name, with method fixed at "2";
                // LinkedHashMap keeps that insertion order.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("account", tng);
                map.put("method", "2");
                map.put("name", account);
                Retrofit retrofit = RetrofitHolder.retrofit;
                // With no Retrofit instance the click throws before the dialog is dismissed or the
                // click is tracked.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                model.request(model.applyIoMainTo(retrofit.create(OzoApi.class).addPaymentWallet(map)),
                        data -> {
                            model.getAddSuccess().postValue(true);
                            return Unit.INSTANCE;
                        }, fail -> Unit.INSTANCE);
                // The dialog closes as soon as the request call returns, without waiting for its
                // result.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                String type = this.label;
                OzoBaseActivity activity = (MainDetailPageOzoActivity) this.owner;
                String uid = (String) this.value;
                Dialog dialog = (NoChargeTipDialog) this.target;

                // areEqual compares with equals and accepts null. A type other than bind or set
                // sends no request, but the dialog is still dismissed.
                if (Intrinsics.areEqual(type, "bind")) {
                    OzoMainDetailPageViewModel model = (OzoMainDetailPageViewModel) activity.getViewModel();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    model.request(model.applyIoMainTo(retrofit.create(OzoApi.class).bindAnchor(uid)),
                            data -> {
                                // The bind result goes to getBindAnchorResult; the set branch
                                // posts to getSetAnchorResult instead.
                                model.getBindAnchorResult().postValue(data);
                                return Unit.INSTANCE;
                            }, fail -> Unit.INSTANCE);
                } else if (Intrinsics.areEqual(type, "set")) {
                    OzoMainDetailPageViewModel model = (OzoMainDetailPageViewModel) activity.getViewModel();
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    model.request(model.applyIoMainTo(retrofit.create(OzoApi.class).bindManage(uid)),
                            data -> {
                                model.getSetAnchorResult().postValue(data);
                                return Unit.INSTANCE;
                            }, fail -> Unit.INSTANCE);
                }

                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    /**
     * label is later passed to getFileErrorMessage when the media file is missing.
     */
    public DialogClickListener(PictureHolder adapter, LocalMedia media, PictureHolder.PickerItem holder, String label) {
        this.kind = 0;
        this.owner = adapter;
        this.value = media;
        this.target = holder;
        this.label = label;
    }

    public DialogClickListener(GcashSetActivity activity, String tng, String account, GcashCheckDialog dialog) {
        this.kind = 1;
        this.owner = activity;
        this.label = tng;
        this.value = account;
        this.target = dialog;
    }

    /**
     * Kind 2 has no case of its own; the default branch serves it, along with any kind other than
     * 0 and 1.
     */
    public DialogClickListener(String type, MainDetailPageOzoActivity activity, String uid, NoChargeTipDialog dialog) {
        this.kind = 2;
        this.label = type;
        this.owner = activity;
        this.value = uid;
        this.target = dialog;
    }
}
