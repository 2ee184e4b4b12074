/*
 * A bottom-sheet menu for a profile photo with replace, delete and cancel entries. The constructor
 * attaches the caller's listener to replace and to delete through two different dispatcher
 * classes, and binds cancel to a GenericClickListener for this dialog. showOptions decides whether
 * delete is offered and then shows the sheet. Resources come from the libozocommon R class rather
 * than the module's own.
 */
package com.alroto.ozo.module.main.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alroto.ozo.libozocommon.R;

import app.dialog.DialogActionListener;

import kotlin.jvm.internal.Intrinsics;

import main.detailpage.click.GenericClickListener;

import app.click.ClickDispatcher;

public final class OzoProfilePhotoDialog extends BottomSheetDialog {
   public static final int DEFAULT_VALUE = 0;
   public Context context;

   public OzoProfilePhotoDialog(Context context, View.OnClickListener listener) {
      super(context, R.style.BottomSheetCustomDialog);
      this.setContentView(R.layout.dialog_editor_photo);
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(17170445);
      // The context comes from the dialog's own getContext, not the constructor argument.
      // showOptions only shows the sheet while it is set.
      this.context = this.getContext();
      ((AppCompatTextView)this.findViewById(R.id.replace)).setOnClickListener(new ClickDispatcher(this, listener));
      ((AppCompatTextView)this.findViewById(R.id.delete)).setOnClickListener(new DialogActionListener(this, listener));
      ((AppCompatTextView)this.findViewById(R.id.cancle)).setOnClickListener(new GenericClickListener(this));    }

   /**
    * Visibility is set on every call, so a reused dialog always reflects the latest flag. GONE
    * removes the delete entry from the layout and the remaining entries close up.
    */
   public final void showOptions(boolean hideDelete) {
      if (hideDelete) {
         ((AppCompatTextView)this.findViewById(R.id.delete)).setVisibility(View.GONE);
      } else {
         ((AppCompatTextView)this.findViewById(R.id.delete)).setVisibility(View.VISIBLE);
      }

      if (this.context != null) {
         this.show();
      }

   }
}
