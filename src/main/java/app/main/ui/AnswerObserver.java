/*
 * Reacts to two LiveData streams of the answer screen, picked by type: type 0 builds the quiz UI
 * from a loaded answer bean, and any other type closes the screen after a final submission.
 * Building stores the bean on the activity and inflates one row per question. Each row's tip view,
 * border view and adapter go into the activity's lists in question order, which
 * AnswerClickListener relies on when grading by index. A submit footer is appended last, and its
 * button is wired to AnswerClickListener type 1; the bean's success flag decides whether that
 * button is shown.
 */
package app.main.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.anchor.chat.AnswerAdapter;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerItemBean;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerListItemBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AnswerActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AnswerObserver
  implements Observer
{
  public final int type;
  public final AnswerActivity activity;
  
  public AnswerObserver(AnswerActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    switch (this.type)
    {
    case 0: 
    {
      AnswerActivity activity = this.activity;
      AnswerBean bean = (AnswerBean) value;
      // Stored first, because the adapter setup below and later grading both read the bean from
      // the activity.
      activity.answerBean = bean;
      Collection list = bean.getList();
      // With no questions, no rows and no footer are built, so titleView keeps whatever value it
      // had.
      if (!(list == null || list.isEmpty()))
      {
        Iterator<AnswerItemBean> iterator = bean.getList().iterator();
        while (iterator.hasNext())
        {
          AnswerItemBean itemBean = iterator.next();
          View view = LayoutInflater.from(activity).inflate(R.layout.layout_anwer_list, null);
          // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height, with 10dp
          // side margins and 5dp vertical margins.
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
          params.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(5), AppUtils.dpToPx(10), AppUtils.dpToPx(5));
          view.setLayoutParams(params);
          TextView titleText = (AppCompatTextView) view.findViewById(R.id.anwer_title);
          // Method 2 marks a multiple-choice question, whose title goes through the
          // choice_question format string.
          if (itemBean.getMethod() == 2) {
            titleText.setText(activity.getString(R.string.choice_question, itemBean.getTitle()));
          } else {
            titleText.setText(itemBean.getTitle());
          }
          List answerTextViews = activity.answerTextViews;
          View tipView = view.findViewById(R.id.anwer_tip);
          // Tip and border views are appended in question order; their index must match the
          // question's index for grading.
          answerTextViews.add(tipView);
          List<View> answerViews = activity.answerViews;
          View lineView = view.findViewById(R.id.view_anwer);
          answerViews.add(lineView);
          RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recy_anwer);
          recyclerView.setLayoutManager(new LinearLayoutManager(activity));
          AnswerBean answerBean = activity.answerBean;
          // The success flag is passed to the adapter together with the question's method.
          Boolean success = answerBean != null ? Boolean.valueOf(answerBean.getSuccess()) : null;
          BaseQuickAdapter<AnswerListItemBean, BaseViewHolder> adapter = new AnswerAdapter(itemBean.getMethod(), success);
          ((List) activity.answerItems).add(adapter);
          recyclerView.setAdapter(adapter);
          adapter.setNewData(itemBean.getAnswers());
          LinearLayout answerLayout = activity.answerLayout;
          if (answerLayout != null) {
            answerLayout.addView(view);
          }
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_anwer_submit, null);
        activity.titleView = (AppCompatTextView) view.findViewById(R.id.tv_submit);
        TextView tipText = (AppCompatTextView) view.findViewById(R.id.tv_bottom_submit_tip);
        String newProfileText = bean.getNew_profile_text();
        // A text that is empty after trimming falls back to the formatted summary of total and
        // correct count.
        if (newProfileText == null || StringsKt.trim(newProfileText).toString().length() == 0) {
          tipText.setText(activity.getString(R.string.answer_bottom_tip, bean.getTotal(), bean.getCorrect_num()));
        } else {
          tipText.setText(bean.getNew_profile_text());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(AppUtils.dpToPx(10), AppUtils.dpToPx(5), AppUtils.dpToPx(10), AppUtils.dpToPx(5));
        view.setLayoutParams(params);
        TextView submitView = activity.titleView;
        if (submitView != null) {
          // Type 1 makes the listener grade and submit instead of closing the screen.
          submitView.setOnClickListener(new AnswerClickListener(activity, 1));
        }
        LinearLayout answerLayout = activity.answerLayout;
        if (answerLayout != null) {
          answerLayout.addView(view);
        }
      }
      // Runs even when no rows were built; INVISIBLE (4) hides the submit button but keeps its
      // space.
      if (bean.getSuccess())
      {
        TextView submitView = activity.titleView;
        if (submitView != null) {
          submitView.setVisibility(4);
        }
      }
      else
      {
        TextView submitView = activity.titleView;
        if (submitView != null) {
          submitView.setVisibility(0);
        }
      }
      return;
    }
    default: 
    {
      Activity activity = this.activity;
      OzoBaseData data = (OzoBaseData) value;
      ToastUtils.showMessage(activity.getString(R.string.update_answer_complete));
      // -1 is RESULT_OK, returned to the activity that started this screen.
      activity.setResult(-1);
      activity.finish();
      return;
    }
    }
  }
}
