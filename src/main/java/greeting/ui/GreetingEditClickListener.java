/*
 * Handles three kinds of click on the greeting edit screen, chosen by the position given at
 * construction. Position 0 closes the activity, 1 submits the typed text through the network API,
 * and any other value swaps in the voice-adding fragment. Each branch reports the click to the
 * analytics helper after its action.
 */
package greeting.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.addvoice.AddVoiceFragment;
import com.jalrivio.module.greet.edit.ActivityGreetingEdit;
import com.jalrivio.module.greet.edit.DataAddCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;
import app.network.RetrofitHolder;
import retrofit2.Retrofit;

public final class GreetingEditClickListener implements android.view.View.OnClickListener {
    public final int position;
    public final ActivityGreetingEdit activity;

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                EditText input = activity.contentInput;
                // an absent input field yields "null", which still counts as content
                if (String.valueOf(input != null ? input.getText() : null).length() > 0) {
                    GreetingEditViewModel viewModel = (GreetingEditViewModel) activity.getViewModel();
                    EditText contentInput = activity.contentInput;
                    // The text is read a second time here, so the request sends what the field
                    // holds at this moment.
                    String content = String.valueOf(contentInput != null ? contentInput.getText() : null);
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    // The shared Retrofit instance must be set up before this click, or the click
                    // throws IllegalStateException.
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // The addSayHiWords call is wrapped by applyLoading, then handed to
                    // requestShowFailed together with a DataAddCallback bound to the same view
                    // model.
                    viewModel.requestShowFailed(
                            viewModel.applyLoading(retrofit.create(OzoApi.class).addSayHiWords("1", "", content)),
                            new DataAddCallback(viewModel));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                // Hides the keyboard before the new fragment replaces the contents of fl_fragment.
                activity.hideKeyboard();
                AddVoiceFragment fragment = new AddVoiceFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.fl_fragment, fragment);
                // Adding the transaction to the back stack under the name Edit lets the back
                // button return to the editor.
                transaction.addToBackStack("Edit");
                transaction.commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }

    public GreetingEditClickListener(ActivityGreetingEdit activityGreetingEdit, int i) {
        position = i;
        activity = activityGreetingEdit;
    }
}
