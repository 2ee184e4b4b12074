/*
 * One observer class with three shared instances, picked by type. matchListener (0) shows a
 * matching dialog over the topmost tracked activity, trainListener (1) toasts the message of a
 * base response, and chatListener (2) receives a friend-level bean.
 */
package app.main.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;
import app.util.PrefsCache;
import app.util.ToastUtils;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.OzoFriendLevelBean;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialog;

public final class MatchEventObserver
  implements Observer
{
  public static final MatchEventObserver chatListener = new MatchEventObserver(2);
  public static final MatchEventObserver matchListener = new MatchEventObserver(0);
  public static final MatchEventObserver trainListener = new MatchEventObserver(1);
  public final int type;
  
  public MatchEventObserver(int type)
  {
    this.type = type;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (this.type)
    {
    case 0: 
    {
      Boolean matched = (Boolean) value;
      Activity activity = OzoBaseApplication.getInstance().activityTracker.getTopActivity();
      // With no tracked activity, nothing is shown and the receive time is not recorded.
      if (activity != null)
      {
        // The time of receipt is stored under MATCH_RECEIVE_TIME before the dialog is shown.
        PrefsCache.putLong("MATCH_RECEIVE_TIME", System.currentTimeMillis());
        // A top activity whose class name contains this text, compared case-sensitively, gets the
        // video layout; every other activity gets the common one.
        int layoutId = StringsKt.contains(activity.getClass().getName(), "OzoMatchVideoFuActivity", false)
            ? R.layout.dialog_matching_video : R.layout.dialog_matching_common;
        new OzoMatchingDialog(activity, layoutId).show();
      }
      return;
    }
    case 1: 
    {
      OzoBaseData data = (OzoBaseData) value;
      ToastUtils.showMessage(data.getMsg());
      return;
    }
    default: 
    {
      OzoFriendLevelBean bean = (OzoFriendLevelBean) value;
      return;
    }
    }
  }
}
