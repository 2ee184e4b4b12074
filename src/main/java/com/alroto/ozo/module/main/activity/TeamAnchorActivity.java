/*
 * Sets up a screen with a back icon, a fixed title, two selectable text labels, a sort-mark icon
 * and an expandable list backed by an AnchorDetailDelegate adapter. Each tappable view gets its
 * own TeamAnchorClickListener, told apart by an index from 0 to 3. initView must run before
 * showAnchorPopup, because it creates the popup that method configures. showAnchorPopup rotates
 * the sort mark and shows a dropdown under the sort_anchor label. findCachedView keeps looked-up
 * views in viewCache so repeated lookups skip findViewById.
 */
package com.alroto.ozo.module.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anchor.chat.AnchorDetailDelegate;
import app.main.ui.PopupDismissListener;
import app.main.ui.TeamAnchorClickListener;
import app.viewmodel.StubViewModel;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.view.expandrecycleview.ExpandableRecyclerView;
import com.alroto.ozo.module.main.R;

import app.authen.ServiceLocator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TeamAnchorActivity extends OzoBaseActivity {

    /**
     * Keyed by view id and filled only by findCachedView; only non-null lookups are stored, so a
     * missing id is searched again on every call.
     */
    public Map<Integer, View> viewCache;

    public AnchorDetailDelegate adapter;

    public ExpandableRecyclerView expandableRecycler;

    public PopupWindow anchorPopup;

    public PopupWindow sortPopup;

    public TeamAnchorActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void initView() {
        ((AppCompatImageView)findViewById(R.id.iv_black)).setOnClickListener(new TeamAnchorClickListener(this, 0));
        ((AppCompatTextView)findViewById(R.id.tv_title)).setText("团队所有主播");
        ((AppCompatTextView)findViewById(R.id.anchor_select)).setOnClickListener(new TeamAnchorClickListener(this, 1));
        ((AppCompatTextView)findViewById(R.id.sort_anchor)).setOnClickListener(new TeamAnchorClickListener(this, 2));
        ((AppCompatImageView)findViewById(R.id.iv_sort_mark)).setOnClickListener(new TeamAnchorClickListener(this, 3));
        // The adapter is built before the recycler is found, so it exists even when the layout has
        // no expandable_recy view.
        this.adapter = new AnchorDetailDelegate();
        this.expandableRecycler = (ExpandableRecyclerView)findViewById(R.id.expandable_recy);
        ExpandableRecyclerView expandableRecyclerView = this.expandableRecycler;
        if(expandableRecyclerView != null) {
            expandableRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        ExpandableRecyclerView expandableRecyclerView2 = this.expandableRecycler;
        if(expandableRecyclerView2 != null) {
            expandableRecyclerView2.setAdapter(this.adapter);
        }
        // Both popups are created empty here; their content, size and behaviour are only set when
        // a show method runs.
        this.anchorPopup = new PopupWindow(this);
        this.sortPopup = new PopupWindow(this);
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Takes the view model from ServiceLocator, unlike the other screens, which use
        // ViewModelProvider.
        return (StubViewModel)ServiceLocator.createViewModel(StubViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_anchor;
    }

    /**
     * Each call inflates a new content layout and sets every option again, so showing the popup
     * repeatedly reuses one window with fresh content.
     */
    public final void showAnchorPopup() {
        ((AppCompatImageView)findCachedView(R.id.iv_sort_mark)).animate().setDuration(300).rotation(-180F).start();
        if(this.anchorPopup != null) {
            this.anchorPopup.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_layout_all_anchor, null));
        }
        if(this.anchorPopup != null) {
            // -2 is WRAP_CONTENT for both width and height, so the popup takes the size of the
            // inflated layout.
            this.anchorPopup.setWidth(-2);
        }
        if(this.anchorPopup != null) {
            this.anchorPopup.setHeight(-2);
        }
        if(this.anchorPopup != null) {
            // A fully transparent background, so only the inflated layout is visible.
            this.anchorPopup.setBackgroundDrawable(new ColorDrawable(0));
        }
        if(this.anchorPopup != null) {
            this.anchorPopup.setAnimationStyle(R.style.pop_add);
        }
        PopupWindow popupWindow = this.anchorPopup;
        if(popupWindow != null) {
            // Focusable together with outside-touchable means a tap outside the popup or the back
            // key dismisses it.
            popupWindow.setFocusable(true);
        }
        if(this.anchorPopup != null) {
            this.anchorPopup.setTouchable(true);
        }
        if(this.anchorPopup != null) {
            this.anchorPopup.setOutsideTouchable(true);
        }
        if(this.anchorPopup != null) {
            // The -200 pixel x offset moves the popup left of the label's left edge, directly
            // under it.
            this.anchorPopup.showAsDropDown(((TextView)findCachedView(R.id.sort_anchor)), -200, 0);
        }
        if(this.anchorPopup != null) {
            // The listener is attached after showing, but it still runs when this showing is
            // dismissed.
            this.anchorPopup.setOnDismissListener(new PopupDismissListener(this, 1));
        }
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    /**
     * For example, the first call for iv_sort_mark runs findViewById and stores the view, and
     * later calls return the stored view. An id not in the layout returns null and is not cached.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        Integer key = id;
        View view = (View)map.get(key);
        if(view == null) {
            view = this.findViewById(id);
            if(view != null) {
                map.put(key, view);
            }
            else {
                view = null;
            }
        }
        return view;
    }
}
