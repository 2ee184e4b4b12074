/*
 * Handles the profile screen's buttons by kind, with the two tab kinds mapped to pager pages 0 and
 * 1. Saving merges the edits the activity holds with the loaded user-center data into one
 * OzoUpUserWinfo, turns it into JSON with Gson and hands the body to the view model's upUserWinfo.
 */
package app.main.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.user.OzoRecordBean;
import com.alroto.ozo.libozocommon.bean.user.OzoRecordItemBean;
import com.alroto.ozo.libozocommon.bean.user.OzoSettingBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUpUserWinfo;
import com.alroto.ozo.libozocommon.bean.user.OzoUserBrief;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The profile screen's clicks, one kind each: 0 back (closes the screen), 1 the editor tab, 2 the
 * preview tab (each selects its page of view_pager_profile and marks its title), 3 save (sends the
 * profile with the edits made in the editor to POST /users/userinfo; the answer closes the screen).
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileOzoActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileOzoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds outside 0 to 3 do nothing.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2:
                // Example: kind 1 gives page 0, the editor, and kind 2 gives page 1, the preview.
                selectTab(kind - 1);
                return;
            case 3:
                save();
                return;
            default:
        }
    }

    private void selectTab(int page) {
        // The chosen tab's title turns color_333 and the other one color_999.
        int selected = activity.getResources().getColor(R.color.color_333);
        int other = activity.getResources().getColor(R.color.color_999);
        ((AppCompatTextView) activity.findViewById(R.id.tv_editor)).setTextColor(page == 0 ? selected : other);
        ((AppCompatTextView) activity.findViewById(R.id.tv_preview)).setTextColor(page == 1 ? selected : other);
        ((ViewPager2) activity.findViewById(R.id.view_pager_profile)).setCurrentItem(page);
    }

    /** A field the editor has not changed (its LiveData holds nothing) keeps the loaded value. */
    private void save() {
        // Without loaded user details there is nothing to merge, so the click does nothing.
        if (activity.userCenter == null || activity.userCenter.getUser_detail() == null) {
            return;
        }
        OzoProfileViewModel model = (OzoProfileViewModel) activity.getViewModel();
        OzoUserBrief detail = activity.userCenter.getUser_detail();
        OzoSettingBean settings = activity.userCenter.getSettings();
        // Each LiveData only signals that a field was edited, while the sent value comes from an
        // activity field: a non-null avatar sends activity.location, a non-null remark sends
        // activity.tagText.
        String avatar = model.avatar.getValue() != null ? activity.location : detail.getAvatar();
        String nickname = model.nickname.getValue() != null ? activity.nickName : detail.getNickname();
        String signature = model.signature.getValue() != null ? activity.bio : detail.getSignature();
        List<OzoTagsItem> tags = model.tagOptions.getValue() != null ? activity.tagList : detail.getTags();
        String audio = model.remark.getValue() != null ? activity.tagText : detail.getAudio();
        // Every record in the activity's list is sent as id, image and status, whether or not it
        // changed.
        ArrayList<OzoRecordItemBean> photos = new ArrayList<>();
        for (OzoRecordBean record : activity.recordList) {
            photos.add(new OzoRecordItemBean(record.getId(), record.getImage(), record.getStatus()));
        }
        // Without settings, empty bind strings and all five flags as 1 are sent; otherwise each
        // setting string goes through flag.
        OzoUpUserWinfo winfo = settings == null
                ? new OzoUpUserWinfo(avatar, nickname, signature, photos, tags, "", "", 1, 1, 1, 1, 1,
                        detail.getVideo(), activity.startTime, audio)
                : new OzoUpUserWinfo(avatar, nickname, signature, photos, tags, settings.getBind1(), settings.getBind2(),
                        flag(settings.getBlur()), flag(settings.getMsg_remind()), flag(settings.getCall_remind()),
                        flag(settings.getOnline_remind()), flag(settings.getOther_remind()), detail.getVideo(),
                        activity.startTime, audio);
        String json = new Gson().toJson(winfo);
        // The body is typed as UTF-8 JSON.
        model.upUserWinfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
    }

    /**
     * Null or non-numeric text becomes 1: "0" gives 0, "" gives 1.
     */
    private static int flag(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
