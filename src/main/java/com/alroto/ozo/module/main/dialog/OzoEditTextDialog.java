/*
 * A bottom-sheet dialog for editing either a profile name or a signature, chosen by the fromType
 * passed to showWithType. The constructor sets up a 450 dp sheet and wires save and close.
 * showWithType preloads the text and records the type. For "name" it caps input at 15 characters
 * and attaches a watcher that keeps an "n/15" counter and its color current. Any other type hides
 * the counter and allows 1000 characters. Both branches use setLengthFilter, so each gets the same
 * no-line-break filter plus its own length cap.
 */
package com.alroto.ozo.module.main.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alroto.ozo.module.main.R;

import app.ui.click.ClickDispatcher;

import app.util.AppUtils;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import app.main.ui.CharFilter;

import main.detailpage.click.GenericClickListener;

public final class OzoEditTextDialog extends BottomSheetDialog {
   public static final int DEFAULT_VALUE = 0;
   public Context context;
   /**
    * Holds the fromType of the latest showWithType call; it stays an empty string until the first
    * call.
    */
   public String type;

   /**
    * The onSave listener is handed to the save button's ClickDispatcher together with this dialog,
    * rather than being called directly here.
    */
   public OzoEditTextDialog(Context context, final OzoEditTextDialog.OnSaveListener onSave) {
      super(context, R.style.BottomSheetCustomDialog);
      this.type = "";
      this.setContentView(R.layout.dialog_edit);
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(17170445);
      window = this.getWindow();
      Intrinsics.checkNotNull(window);
      // The sheet is fixed at 450 dp, converted to pixels so its size does not depend on screen
      // density.
      window.setLayout(-1,AppUtils.dpToPx(450));
      this.context = context;
      ((AppCompatTextView)this.findViewById(R.id.tv_save)).setOnClickListener(new ClickDispatcher(onSave, this));
      ((AppCompatImageView)this.findViewById(R.id.iv_close)).setOnClickListener(new GenericClickListener(this));
   }

   public final void showWithType(String str, String fromType) {
      Intrinsics.checkNotNullParameter(str, "str");
      ((AppCompatEditText)this.findViewById(R.id.ed_name)).setText(Editable.Factory.getInstance().newEditable(str));
      // The counter is written once here from the preloaded text, before any watcher exists; a
      // 6-character name shows "6/15". For non-name types it is hidden further down.
      TextView countView = (TextView)this.findViewById(R.id.tv_fix_name_num);
      if (countView != null) {
         StringBuilder builder = new StringBuilder();
         AppCompatEditText nameEdit = (AppCompatEditText)this.findViewById(R.id.ed_name);
         Integer length;
         if (nameEdit != null) {
            Editable editable = nameEdit.getText();
            if (editable != null) {
               length = editable.length();
            } else {
               length = null;
            }
         } else {
            length = null;
         }

         countView.setText((CharSequence)builder.append(length).append("/15").toString());
      }

      // The type is stored before the context check, so it updates even when the sheet is not
      // shown.
      this.type = fromType;
      if (this.context != null) {
         // Only the exact string "name" selects this branch; null or any other value falls through
         // to the signature branch.
         if (Intrinsics.areEqual(fromType, "name")) {
            ((AppCompatTextView)this.findViewById(R.id.tv_title)).setText(R.string.profile_name);
            ((AppCompatTextView)this.findViewById(R.id.title_content)).setText(R.string.profile_name_content);
            AppCompatEditText nameEdit = (AppCompatEditText)this.findViewById(R.id.ed_name);
            Intrinsics.checkNotNullExpressionValue(nameEdit, "ed_name");
            // The 15-character cap matches the "/15" in the counter and the length-15 check in the
            // watcher.
            this.setLengthFilter((EditText)nameEdit, 15);
            ((TextView)this.findViewById(R.id.tv_fix_name_num)).setVisibility(View.VISIBLE);
            AppCompatEditText editText = (AppCompatEditText)this.findViewById(R.id.ed_name);
            if (editText != null) {
               // The watcher ignores its arguments and re-reads ed_name on each change to
               // recompute the color and the count.
               editText.addTextChangedListener(new TextWatcher() {
                  public void afterTextChanged(Editable s) {
                     Intrinsics.checkNotNullParameter(s, "s");
                     AppCompatEditText input = (AppCompatEditText)OzoEditTextDialog.this.findViewById(R.id.ed_name);
                     Editable editable;
                     char[] chars = null;
                     if (input != null) {
                        editable = input.getText();
                        if (editable != null) {
                           String text = editable.toString();
                           if (text != null) {
                              chars = text.toCharArray();
                              Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
                           }
                        }
                     }

                     // This throws if the field or its text could not be read, so the length check
                     // below never sees a null array.
                     Intrinsics.checkNotNull(chars);
                     TextView numView;
                     Context dialogContext;
                     // The filter stops input at 15 characters, so exactly 15 is the full state.
                     // Typing the 15th character turns the counter color_ff6467 and shows the
                     // main_name_long_out toast; deleting back to 14 restores color_c0c4cc.
                     if (chars.length == 15) {
                        numView = (TextView)OzoEditTextDialog.this.findViewById(R.id.tv_fix_name_num);
                        if (numView != null) {
                           dialogContext = OzoEditTextDialog.this.context;
                           Intrinsics.checkNotNull(dialogContext);
                           numView.setTextColor(dialogContext.getResources().getColor(R.color.color_ff6467));
                        }

                        ToastUtils.showResourceText(R.string.main_name_long_out);
                     } else {
                        numView = (TextView)OzoEditTextDialog.this.findViewById(R.id.tv_fix_name_num);
                        if (numView != null) {
                           dialogContext = OzoEditTextDialog.this.context;
                           Intrinsics.checkNotNull(dialogContext);
                           numView.setTextColor(dialogContext.getResources().getColor(R.color.color_c0c4cc));
                        }
                     }

                     // The counter text is rebuilt after the color is chosen; 15 characters gives
                     // "15/15".
                     numView = (TextView)OzoEditTextDialog.this.findViewById(R.id.tv_fix_name_num);
                     if (numView != null) {
                        StringBuilder builder = new StringBuilder();
                        AppCompatEditText current = (AppCompatEditText)OzoEditTextDialog.this.findViewById(R.id.ed_name);
                        Integer length;
                        if (current != null) {
                           editable = current.getText();
                           if (editable != null) {
                              length = editable.length();
                           } else {
                              length = null;
                           }
                        } else {
                           length = null;
                        }

                        numView.setText((CharSequence)builder.append(length).append("/15").toString());
                     }
                  }

                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                     Intrinsics.checkNotNullParameter(s, "s");
                  }


                  public void onTextChanged(CharSequence s, int start, int before, int count) {
                     Intrinsics.checkNotNullParameter(s, "s");
                  }
               });
            }
         } else {
            ((TextView)this.findViewById(R.id.tv_fix_name_num)).setVisibility(View.INVISIBLE);
            ((AppCompatTextView)this.findViewById(R.id.tv_title)).setText(R.string.signature);
            ((AppCompatTextView)this.findViewById(R.id.title_content)).setText(R.string.profile_name_content);
            AppCompatEditText signatureEdit = (AppCompatEditText)this.findViewById(R.id.ed_name);
            Intrinsics.checkNotNullExpressionValue(signatureEdit, "ed_name");
            // In the signature branch the counter is set INVISIBLE rather than GONE, so it keeps
            // its layout space. The field accepts up to 1000 characters.
            this.setLengthFilter((EditText)signatureEdit, 1000);
         }

         // Either branch reaches show only when the context is non-null.
         this.show();
      }

   }

   /**
    * setFilters replaces any filters already on the field. Calling this again with a new maxLen
    * therefore swaps the cap instead of stacking a second one.
    */
   public final void setLengthFilter(EditText editText, int maxLen) {
      editText.setFilters(new InputFilter[]{CharFilter.NO_LINE_BREAK, new InputFilter.LengthFilter(maxLen)});
   }

   public interface OnSaveListener {
      void onSave(String type, String text);
   }
}
