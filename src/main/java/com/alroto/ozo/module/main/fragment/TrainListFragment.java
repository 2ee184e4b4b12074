/*
 * A full-height bottom sheet that cannot be cancelled and lists profiles from TrainViewModel in a
 * RecyclerView. onCreateView builds the view model, list and adapter, and requests the profile
 * list. It then observes both the list and the profile-update result through two TrainListObserver
 * instances, told apart by their second argument. onStart sizes and expands the sheet once the
 * dialog exists. onCreateDialog blocks outside taps and back presses, so closing relies on the
 * iv_black button's listener.
 */
package com.alroto.ozo.module.main.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.anchor.chat.AnchorListAdapter;

import app.chat.ui.ClickDispatcher;

import main.detailpage.click.GenericClickListener;

import app.train.TrainListObserver;

public final class TrainListFragment extends BottomSheetDialogFragment {
   public static final int DEFAULT_VALUE = 0;
   public TrainViewModel viewModel;
   public AnchorListAdapter adapter;
   /** The role of the last list received, kept for the screen. */
   public String role;
   public String selectedName;
   public OzoEditStudyNameDialog editNameDialog;
   public RecyclerView recyclerView;
   /**
    * Cleared in onDestroyView, so entries tied to a destroyed view are not carried over when the
    * view is recreated.
    */
   public Map<Integer, View> viewCache = (Map)(new LinkedHashMap());

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      BottomSheetDialog dialog = new BottomSheetDialog(this.getContext(), this.getTheme());
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      return (Dialog)dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
      this.viewModel = new ViewModelProvider(this).get(TrainViewModel.class);
      View view = inflater.inflate(R.layout.fragment_train_list, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      ((AppCompatImageView)view.findViewById(R.id.iv_black)).setOnClickListener(new GenericClickListener(this));
      ((AppCompatTextView)view.findViewById(R.id.tv_title)).setText("列表");
      this.recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
      if (this.recyclerView != null) {
         this.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
      }
      AnchorListAdapter listAdapter = new AnchorListAdapter(1);
      this.adapter = listAdapter;
      if (this.recyclerView != null) {
         this.recyclerView.setAdapter(listAdapter);
      }
      BaseQuickAdapter adapter = this.adapter;
      if (adapter != null) {
         // Child-view clicks on list items are routed through a ClickDispatcher bound to this
         // fragment.
         adapter.setOnItemChildClickListener(new ClickDispatcher(this));
      }
      TrainViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         // The request is made before the observers are attached. Because profileList is LiveData,
         // an observer added afterwards still receives the latest value once the fragment is
         // active.
         viewModel.getProfileList();
      }

      viewModel = this.viewModel;
      if(viewModel != null) {
         LiveData profileList = viewModel.profileList;
         if(profileList != null) {
            // The observers use the fragment itself as lifecycle owner, not its view lifecycle.
            // The second argument, 0 here and 1 for the update result, separates the two
            // observers.
            profileList.observe(this,new TrainListObserver(this,0));
         }
      }

      viewModel = this.viewModel;
      if(viewModel != null) {
         LiveData updateProfileResult = viewModel.updateProfileResult;
         if(updateProfileResult != null) {
            updateProfileResult.observe(this,new TrainListObserver(this,1));
         }
      }
      return view;
   }


   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   @Override
   public void onStart() {
      super.onStart();
      FrameLayout bottomSheet = null;
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // design_bottom_sheet is the container that BottomSheetDialog creates. It is looked up on
         // the dialog, and checkNotNull below throws if it is missing.
         bottomSheet = (FrameLayout)dialog.findViewById(R.id.design_bottom_sheet);
      }

      Intrinsics.checkNotNull(bottomSheet);
      ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
      // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its parent.
      layoutParams.height = -1;
      BottomSheetBehavior behavior = BottomSheetBehavior.from((View)bottomSheet);
      Intrinsics.checkNotNullExpressionValue(behavior, "from(view)");
      WindowManager windowManager = this.requireActivity().getWindowManager();
      int height;
      // API 30 and above read the current window bounds, and older versions fall back to the
      // default display height. A 2400 px tall window gives a 2400 px peek height, so the sheet
      // opens at full height.
      if (Build.VERSION.SDK_INT >= 30) {
         height = windowManager.getCurrentWindowMetrics().getBounds().height();
      } else {
         height = windowManager.getDefaultDisplay().getHeight();
      }

      behavior.setPeekHeight(height);
      // Together with hideable set to false, setting state 3 at start stops the sheet from being
      // dragged down out of view.
      behavior.setState(3);
      behavior.setHideable(false);
   }
}
