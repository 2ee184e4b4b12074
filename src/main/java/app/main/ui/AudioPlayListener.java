/*
 * Keeps one voice comment's playing flag in step with an audio player's callbacks: start sets it,
 * while completion and stop clear it. Each change asks the activity's comment adapter to redraw
 * only the row at the stored position. That position is fixed at construction, so it must still
 * match the bean's row when the callback fires.
 */
package app.main.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.user.OzoUserChatListBean;
import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;

import io.rong.imkit.manager.IAudioPlayListener;

public final class AudioPlayListener
  implements IAudioPlayListener
{
  public final OzoUserChatListBean bean;
  public final OzoStudyDetailActivity activity;
  public final int position;
  
  public AudioPlayListener(OzoUserChatListBean bean, OzoStudyDetailActivity activity, int position)
  {
    this.bean = bean;
    this.activity = activity;
    this.position = position;
  }
  
  @Override
  public final void onComplete(Uri uri)
  {
    this.bean.setPlaying(false);
    // If the adapter is null, the flag still changes but no row is redrawn.
    RecyclerView.Adapter localAdapter = this.activity.commentAdapter;
    if (localAdapter != null) {
      localAdapter.notifyItemChanged(this.position);
    }
  }
  
  @Override
  public final void onStart(Uri uri)
  {
    this.bean.setPlaying(true);
    RecyclerView.Adapter localAdapter = this.activity.commentAdapter;
    if (localAdapter != null) {
      localAdapter.notifyItemChanged(this.position);
    }
  }
  
  @Override
  public final void onStop(Uri uri)
  {
    this.bean.setPlaying(false);
    RecyclerView.Adapter localAdapter = this.activity.commentAdapter;
    if (localAdapter != null) {
      localAdapter.notifyItemChanged(this.position);
    }
  }
}
