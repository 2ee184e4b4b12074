package com.alroto.ozo.module.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.AnswerViewModelGetNewPQuestions1;

import java.util.ArrayList;
import java.util.List;

import app.anchor.chat.AnswerAdapter;
import app.main.ui.AnswerClickListener;
import app.main.ui.AnswerObserver;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.viewmodel.AnswerViewModel;
import retrofit2.Retrofit;

/**
 * The quiz of a persona profile (extra "profileId"): one block of options a question, graded and
 * sent by the submit button; when every answer is right the profile is taken and the screen
 * closes with RESULT_OK.
 */
public final class AnswerActivity extends OzoBaseActivity {
    public String profileId;
    public AnswerBean answerBean;
    /** One adapter, one wrong-answer tip and one frame line a question, in the questions' order. */
    public final List<AnswerAdapter> answerItems = new ArrayList<>();
    public final List<AppCompatTextView> answerTextViews = new ArrayList<>();
    public final List<View> answerViews = new ArrayList<>();
    /**
     * The container that the question blocks are added to, one after another in the questions'
     * order.
     */
    public LinearLayout answerLayout;
    /** The submit button, once the questions are shown. */
    public AppCompatTextView titleView;

    @Override
    public void initView() {
        // The back button's click goes to AnswerClickListener with mark 0.
        findViewById(R.id.iv_black).setOnClickListener(new AnswerClickListener(this, 0));
        answerLayout = findViewById(R.id.lin_answer);
    }

    @Override
    public void initObserver() {
        // This cast holds only because createViewModel returns an AnswerViewModel.
        AnswerViewModel viewModel = (AnswerViewModel) getViewModel();
        // Mark 0 handles the loaded questions and mark 1 the result of the submitted answers; both
        // observers live only as long as this activity.
        viewModel.answer.observe(this, new AnswerObserver(this, 0));
        viewModel.updateResult.observe(this, new AnswerObserver(this, 1));
    }

    @Override
    public void initData() {
        // Without a profile ID or a built Retrofit, nothing is requested and the screen stays
        // empty.
        profileId = getIntent().getStringExtra("profileId");
        Retrofit retrofit = RetrofitHolder.retrofit;
        if (profileId == null || retrofit == null) {
            return;
        }
        AnswerViewModel viewModel = (AnswerViewModel) getViewModel();
        // The questions come back to AnswerViewModelGetNewPQuestions1 on the same view model.
        viewModel.requestShowFailed(viewModel.applyLoading(retrofit.create(OzoApi.class).getNewProfileQuestions(profileId)),
                new AnswerViewModelGetNewPQuestions1(viewModel));
    }

    @Override
    public OzoBaseVM createViewModel() {
        // ViewModelProvider returns the same instance after a configuration change, so the loaded
        // questions survive a rotation.
        return new ViewModelProvider(this).get(AnswerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }
}
