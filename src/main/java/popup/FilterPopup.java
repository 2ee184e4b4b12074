package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import option.OptionAdapter;

/**
 * A drop-down list of [code, label] options under a field; the screen sets the adapter's item
 * click listener, which takes the choice and dismisses the popup.
 */
public final class FilterPopup extends PopupWindow {
    public final BaseQuickAdapter adapter;
    /** The field that shows the chosen label. */
    public final TextView label;

    public FilterPopup(Context context, List<List<String>> options, TextView label) {
        super(context);
        this.label = label;
        // The options are copied, so the adapter never changes the caller's list. Null gives an
        // empty list.
        this.adapter = new OptionAdapter(options == null ? new ArrayList<>() : new ArrayList<>(options));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setContentView(list);
        // Before layout the label's width is 0, and the popup then spans the full width.
        setWidth(label != null && label.getWidth() > 0 ? label.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background lets a touch outside dismiss the popup on older platform versions.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        // Focusable, so the back key dismisses the popup rather than reaching the screen.
        setFocusable(true);
    }
}
