/*
 * Ties the study detail list's scroll states to its activity. When a drag starts (state 1) the
 * previous and next lock flags are cleared, and when scrolling comes to rest (state 0, idle) the
 * activity refreshes its scroll buttons.
 */
package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;

public final class StudyDetailScrollListener
  extends RecyclerView.OnScrollListener
{
  public final OzoStudyDetailActivity activity;
  
  public StudyDetailScrollListener(OzoStudyDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    super.onScrollStateChanged(recyclerView, newState);
    // State 2, settling, changes nothing.
    if (newState != 0)
    {
      if (newState == 1)
      {
        OzoStudyDetailActivity activity = this.activity;
        activity.prevLocked = false;
        activity.nextLocked = false;
      }
    }
    else
    {
      OzoStudyDetailActivity activity = this.activity;
      activity.updateScrollButtons();
    }
  }
}
