/*
 * Timer job for a video call screen: each run records a startCustomTimer consume event, then asks
 * the view model to consume video for the current target, using the activity's consume count and
 * success and failure actions.
 */
package agora.observer;

import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoActivity;
import com.alroto.ozo.module.agora.viewmodel.OzoMatchVideoViewModel;

import java.util.TimerTask;

public final class CustomTimerTask extends TimerTask
{
	public final OzoMatchVideoActivity activity;

	public CustomTimerTask(OzoMatchVideoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.reportConsumeEvent("startCustomTimer");

		((OzoMatchVideoViewModel) activity.getViewModel()).consumeVideo("2", activity.videoId, activity.targetUid, String.valueOf(activity.consumeCount),
				activity.consumeSuccessAction, activity.consumeFailAction);
	}

}
