/*
 * Reacts to LiveData emissions for the my-verification screen, and the kind fixed at construction
 * chooses the reaction. For kind 0 the value is cast to OzoMyVerificationBean and its remark is
 * shown in the activity's tip view. The adapter's list is then replaced with six fixed
 * VerificationItem rows for photo, video, language, occupation, education and height. Each row is
 * built from an icon, a title string and a description string, with numbers 1 to 6 and then 0. Any
 * other kind ignores the emitted value and calls getVerificationInfo on the activity's view model,
 * cast to LiveCheckResultViewModel.
 */
package app.pelrilio.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.activity.MyVerificationActivity;
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel;
import com.alroto.ozo.libozocommon.bean.authentication.OzoMyVerificationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import verification.VerificationItem;

/**
 * The raw Observer type makes onChanged take Object, so kind 0 depends on the cast in its branch;
 * an emission of any other type throws ClassCastException.
 */
public final class VerificationObserver implements Observer {
    public final MyVerificationActivity activity;
    public final int kind;

    public VerificationObserver(MyVerificationActivity activity,int kind) {
        this.activity = activity;
    this.kind = kind;
    }

    @Override
    public final void onChanged(Object it) {

    switch (kind) {
      case 0: {
        OzoMyVerificationBean bean = (OzoMyVerificationBean)it;

      TextView tipView = activity.tipContentView;
      
      // The tip view and the adapter are checked separately, so a missing tip view does not block
      // the list update. The bean is dereferenced only when the tip view exists.
      if (tipView != null) {
        
      tipView.setText(bean.getRemark());
      }
    

              BaseQuickAdapter adapter = activity.adapter;
              
              if (adapter != null) {
                
              // The rows do not depend on the bean, so every kind-0 emission rebuilds the same six
              // rows. The fourth argument runs 1 to 6 in display order, and the fifth is 0 for
              // every row.
              adapter.setList(java.util.Arrays.asList(new VerificationItem[]{
                      new VerificationItem(
                              R.mipmap.icon_verification_photo,
                              activity.getString(R.string.auther_my_verification_photo),
                              activity.getString(R.string.auther_my_verification_photo_desc),
                              1, 0),
                        new VerificationItem(
                                R.mipmap.icon_verification_video,
                                activity.getString(R.string.auther_my_verification_video),
                                activity.getString(R.string.auther_my_verification_video_desc),
                                2, 0),
                        new VerificationItem(
                                R.mipmap.icon_verification_language,
                                activity.getString(R.string.auther_my_verification_language),
                                activity.getString(R.string.auther_my_verification_language_desc),
                                3, 0),
                        new VerificationItem(
                                R.mipmap.icon_verification_occupation,
                                activity.getString(R.string.auther_my_verification_occupation),
                                activity.getString(R.string.auther_my_verification_occupation_desc),
                                4, 0),
                        new VerificationItem(
                                R.mipmap.icon_verification_education,
                                activity.getString(R.string.auther_my_verification_education),
                                activity.getString(R.string.auther_my_verification_education_desc),
                                5, 0),
                        new VerificationItem(
                                R.mipmap.icon_verification_height,
                                activity.getString(R.string.auther_my_verification_height),
                                activity.getString(R.string.auther_my_verification_height_desc),
                                6, 0)
              }));
              }
    

      } break; default: {
        
              ((LiveCheckResultViewModel)activity.getViewModel()).getVerificationInfo();

      } break;
    }
            }
}
