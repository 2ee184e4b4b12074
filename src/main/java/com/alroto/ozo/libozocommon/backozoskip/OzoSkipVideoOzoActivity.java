/*
 * Reads the extras of the incoming intent, forwards the user to another screen and then closes
 * itself. It first stops the application-wide timer, then picks one of three targets: a private
 * chat when a "uid" extra is present, the "/group/wait/audio" page when both group name and group
 * avatar are non-empty, and the "/video/waiting" page otherwise. Each of these branches clears the
 * app's notifications before finishing with supportFinishAfterTransition. initObserver, initView
 * and handleCode are left empty.
 */
package com.alroto.ozo.libozocommon.backozoskip;

import android.content.Intent;
import android.os.Bundle;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.Timer;

import app.authen.ServiceLocator;
import app.ui.click.RouteHelper;
import app.util.NotificationHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import app.earning.adapter.TextLengthUtils;
import app.viewmodel2.EmptyOzoViewModel;

public final class OzoSkipVideoOzoActivity extends OzoBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_skip;
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleCode(int i) {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        // The timer is held by the application object, so it is cancelled, its cancelled tasks are
        // purged and the field is set to null there; later readers then see null instead of a
        // cancelled Timer that would reject new tasks.
        Timer timer = OzoBaseApplication.getInstance().timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            OzoBaseApplication.getInstance().timer = null;
        }
        // With no intent nothing is routed and the activity is not finished.
        if (intent != null) {/*不为空*/
            if (intent.getStringExtra("uid") != null) {
                String uid = intent.getStringExtra("uid");
                String nickname = intent.getStringExtra("nickname");
                Bundle bundleOf = new Bundle();
                // The nickname is passed in the bundle as the conversation title.
                bundleOf.putString("title", nickname);
                intent.getStringExtra("uid");
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, uid, bundleOf);
                NotificationHelper.INSTANCE.cancelNotifications(this);
                supportFinishAfterTransition();

            } else {
                String groupName = intent.getStringExtra("groupName");
                String groupAvatar = intent.getStringExtra("groupAvatar");
                // 群头像和群名都不为空时进入群语音等待页，否则进入视频等待页
                boolean avatarEmpty = groupAvatar == null || TextLengthUtils.trimmedLength(groupAvatar) == 0;
                if (!avatarEmpty && !(groupName == null || TextLengthUtils.trimmedLength(groupName) == 0)) {
                    String channelName2 = intent.getStringExtra("channelName");
                    String agoraToken2 = intent.getStringExtra("AgoraToken");
                    String id2 = intent.getStringExtra("id");
                    String method2 = intent.getStringExtra("method");
                    // Channel name, token, id and method are copied across, "type" is fixed to
                    // "to", and the group name and avatar are added through RouteHelper.
                    RouteHelper.navigateWithParams(ARouter.getInstance().build("/group/wait/audio").withString("channelName", channelName2).withString("AgoraToken", agoraToken2).withString("id", id2).withString("type", "to").withString("method", method2), "groupName", groupName, "groupAvatar", groupAvatar);
                    NotificationHelper.INSTANCE.cancelNotifications(this);
                    supportFinishAfterTransition();
                } else {
                    String avatar = intent.getStringExtra("avatar");
                    String nickname = intent.getStringExtra("nickname");
                    String age = intent.getStringExtra("age");
                    String gender = intent.getStringExtra("gender");
                    String channelName = intent.getStringExtra("channelName");
                    String agoraToken = intent.getStringExtra("AgoraToken");
                    String id = intent.getStringExtra("id");
                    String method = intent.getStringExtra("method");
                    // The avatar and nickname travel under the keys "userbg" and "username", next
                    // to the call extras and "type" set to "to".
                    ARouter.getInstance().build("/video/waiting").withString("channelName", channelName).withString("AgoraToken", agoraToken).withString("userbg", avatar).withString("username", nickname).withString("gender", String.valueOf(gender)).withString("age", age).withString("id", id).withString("type", "to").withString("method", method).navigation();
                    NotificationHelper.INSTANCE.cancelNotifications(this);
                    supportFinishAfterTransition();
                }
            }
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return (EmptyOzoViewModel) ServiceLocator.createViewModel(EmptyOzoViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }
}
