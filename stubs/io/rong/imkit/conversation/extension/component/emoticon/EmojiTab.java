// Stand-in for the IM kit's EmojiTab (not served): the emoji tab: a grid of emoji that adds the
// chosen one to the edit info.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.R;

public class EmojiTab implements IEmoticonTab {
    private final MutableLiveData<String> editInfo = new MutableLiveData<>();

    @Override
    public Drawable obtainTabDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_tab_emoji);
    }

    @Override
    public View obtainTabPager(Context context, ViewGroup parent) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(6);
        for (int codePoint : AndroidEmoji.EMOJI) {
            TextView cell = new TextView(context);
            String emoji = new String(Character.toChars(codePoint));
            cell.setText(emoji);
            cell.setTextSize(24);
            cell.setOnClickListener(v -> editInfo.setValue(emoji));
            grid.addView(cell);
        }
        return grid;
    }

    @Override
    public void onTableSelected(int position) {
    }

    @Override
    public LiveData<String> getEditInfo() {
        return editInfo;
    }
}
