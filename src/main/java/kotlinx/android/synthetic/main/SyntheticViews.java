// Look-ups for the synthetic view properties that the Kotlin Android Extensions plugin (no longer
// served) gave the app's layouts: a view by id, or null, typed as the caller asks.
package kotlinx.android.synthetic.main;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {
    private SyntheticViews() {
    }

    /**
     * Unchecked cast: a wrong T does not fail here but with a ClassCastException where the caller
     * uses the view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        // Gives null while the fragment has no view: before onCreateView and after onDestroyView.
        return root == null ? null : (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
