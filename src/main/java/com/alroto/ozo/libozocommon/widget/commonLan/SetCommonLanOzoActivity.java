/*
 * Shows a reorderable list of quick-reply strings, opens AddQuickReolyOzoActivity to add or edit
 * one, and on back sends the whole list to the server as JSON. initView must assign recyclerView
 * before initData runs, because initData attaches the layout manager, adapter and ItemTouchHelper
 * to it. The items list is shared with the adapter through setItems after every change.
 * editPosition carries the tapped row from onItemSelected to onActivityResult. Drag starts
 * requested through onStartDrag are passed to itemTouchHelper.
 */
package com.alroto.ozo.libozocommon.widget.commonLan;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.quickreply.CommonLanAdapter;
import app.quickreply.SetCommonLanClickListener;
import app.quickreply.SetCommonLanViewModel;
import app.recycler.drag.ItemTouchCallback;
import app.recycler.drag.OnStartDragListener;
import item.callback.ActionCallback;

import com.google.gson.Gson;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import retrofit2.Retrofit;

public final class SetCommonLanOzoActivity extends OzoBaseActivity implements OnStartDragListener, ActionCallback {
    public static final int DEFAULT_CODE = 0;
    public CommonLanAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<String> items;
    public ItemTouchHelper itemTouchHelper;
    private LinkedHashMap _$_findViewCache = new LinkedHashMap();
    /**
     * The two request codes tell add results from edit results in onActivityResult, and an
     * editPosition of -1 means no edit has started.
     */
    public int addRequestCode = 1;
    public int editRequestCode = 2;
    public int editPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_common;
    }

    @Override
    public void initObserver() {
        ((SetCommonLanViewModel) this.getViewModel()).resultLiveData.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        // The adapter starts with an empty list, and the real list is applied further down once it
        // has been read from the intent.
        adapter = new CommonLanAdapter(this, this, new ArrayList<>(), this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(this.adapter);
        // Wrapping the adapter in ItemTouchCallback lets the ItemTouchHelper send drag gestures to
        // it.
        ItemTouchCallback callback = new ItemTouchCallback(this.adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A missing "bean" extra falls back to an empty list, so later adds and edits always have
        // a list to change.
        items = getIntent().getStringArrayListExtra("bean");
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items != null && adapter != null) adapter.setItems(items);

    }

    @Override
    public void initView() {
        ((ImageView) this.findViewById(R.id.iv_back)).setOnClickListener(new SetCommonLanClickListener(this, 0));
        ((ImageView) this.findViewById(R.id.iv_add)).setOnClickListener(new SetCommonLanClickListener(this, 1));
        recyclerView = (RecyclerView) this.findViewById(R.id.recy_set_common);

    }

    @Override
    public OzoBaseVM createViewModel() {
        return (SetCommonLanViewModel) new ViewModelProvider(this).get(SetCommonLanViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }


    @Override
    public void handleCode(int code) {
    }

    /**
     * Serializes adapter.items, not the activity's items field, and posts it with setQuickReplies
     * through the view model.
     */
    public final void saveQuickReplies() {
        CommonLanAdapter adapter = this.adapter;
        if (adapter != null) {

            ArrayList<String> bean = adapter.items;
            // Throws NullPointerException if the adapter holds no list.
            Objects.requireNonNull(bean);
            SetCommonLanViewModel viewModel = ((SetCommonLanViewModel) getViewModel());
            String bodystr = new Gson().toJson(bean);
            Retrofit retrofit = RetrofitHolder.retrofit;
            // RetrofitHolder.retrofit must be set before saving, or this throws
            // IllegalStateException.
            if (retrofit == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            OzoApi service = retrofit.create(OzoApi.class);
            // For example, the list ["Hi","Thanks"] is sent as the JSON text ["Hi","Thanks"]. The
            // call is wrapped by applyLoading, and SetQuickReplyCallback and
            // SetQuickReplyErrorCallback.INSTANCE handle the outcome.
            viewModel.request(viewModel.applyLoading(service.setQuickReplies(bodystr)),
                    new SetQuickReplyCallback(viewModel),
                    SetQuickReplyErrorCallback.INSTANCE);

        }
    }

    @Override
    public void onItemSelected(int position) {
        // Positions outside the list, such as -1, are ignored, so no edit screen opens for them.
        if (position > -1 && position < items.size()) {
            // Remembered so the edited text can replace the same row when the result comes back.
            editPosition = position;
            Intent intent = new Intent(this, AddQuickReolyOzoActivity.class);

            String bean = (String) items.get(position);
            intent.putExtra("bean", bean);
            this.startActivityForResult(intent, editRequestCode);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            helper.startDrag(viewHolder);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled add or edit screens change nothing.
        if (resultCode == -1) {
            if (requestCode == this.addRequestCode) {
                // String.valueOf turns a missing "setBean" extra into the string "null".
                String setBean = String.valueOf(data != null ? data.getStringExtra("setBean") : null);
                if (items != null) {
                    // New replies are inserted at index 0, so they appear at the top of the list.
                    items.add(0, setBean);
                }
                if (items != null && adapter != null) {
                    adapter.setItems(items);
                }
            } else if (requestCode == editRequestCode) {
                String setBean = String.valueOf(data != null ? data.getStringExtra("setBean") : null);
                if (items != null) {
                    // Removing and then inserting at editPosition replaces the row in place, so
                    // editing row 2 of 5 still leaves 5 rows.
                    items.remove(editPosition);
                }
                if (items != null) {
                    items.add(this.editPosition, setBean);
                }
                if (items != null && adapter != null) {
                    adapter.setItems(items);
                }

            }
        }

    }

    // Back saves the list to the server instead of using the default handling
    @Override
    public void onBackPressed() {
        this.saveQuickReplies();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keycode 4 is KEYCODE_BACK; tracking it here lets the key-up reach onBackPressed.
        if (keyCode == 4) {
            event.startTracking();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
