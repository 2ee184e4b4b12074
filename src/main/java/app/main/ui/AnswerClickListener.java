/*
 * Handles the two click actions of the answer screen, chosen by the type given at construction:
 * type 0 closes the activity, and any other type grades and submits the quiz. Grading walks the
 * activity's per-question adapters in step with the questions of its loaded answer bean. It
 * rebuilds each question with the user's picks marked, and shows or hides each question's error
 * tip and red or black border. The visibility of those tips is then read back as the overall pass
 * flag, so the grading loop must run before the pass check. A first attempt also uploads the
 * marked answers, and a full pass sends the final submission.
 */
package app.main.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.anchor.chat.AnswerAdapter;
import com.google.gson.GsonBuilder;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.util.ToastUtils;
import app.viewmodel.AnswerViewModel;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerItemBean;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerListItemBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AnswerActivity;
import com.alroto.ozo.module.main.viewmodel.AnswerViewModelUpdateFirstNewPQuestions1;
import com.alroto.ozo.module.main.viewmodel.AnswerViewModelUpdateLastNewPQuestions1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AnswerClickListener
  implements View.OnClickListener
{
  /**
   * 0 selects the close action and every other value selects grading and submission;
   * AnswerObserver creates the submit-button instance with 1.
   */
  public final int type;
  public final AnswerActivity activity;
  
  public AnswerClickListener(AnswerActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.type)
    {
    case 0: 
    {
      Activity activity = this.activity;
      activity.finish();
      // The click is reported to the analytics helper after finish(); both branches report it just
      // before returning.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    default: 
    {
      AnswerActivity activity = this.activity;
      AnswerBean answerBean = activity.answerBean;
      // If no questions have loaded yet, nothing is graded or sent and only the click is tracked.
      if (answerBean != null)
      {
        ArrayList list = new ArrayList<>();
        // Adapters were added in the same order as the bean's questions, so index i pairs each
        // adapter with its question and with the i-th tip and border views.
        Iterator<AnswerAdapter> iterator = activity.answerItems.iterator();
        int i = 0;
        while (iterator.hasNext())
        {
          AnswerAdapter adapter = iterator.next();
          AnswerBean currentBean = activity.answerBean;
          AnswerItemBean itemBean = (AnswerItemBean) currentBean.getList().get(i);
          if (itemBean.getMethod() == 2)
          {
            // multiple choice: the selection has to match all correct answers
            ArrayList correctIndexes = new ArrayList<>();
            ArrayList<AnswerListItemBean> answers = new ArrayList<>();
            Iterator<AnswerListItemBean> answerIterator = itemBean.getAnswers().iterator();
            int j = 0;
            while (answerIterator.hasNext())
            {
              AnswerListItemBean answer = answerIterator.next();
              if (Objects.equals(answer.is_correct(), "1")) {
                correctIndexes.add(Integer.valueOf(j));
              }
              // Each answer is copied with its third field set to "1" when the user picked it and
              // "0" otherwise, so the upload carries the user's choices rather than the
              // correctness flags.
              if (adapter.selectedIndexes.contains(Integer.valueOf(j))) {
                answers.add(new AnswerListItemBean(answer.getAnswer_id(), answer.getContent(), "1"));
              } else {
                answers.add(new AnswerListItemBean(answer.getAnswer_id(), answer.getContent(), "0"));
              }
              j++;
            }
            list.add(new AnswerItemBean(answers, itemBean.getId(), itemBean.getMethod(), itemBean.getProfile_id(), itemBean.getTitle()));
            // An exact match needs equal sizes plus containment: with correct {0,2}, a pick of
            // {0,2} passes, {0,1,2} fails on size, and {0,1} fails on containment.
            if ((adapter.selectedIndexes.size() == correctIndexes.size()) && (adapter.selectedIndexes.containsAll(correctIndexes)))
            {
              // GONE (8) hides the error tip, and this hidden state is what the pass check below
              // counts as correct.
              activity.answerTextViews.get(i).setVisibility(8);
              activity.answerViews.get(i).setBackgroundResource(R.drawable.bg_add_line_concer_black);
            }
            else
            {
              activity.answerTextViews.get(i).setVisibility(0);
              activity.answerViews.get(i).setBackgroundResource(R.drawable.bg_add_line_concer_red);
            }
          }
          else
          {
            // Stays -1 if no answer is flagged correct; if several are flagged, the last flagged
            // position wins.
            int correctIndex = -1;
            ArrayList<AnswerListItemBean> answers = new ArrayList<>();
            Iterator<AnswerListItemBean> answerIterator = itemBean.getAnswers().iterator();
            int j = 0;
            while (answerIterator.hasNext())
            {
              AnswerListItemBean answer = answerIterator.next();
              if (Objects.equals(answer.is_correct(), "1")) {
                correctIndex = j;
              }
              if (adapter.selectedIndex == j) {
                answers.add(new AnswerListItemBean(answer.getAnswer_id(), answer.getContent(), "1"));
              } else {
                answers.add(new AnswerListItemBean(answer.getAnswer_id(), answer.getContent(), "0"));
              }
              j++;
            }
            list.add(new AnswerItemBean(answers, itemBean.getId(), itemBean.getMethod(), itemBean.getProfile_id(), itemBean.getTitle()));
            // Example: the correct answer is at position 1 and the user picked 2, so the tip
            // becomes VISIBLE (0) and the border turns red.
            if (adapter.selectedIndex != correctIndex)
            {
              activity.answerTextViews.get(i).setVisibility(0);
              activity.answerViews.get(i).setBackgroundResource(R.drawable.bg_add_line_concer_red);
            }
            else
            {
              activity.answerTextViews.get(i).setVisibility(8);
              activity.answerViews.get(i).setBackgroundResource(R.drawable.bg_add_line_concer_black);
            }
          }
          i++;
        }
        // Only a first attempt uploads the marked answers, serialized as a JSON array of the
        // rebuilt question beans.
        if (answerBean.is_first())
        {
          String json = new GsonBuilder().create().toJson(list).toString();
          String profileId = activity.profileId;
          // Without a profile id the upload is skipped and no message is shown.
          if (profileId != null)
          {
            AnswerViewModel viewModel = (AnswerViewModel) activity.getViewModel();
            Retrofit retrofit = RetrofitHolder.retrofit;
            // The shared Retrofit instance must be set up before submitting; if it is not, the
            // click throws.
            if (retrofit == null) {
              throw new IllegalStateException("Required value was null.");
            }
            viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).submitFirstQuestions(profileId, json)), new AnswerViewModelUpdateFirstNewPQuestions1(viewModel));
          }
        }
        Iterator<AppCompatTextView> tipIterator = activity.answerTextViews.iterator();
        // Starts at 1 and drops to 0 when any tip is VISIBLE (0), so with no tip views at all the
        // quiz counts as passed.
        int allCorrect = 1;
        while (tipIterator.hasNext())
        {
          if (tipIterator.next().getVisibility() == 0) {
            allCorrect = 0;
          }
        }
        // On a full pass the final submission for the profile is sent; this runs after, and
        // separately from, the first-attempt upload above.
        if (allCorrect != 0)
        {
          String profileId = activity.profileId;
          if (profileId != null)
          {
            AnswerViewModel viewModel = (AnswerViewModel) activity.getViewModel();
            Retrofit retrofit = RetrofitHolder.retrofit;
            if (retrofit == null) {
              throw new IllegalStateException("Required value was null.");
            }
            viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).submitLastQuestions(profileId)), new AnswerViewModelUpdateLastNewPQuestions1(viewModel));
          }
        }
        else
        {
          // Otherwise only an error toast is shown; the red borders and tips set above mark the
          // wrong questions.
          ToastUtils.showMessage(activity.getString(R.string.answer_error_tip));
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    }
  }
}
