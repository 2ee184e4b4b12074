/*
 * A bottom-sheet dialog for editing a single name. The constructor builds a 350 dp sheet and wires
 * the save and close buttons. showWithName preloads the text, clears the title, limits input and
 * shows the sheet. On save, the dialog reads the ed_name field at tap time, passes its text to the
 * OnConfirmListener and then dismisses, so the caller gets the text as edited. The constructor
 * never shows the sheet by itself; showWithName must be called.
 */
package com.alroto.ozo.module.main.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alroto.ozo.module.main.R;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.main.ui.TextInputFilter;

import main.detailpage.click.GenericClickListener;

public final class OzoEditStudyNameDialog extends BottomSheetDialog {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Set from the constructor argument; showWithName only configures and shows the sheet when this
    * is non-null.
    */
   public Context context;

   public OzoEditStudyNameDialog(Context context, OnConfirmListener onConfirm) {
      super(context, R.style.BottomSheetCustomDialog);
      this.setContentView(R.layout.dialog_edit_study_name);
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(17170445);
      window = this.getWindow();
      Intrinsics.checkNotNull(window);
      // The height goes through AppUtils.dpToPx, so the sheet keeps the same physical size on
      // screens of different density.
      window.setLayout(-1,AppUtils.dpToPx(350));
      this.context = context;
      ((AppCompatTextView) this.findViewById(R.id.tv_save)).setOnClickListener(v -> {
         // The text is read when save is tapped, not when the dialog was shown, so edits made in
         // between reach the listener.
         onConfirm.onConfirm(((AppCompatEditText) this.findViewById(R.id.ed_name)).getText().toString());
         // The dialog is dismissed after the callback, so the listener runs while the dialog is
         // still attached.
         this.dismiss();
      });
      ((AppCompatImageView) this.findViewById(R.id.iv_close)).setOnClickListener(new GenericClickListener(this));
   }

   public final void showWithName(String str) {
      Intrinsics.checkNotNullParameter(str, "str");
      ((AppCompatEditText)this.findViewById(R.id.ed_name)).setText(Editable.Factory.getInstance().newEditable(str));
      // Without a context the field is still filled, but the title, filters and watcher are not
      // set up and nothing is shown.
      if (this.context != null) {
         ((AppCompatTextView)this.findViewById(R.id.tv_title)).setText("");
         AppCompatEditText nameEdit = (AppCompatEditText)this.findViewById(R.id.ed_name);
         Intrinsics.checkNotNullExpressionValue(nameEdit, "ed_name");
         // The filters are installed after the preloaded text is set, so they govern typing from
         // here on. A 16th typed character is dropped by the 15-character LengthFilter.
         nameEdit.setFilters(new InputFilter[]{TextInputFilter.newlineFilter, new InputFilter.LengthFilter(15)});
         AppCompatEditText editText = (AppCompatEditText)this.findViewById(R.id.ed_name);
         if (editText != null) {
            editText.addTextChangedListener(new OzoEditStudyNameDialog.EmptyTextWatcher());
         }

         this.show();
      }

   }

   public interface OnConfirmListener {
      void onConfirm(String name);
   }

   /**
    * Each callback only checks its argument for null and leaves the text untouched.
    */
   public static final class EmptyTextWatcher implements TextWatcher {
      public void afterTextChanged(Editable s) {
         Intrinsics.checkNotNullParameter(s, "s");
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         Intrinsics.checkNotNullParameter(s, "s");
      }


      public void onTextChanged(CharSequence s, int start, int before, int count) {
         Intrinsics.checkNotNullParameter(s, "s");
      }
   }
}
