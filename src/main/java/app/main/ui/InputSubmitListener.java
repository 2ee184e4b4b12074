/*
 * When the keyboard action is submitted, adds the text typed in an input field as a new entry at
 * the end of a list adapter, then scrolls to that entry and clears the field.
 */
package app.main.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class InputSubmitListener implements TextView.OnEditorActionListener {
    public final AppCompatEditText text;
    public final MultiItemAdapter adapter;
    public final RecyclerView recyclerView;

    public InputSubmitListener(AppCompatEditText appCompatEditText, MultiItemAdapter multiItemAdapter, RecyclerView recyclerView2) {
        this.text = appCompatEditText;
        this.adapter = multiItemAdapter;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // only react to an unspecified action or IME "done"
        if (i != 0 && i != 6) {
            return false;
        }
        // Blank input is detected after trimming, but the untrimmed text is what gets stored, so "
        // 42 " is added with its spaces. Blank input still consumes the action and returns true.
        if (StringsKt.trim(String.valueOf(this.text.getText())).toString().length() == 0 ? false : true) {
            MultiItemAdapter multiItemAdapter = this.adapter;
            List items = multiItemAdapter.getData();
            items.add(String.valueOf(this.text.getText()));
            // The insert index is shifted by one when the adapter has a header.
            multiItemAdapter.notifyItemInserted(multiItemAdapter.getData().size() - 1 + (multiItemAdapter.hasHeaderLayout() ? 1 : 0));
            if (items.size() == 1) multiItemAdapter.notifyDataSetChanged();
            RecyclerView.Adapter adapter2 = this.recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter2);
            RecyclerView list = this.recyclerView;
            // The count is read before posting, and the scroll runs after the insert and targets
            // the last item: with 3 items it scrolls to index 2.
            int count = adapter2.getItemCount();
            this.recyclerView.post(() -> list.smoothScrollToPosition(count - 1));
            this.text.setText("");
        }
        return true;
    }
}
