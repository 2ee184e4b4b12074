package app.init;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: closes the screen it was made for.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishes the activity given at construction, whichever view was tapped.
        activity.finish();
    }
}
