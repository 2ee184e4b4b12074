/*
 * Builds a centered dialog that collects user IDs to add to a group. IDs typed into the input
 * field are appended, through InputSubmitListener, to a two-column grid backed by a
 * MultiItemAdapter that starts empty. A tap on an item's child view goes to the shared group
 * delete listener. Cancel goes to a ViewClickListener on this dialog, and complete passes the
 * adapter, activity and dialog to ActionClickListener.
 */
package app.main.ui;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.ClickAndTokenListener;
import app.ui.click.ActionClickListener;
import app.ui.dialog.CenterDialog;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.GroupDetailActivity;

import adapter.MultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.click.ViewClickListener;

import java.util.ArrayList;

public final class GroupAddUserDialog extends CenterDialog {
    public static final int DEFAULT_TYPE = 0;
    public final GroupDetailActivity activity;

    public GroupAddUserDialog(GroupDetailActivity groupDetailActivity) {
        super(groupDetailActivity);
        this.activity = groupDetailActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_group_user;
    }

    @Override
    public boolean initViews(CenterDialog.ViewHolder2 viewHolder2) {
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(2);
        RecyclerView recyclerView = (RecyclerView) viewHolder2.findView(R.id.recy_group_id);
        recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        recyclerView.setAdapter(multiItemAdapter);
        // A fresh ArrayList is set so the submit listener can add straight into the adapter's data
        // list.
        multiItemAdapter.setList(new ArrayList());
        multiItemAdapter.setOnItemChildClickListener(ClickAndTokenListener.groupDeleteListener);
        AppCompatEditText appCompatEditText = (AppCompatEditText) viewHolder2.findView(R.id.input_group_user_id);
        // The listener gets this same adapter and RecyclerView, so each entry it adds shows up in
        // this grid.
        appCompatEditText.setOnEditorActionListener(new InputSubmitListener(appCompatEditText, multiItemAdapter, recyclerView));
        ((AppCompatTextView) findViewById(R.id.tv_cancel)).setOnClickListener(new ViewClickListener(this));
        ((AppCompatTextView) findViewById(R.id.tv_complete)).setOnClickListener(new ActionClickListener(multiItemAdapter, this.activity, this));
        return false;
    }
}
