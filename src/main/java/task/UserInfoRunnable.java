/*
 * Fills the waiting screen from fields the activity already holds: userName, gender, age and
 * userBg. It only reads those fields, so they must be set before this runnable is posted.
 */
package task;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchWaitingActivity;

import app.util.AppUtils;
import image.GlideImageLoader;

/**
 * Run on the UI thread once the other party's name, gender, age and picture are known: shows them
 * on the waiting screen. A blank picture shows the default background of the gender.
 */
public final class UserInfoRunnable implements Runnable {
    private final OzoMatchWaitingActivity activity;

    public UserInfoRunnable(OzoMatchWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OzoMatchWaitingActivity host = activity;
        ((AppCompatTextView) host.findViewById(R.id.nick_name)).setText(host.userName);
        // Gender sets both the gender icon and the background of the age and gender row.
        AppUtils.setGenderBackground(host.gender, (AppCompatImageView) host.findViewById(R.id.iv_gender),
                (LinearLayout) host.findViewById(R.id.lin_user_age_gender));
        ((AppCompatTextView) host.findViewById(R.id.tv_age)).setText(host.age);
        String picture = host.userBg;
        // A null, empty or all-whitespace picture counts as blank. A gender of "2" picks one
        // default image, and any other value, null included, picks the other. The method returns
        // so that no load starts.
        if (TextUtils.isEmpty(picture == null ? null : picture.trim())) {
            ((AppCompatImageView) host.findViewById(R.id.avatar_bg_waiting)).setImageResource(
                    "2".equals(host.gender) ? R.mipmap.bg_detail_img_gril_com : R.mipmap.bg_detail_img_boy_com);
            return;
        }
        // The untrimmed picture string is loaded twice, into the large background and into the
        // small avatar.
        GlideImageLoader.getInstance().loadImage(host, picture, (AppCompatImageView) host.findViewById(R.id.avatar_bg_waiting));
        GlideImageLoader.getInstance().loadImage(host, picture, (CustomImageView) host.findViewById(R.id.user_small_avatar));
    }
}
