/*
 * Click handler for the controls of a match video activity; the action code given at construction
 * chooses the behaviour. 0 hangs up with code 1, 1 and 2 open the gift and report screens, and 3
 * clears the chat panel state. 4 toggles a cover image against the chat view, and any other code
 * resets the unread count and shows the chat panel. Views are found through the activity's
 * findCachedViewById, and every branch ends by reporting the click to the auto-track helper.
 */
package agora.observer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import chat.ChatViewModel;

import com.alroto.ozo.module.agora.R;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoGiftPopActivity;
import com.alroto.ozo.module.agora.ui.dialog.OzoReportVideoDialog;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MatchVideoClickListener implements View.OnClickListener
{
	public final int action;
	public final OzoMatchVideoActivity activity;

	public MatchVideoClickListener(OzoMatchVideoActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		switch (action)
		{
			case 0:
			{
				activity.endCall("1", "手动挂断");
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				break;
			}
			case 1:
			{
				Intent ine = new Intent(activity, OzoGiftPopActivity.class);
				ine.putExtra("uid", activity.targetUid);
				activity.startActivity(ine);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				break;
			}
			case 2:
			{
				Intent ine = new Intent(activity, OzoReportVideoDialog.class);
				ine.putExtra("uid", activity.targetUid);
				ine.putExtra("sceneId", "2");
				// The report list goes in as serializable extra bean only when set; scene id 2 is
				// always sent.
				if (activity.reportList != null) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("bean", activity.reportList);
					ine.putExtras(bundle);
				}
				activity.startActivity(ine);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				break;
			}
			case 3: {
				if (((OzoVideoChatView) activity.findCachedViewById(R.id.chat_view)).getMOzoChatViewModel().panelState.getValue() != null) {
					((OzoVideoChatView) activity.findCachedViewById(R.id.chat_view)).getMOzoChatViewModel().panelState.setValue(null);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				break;
			}
			case 4:
			{
				// -11 matches no View visibility constant, and it is never tested, because the
				// branch below runs only when the cover view exists.
				int visibility = -11;
				if (activity.coverImageView != null)
				{
					visibility = activity.coverImageView.getVisibility();
				}
				if (activity.coverImageView != null)
				{
					// 0 is View.VISIBLE. A hidden cover (for example GONE, 8) is shown and the
					// chat view hidden, while a visible cover is hidden and the chat view shown.
					if (visibility != 0)
					{
						activity.coverImageView.setVisibility(View.VISIBLE);
						LinearLayout mChatView = (OzoVideoChatView) activity.findCachedViewById(R.id.chat_view);
						if (mChatView != null)
						{
							mChatView.setVisibility(View.GONE);
						}
					}else
					{
						activity.coverImageView.setVisibility(View.GONE);
						LinearLayout mChatView = (OzoVideoChatView) activity.findCachedViewById(R.id.chat_view);
						if (mChatView != null)
							mChatView.setVisibility(View.VISIBLE);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				break;
			}
			default:
			{
				OzoVideoChatView mChatView = (OzoVideoChatView) activity.findCachedViewById(R.id.chat_view);
				if (mChatView != null)
				{
					ChatViewModel llOzoChat = mChatView.getViewModel();
					if (llOzoChat != null) {
						MutableLiveData<Integer> unreadCount = llOzoChat.unreadCount;
						// The unread count is posted as 0 asynchronously before the panel opens
						// with argument 1.
						if (unreadCount != null)
							unreadCount.postValue(0);
					}
				}
				activity.showChatPanel(1);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		}

	}

}
