/*
 * Reacts to values posted during registration and login. Each instance handles one value stream,
 * and the type given to the constructor picks the switch branch that runs. Several branches only
 * copy a value into the activity: gender, nickname, birthday in seconds, avatar and user image,
 * and interest tags. The profile-update branch later reads those activity fields back to build its
 * request, so they must be set before it fires. Other branches send network requests through the
 * activity's view model, using the shared Retrofit instance from RetrofitHolder, and move the
 * activity between steps with showStep. The remaining branches complete login: saving the account,
 * registering it with analytics and IM, and fetching configuration.
 */
package app.login;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerLib;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.login.OzoUpPhoneLoginBean;
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo;
import com.alroto.ozo.libozocommon.bean.user.OzoRecordItemBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUpUserWinfo;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.manager.OzoConfigManager;
import com.alroto.ozo.libozocommon.net.RetrofitClient;
import com.alroto.ozo.module.login.OzoLoginViewModel;
import com.alroto.ozo.module.login.ConfigCallback;
import com.alroto.ozo.module.login.LoginSuccessCallback;
import com.alroto.ozo.module.login.LoginFailCallback;
import com.alroto.ozo.module.login.UpdateWinfoCallback;
import com.alroto.ozo.module.login.UpdateWinfoFailCallback;
import com.alroto.ozo.module.login.AvatarUploadCallback;
import com.alroto.ozo.module.login.AvatarUploadFailCallback;
import com.alroto.ozo.module.login.RegifterInfoOzoActivity;
import com.alroto.ozo.module.login.RegifterInfoFinishCallback;
import com.alroto.ozo.module.login.fragment.OzoLikeFragment;
import com.alroto.ozo.module.login.fragment.OzoUserInfoFragment;
import com.zallevio.lib.im.db.OzoIMDbHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.google.gson.Gson;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.user.api.AvatarApi;
import app.util.DeviceInfo2;
import app.util.PrefsCache;
import app.ui.dispatch.DispatchListener;
import app.util.FirstPurchaseListener;
import app.util.AvatarPaths;
import ozo.login.listeners.LikeTagAdapter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import kotlin.Pair;

/**
 * Observer for the LiveData of {@link RegifterInfoOzoActivity}; {@code type} selects which value is handled.
 */
public final class RegisterInfoObserver implements Observer {
    /**
     * Fixed at construction. Values 0 to 8 pick a branch in onChanged, and any other value runs
     * the default branch, which ignores the posted value.
     */
    public final int type;
    /**
     * The activity whose fields the branches read and write; every instance built for one activity
     * shares this state.
     */
    public final RegifterInfoOzoActivity activity;

    /**
     * Casts the posted value to the type its branch expects, so an instance must only observe data
     * of that type; a mismatched value throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                RegifterInfoOzoActivity activity = this.activity;
                OzoAccountInfo info = (OzoAccountInfo) obj;
                // A null account is ignored. When gender is "0" the account is still saved and IM
                // storage set up, but no step change or registration event follows.
                if (info != null) {
                    OzoAccountManager.getInstance().saveAccountInfo(info);
                    AppsFlyerLib.getInstance().setCustomerUserId(info.getUid());
                    OzoIMDbHelper.getInstance().init(activity, info.getUid());
                    if (!Objects.equals(info.getGender(), "0")) {
                        int loginType = activity.loginType;
                        // Maps the login type to a method label: 2 gives "Facebook", 3 gives
                        // "Google", and any other value gives "Phone".
                        String method = loginType != 2 ? loginType != 3 ? "Phone" : "Google" : "Facebook";
                        // parseInt throws NumberFormatException if the gender string is not
                        // numeric.
                        activity.gender = Integer.parseInt(info.getGender());
                        HashMap<String, Object> values = new HashMap<>();
                        values.put("af_registration_method", method);
                        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
                        Context context = DeviceInfo2.appContext;
                        // Fails with NullPointerException when the app context has not been set,
                        // before the event reaches the AppsFlyer SDK.
                        Objects.requireNonNull(context);
                        appsFlyer.logEvent(context, "af_complete_registration", values,
                                new FirstPurchaseListener("af_complete_registration"));
                        // With a birthday already on the account, the analytics user is logged in
                        // and the local avatar file is deleted; both paths then refill the user
                        // info fragment and show step 1.
                        if (info.getBirthday() != 0L) {
                            SensorsDataAPI.sharedInstance().login(info.getUid());
                            new File(AvatarPaths.getAvatarFilePath()).delete();
                            OzoUserInfoFragment fragment = activity.userInfoFragment;
                            // The fragment may not exist yet, in which case only the step changes.
                            if (fragment != null) {
                                fragment.fillUserInfo();
                            }
                            activity.showStep(1);
                        } else {
                            OzoUserInfoFragment fragment = activity.userInfoFragment;
                            if (fragment != null) {
                                fragment.fillUserInfo();
                            }
                            activity.showStep(1);
                        }
                    }
                }
                return;
            }
            case 1: {
                RegifterInfoOzoActivity activity = this.activity;
                OzoConfigBean bean = (OzoConfigBean) obj;
                // Only a non-null config continues. The finish callback goes through IM login when
                // the stored account has both a uid and an IM token; otherwise it runs at once.
                if (bean != null) {
                    OzoAccountInfo info = OzoAccountManager.getInstance().getAccountInfo();
                    Objects.toString(info);
                    String uid = info != null ? info.getUid() : null;
                    String imToken = info != null ? info.getIm_token() : null;
                    // A null or empty uid or token counts as missing, so an account with uid ""
                    // skips IM login.
                    if (!(uid == null || uid.length() == 0) && !(imToken == null || imToken.length() == 0)) {
                        activity.loginIm(uid, imToken, new RegifterInfoFinishCallback(activity));
                    } else {
                        new RegifterInfoFinishCallback(activity).invoke();
                    }
                }
                return;
            }
            case 2: {
                RegifterInfoOzoActivity activity = this.activity;
                // Stores the chosen gender first, because both login requests below read it back
                // from the activity.
                Integer value = (Integer) obj;
                activity.gender = value;
                String code = activity.code;
                // A code made only of spaces counts as absent, because it is trimmed before the
                // length check.
                if (!(code == null || kotlin.text.StringsKt.trim((CharSequence) code).toString().length() == 0)) {
                    // A verification code is present: log in by phone code
                    OzoLoginViewModel model = (OzoLoginViewModel) activity.getViewModel();
                    String account = activity.account;
                    Objects.requireNonNull(account);
                    int gender = activity.gender;
                    String loginCode = activity.code;
                    ArrayList<OzoTagsItem> tags = new ArrayList<>();
                    // Login type 4 carrying the verification code; the other text fields are
                    // empty, birthday is 0 and the tag list is empty.
                    OzoUpPhoneLoginBean bean = new OzoUpPhoneLoginBean(4, account, "", gender, "", "", 0L, tags, "", loginCode);
                    String json = new Gson().toJson(bean);
                    // The bean is sent as a UTF-8 JSON body serialised with Gson.
                    RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    // The shared Retrofit instance must be initialised before any request;
                    // otherwise this throws IllegalStateException and nothing is sent.
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    model.request(model.applyIoMain(retrofit.create(OzoApi.class).login(body)),
                            new LoginSuccessCallback(model), LoginFailCallback.INSTANCE);
                } else {
                    OzoLoginViewModel model = (OzoLoginViewModel) activity.getViewModel();
                    String account = activity.account;
                    Objects.requireNonNull(account);
                    int loginType = activity.loginType;
                    String thirdToken = activity.token;
                    // The third-party token must be set on this path; a null token throws
                    // NullPointerException before any request.
                    Objects.requireNonNull(thirdToken);
                    int gender = activity.gender;
                    ArrayList<OzoTagsItem> tags = new ArrayList<>();
                    // Passes the stored install time and the current time in milliseconds along
                    // with the empty profile fields.
                    model.loginRequest(account, loginType, thirdToken, gender, "", "", 0L, tags,
                            PrefsCache.getInstallTime(), System.currentTimeMillis());
                }
                return;
            }
            case 3: {
                OzoBaseActivity activity = this.activity;
                String path = (String) obj;
                if (path != null) {
                    File file = new File(path);
                    // Only an existing regular file is uploaded; a null path, a missing file or a
                    // directory is silently ignored.
                    if (file.exists() && file.isFile()) {
                        OzoLoginViewModel model = (OzoLoginViewModel) activity.getViewModel();
                        // The form fields upload=photo and sort=0 accompany the file part named
                        // "file".
                        Map params = kotlin.collections.MapsKt.mapOf(new Pair<>("upload", "photo"), new Pair<>("sort", "0"));
                        RetrofitClient client = RetrofitClient.Companion.getInstance();
                        String name = file.getName();
                        List<MultipartBody.Part> parts = client.buildMultipartParts("file", name, file, params);
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        if (retrofit == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        model.request(model.applyIoMain(retrofit.create(AvatarApi.class).uploadMedia(parts)),
                                new AvatarUploadCallback(model), AvatarUploadFailCallback.INSTANCE);
                    }
                }
                return;
            }
            case 4: {
                RegifterInfoOzoActivity activity = this.activity;
                String nickname = (String) obj;
                if (nickname != null) {
                    activity.nickname = nickname;
                }
                return;
            }
            case 5: {
                RegifterInfoOzoActivity activity = this.activity;
                // Expects a non-null value, since unboxing a null Long throws
                // NullPointerException. Integer division drops the sub-second part, so 1500 ms
                // becomes 1.
                Long millis = (Long) obj;
                // milliseconds to seconds
                activity.birthday = millis / 1000;
                return;
            }
            case 6: {
                RegifterInfoOzoActivity activity = this.activity;
                List list = (List) obj;
                // Nothing is sent when the posted list is null or empty.
                if (!(list == null || list.isEmpty())) {
                    ArrayList<OzoRecordItemBean> records = new ArrayList<>();
                    OzoUserImage image = activity.userImage;
                    // At most one record is sent, built from the image chosen in the avatar step;
                    // without that image the record list stays empty.
                    if (image != null) {
                        int id = image.getRecord().getId();
                        OzoUserImage image1 = activity.userImage;
                        Objects.requireNonNull(image1);
                        String imageUrl = image1.getRecord().getImage();
                        OzoUserImage image2 = activity.userImage;
                        Objects.requireNonNull(image2);
                        int status = image2.getRecord().getStatus();
                        records.add(new OzoRecordItemBean(id, imageUrl, status));
                    }
                    OzoLoginViewModel model = (OzoLoginViewModel) activity.getViewModel();
                    String avatar = activity.avatar;
                    String nickname = activity.nickname;
                    long birthday = activity.birthday;
                    // Combines the avatar, nickname and birthday stored by other branches with the
                    // posted list; the remaining fixed arguments go unchanged on every update.
                    OzoUpUserWinfo winfo = new OzoUpUserWinfo(avatar, nickname, "", records, list, "", "", 1, 1, 1, 1, 1, "",
                            birthday, "");
                    String json = new Gson().toJson(winfo);
                    RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // The success callback receives the same avatar, nickname and birthday that
                    // were sent.
                    model.request(model.applyIoMain(retrofit.create(OzoApi.class).updateUserInfo(body)),
                            new UpdateWinfoCallback(model, avatar, nickname, birthday),
                            UpdateWinfoFailCallback.INSTANCE);
                }
                return;
            }
            case 7: {
                RegifterInfoOzoActivity activity = this.activity;
                TagsDataOzo data = (TagsDataOzo) obj;
                if (data != null) {
                    // The tag list is stored on the activity even when null; the fragment is
                    // filled only when both this list and the fragment's own title list exist.
                    ArrayList<OzoTagsItem> tags = (ArrayList) data.getTags();
                    activity.tags = tags;
                    if (tags != null) {
                        OzoLikeFragment fragment = activity.likeFragment;
                        if (fragment != null && fragment.tags != null) {
                            if (!tags.isEmpty()) {
                                // Titles are appended, not replaced, so a second delivery adds
                                // them again after the earlier ones.
                                for (OzoTagsItem item : tags) {
                                    fragment.tags.add(item.getTitle());
                                }
                            }
                            ArrayList<String> titles = fragment.tags;
                            TagAdapter<String> adapter = new LikeTagAdapter(fragment, titles);
                            int size = fragment.tags.size();
                            ArrayList<Integer> indices = new ArrayList<>();
                            Set<Integer> selected = new LinkedHashSet<>();
                            selected.clear();
                            // The loop runs to size inclusive, so indices holds size + 1 entries.
                            for (int i = 0; i <= size; i++) {
                                indices.add(i);
                            }
                            // Pre-select one random tag from each third of the list
                            Random random = new Random();
                            // With 8 titles, indices holds 9 entries, so 9 / 3 * 2 = 6 and each
                            // bound is 9 - 6 = 3. That puts first in 0..2, second at 3 + 0..2, and
                            // third at 6 - 1 + 0..2, that is 5..7. The bound is at least 1 for any
                            // size, so nextInt never receives zero.
                            int first = random.nextInt(indices.size() - indices.size() / 3 * 2);
                            int secondOffset = random.nextInt(indices.size() - indices.size() / 3 * 2);
                            int second = indices.size() / 3 + secondOffset;
                            int thirdOffset = random.nextInt(indices.size() - indices.size() / 3 * 2);
                            int third = indices.size() / 3 * 2 - 1 + thirdOffset;
                            // The set drops duplicates, so second and third can both be 5 and
                            // leave only two selections.
                            selected.add(first);
                            selected.add(second);
                            selected.add(third);
                            // The selection is put on the adapter before the adapter is attached
                            // to the layout below.
                            adapter.setSelectedList(selected);
                            TextView nextButton = fragment.commitButton;
                            if (nextButton != null) {
                                // The commit button is enabled because a preselection already
                                // exists.
                                nextButton.setEnabled(true);
                            }
                            TagFlowLayout tagLayout = fragment.tagLayout;
                            if (tagLayout != null) {
                                tagLayout.setOnTagClickListener(new DispatchListener(fragment));
                            }
                            TagFlowLayout tagLayout1 = fragment.tagLayout;
                            if (tagLayout1 != null) {
                                tagLayout1.setAdapter(adapter);
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                RegifterInfoOzoActivity activity = this.activity;
                OzoUserImage image = (OzoUserImage) obj;
                if (image != null) {
                    // Stores the image's uri as the avatar and keeps the image itself, which the
                    // profile-update branch turns into a record, then moves to step 2.
                    activity.avatar = image.getUri();
                    activity.userImage = image;
                    activity.showStep(2);
                }
                return;
            }
            default: {
                // Runs for any type not listed and ignores the posted value. It marks the account
                // logged in, logs the analytics user in by stored uid, deletes the local avatar
                // file, shows a loading indicator and fetches configuration with a callback
                // holding the view model.
                OzoBaseActivity activity = this.activity;
                OzoAccountManager.getInstance().setLogin(true);
                SensorsDataAPI.sharedInstance().login(OzoAccountManager.getInstance().getUid());
                new File(AvatarPaths.getAvatarFilePath()).delete();
                OzoLoginViewModel model = (OzoLoginViewModel) activity.getViewModel();
                activity.showLoading("Loading...");
                OzoConfigManager.getInstance().fetchConfig(new ConfigCallback(model));
                return;
            }
        }
    }

    /**
     * Each value stream the activity observes gets its own instance with the matching type.
     */
    public RegisterInfoObserver(RegifterInfoOzoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
