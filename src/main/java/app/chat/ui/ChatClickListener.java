/*
 * One click listener shared by several chat-screen controls, each instance picking its behaviour
 * from the action code fixed at construction. Code 0 closes the chat and 1 opens the wallet. Code
 * 2 opens group details or a report sheet, depending on the conversation type. Code 3 expands or
 * collapses the account list panel, and every other code opens the group audio room through the
 * router. Each branch reads or writes fields of the same ChatOzoActivity, and after any branch the
 * click is passed to the analytics tracker.
 */
package app.chat.ui;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfoBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.GroupDetailActivity;
import com.alroto.ozo.module.main.chat.ChatOzoActivity;
import com.alroto.ozo.module.main.mine.wallet.MyWalletOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.util.HeightCollapseAnimation;
import app.util.HeightExpandAnimation;

public final class ChatClickListener implements View.OnClickListener {

    public final ChatOzoActivity activity;
    /**
     * Chooses the switch branch in onClick; any value other than 0 to 3 falls through to the group
     * audio branch.
     */
    public final int action;

    public ChatClickListener(final ChatOzoActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                final ChatOzoActivity activity = this.activity;
                int value = ChatOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                final ChatOzoActivity chatActivity = this.activity;
                value = ChatOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.startActivity(new Intent(chatActivity.getMContext(), MyWalletOzoActivity.class));
                break;
            case 2:
                final ChatOzoActivity chatOzoActivity = this.activity;
                value = ChatOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatOzoActivity, "this$0");
                // conversationType must already be set here; a null value raises the
                // uninitialized-property exception before the comparison is reached.
                final String s = chatOzoActivity.conversationType;
                if (s == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationType");
                    throw null;
                }
                if (Intrinsics.areEqual(s, "group")) {
                    Intent intent;
                    // In a group whose member info has not been loaded, the click does nothing.
                    // The details screen gets the target id and that info, and it answers through
                    // settingsRequestCode.
                    if (chatOzoActivity.groupUserInfo != null) {
                        intent = new Intent(chatOzoActivity, GroupDetailActivity.class);
                        intent.putExtra("targetId", chatOzoActivity.targetId);
                        intent.putExtra("user", chatOzoActivity.groupUserInfo);
                        chatOzoActivity.startActivityForResult(intent, chatOzoActivity.settingsRequestCode);
                    }
                }
                else {
                    final ReportDialog dialog = new ReportDialog(chatOzoActivity, chatOzoActivity.getMContext());
                    dialog.show();
                }
                break;
            case 3:
                final ChatOzoActivity panelActivity = this.activity;
                value = ChatOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(panelActivity, "this$0");
                // isFlagSet records whether the panel is expanded. It is flipped only after the
                // animation below has started, so this test sees the state from before the click.
                if (panelActivity.isFlagSet) {
                    final RecyclerView recyclerView = (RecyclerView) panelActivity.findViewById(R.id.recy_account_expand);
                    final int minHeight = AppUtils.dpToPx(48);
                    // Collapsing runs from the current measured height down to the 48 dp minimum.
                    // If dpToPx(48) returns 144 at density 3, a list 336 px tall gives a distance
                    // of 192 px and a duration of 192 / 3 = 64 ms.
                    final int distance = recyclerView.getMeasuredHeight() - minHeight;
                    final Animation animation = new HeightCollapseAnimation(recyclerView, minHeight, distance);
                    // The duration is the distance converted back to dp, one millisecond per dp,
                    // so taller lists take longer to animate.
                    animation.setDuration((int)(distance / recyclerView.getContext().getResources().getDisplayMetrics().density));
                    recyclerView.startAnimation(animation);
                    final AppCompatImageView tipView = (AppCompatImageView) panelActivity.findViewById(R.id.chat_top_tip);
                    if (tipView != null) {
                        tipView.setImageResource(R.mipmap.icon_chat_top_open_main);
                    }
                }
                else {
                    final RecyclerView recyclerView = (RecyclerView) panelActivity.findViewById(R.id.recy_account_expand);
                    final int minHeight = AppUtils.dpToPx(48);
                    // Measures the list at the parent's exact width (1073741824 is
                    // MeasureSpec.EXACTLY) and with unbounded height (mode 0, UNSPECIFIED) to get
                    // its full content height before it is shown.
                    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(((View)recyclerView.getParent()).getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    final int measuredHeight = recyclerView.getMeasuredHeight();
                    // The height is set to the 48 dp minimum before the view is made visible, so
                    // the expand animation starts from the collapsed size.
                    recyclerView.getLayoutParams().height = minHeight;
                    recyclerView.setVisibility(View.VISIBLE);
                    final Animation animation = new HeightExpandAnimation(minHeight, measuredHeight, recyclerView);
                    animation.setDuration((int)(measuredHeight / recyclerView.getContext().getResources().getDisplayMetrics().density));
                    recyclerView.startAnimation(animation);
                    final AppCompatImageView tipView = (AppCompatImageView) panelActivity.findViewById(R.id.chat_top_tip);
                    if (tipView != null) {
                        tipView.setImageResource(R.mipmap.icon_chat_top_close_main);
                    }
                }
                // Flips the expanded flag for the next click, whichever branch ran.
                panelActivity.isFlagSet ^= true;
                break;
            default:
                final ChatOzoActivity groupActivity = this.activity;
                value = ChatOzoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                // The audio room opens only while the application's foreground flag is false and
                // group info has been loaded.
                if (!OzoBaseApplication.getInstance().foreground) {
                    final GroupUserInfoBean bean = groupActivity.groupUserInfo;
                    if (bean != null) {
                        // The group id serves as the channel name, the id and the target uid,
                        // alongside the group's token, avatar and name.
                        ARouter.getInstance().build("/group/audio").withString("channelName", bean.getGroup_id()).withString("AgoraToken", bean.getAgora_token()).withString("id", bean.getGroup_id()).withString("userbg", bean.getGroup_avatar()).withString("username", bean.getGroup_name()).withString("touid", bean.getGroup_id()).navigation();
                    }
                }
                break;
        }
        // Runs after every branch, including those that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
