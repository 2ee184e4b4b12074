package app.event;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.kingja.loadsir.core.LoadService;

/**
 * A fragment's load-state observer, by kind: 0 shows the loading callback with its message, 1 ends
 * the loading, 2 hands a failure's error code to the fragment.
 */
public final class StateObserver implements Observer<Object> {
    public final BaseFragment<?> fragment;
    public final int kind;

    public StateObserver(BaseFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The casts assume each kind matches its live data: 0 needs a String and 2 an
                // Integer. A mismatch throws ClassCastException.
                fragment.showCallback((String) value);
                return;
            case 1: {
                LoadService<Object> loadService = fragment.loadService;
                // If loadService is not set up, there is no loading to end.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                return;
            }
            default:
                fragment.onStatusChanged((Integer) value);
        }
    }
}
