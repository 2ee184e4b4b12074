/*
 * Version-update dialog that inflates the update layout on a transparent window and wires its
 * cancel and upgrade buttons to DialogClickListener. It clears the version and content text views
 * rather than filling them. Touches outside the dialog never dismiss it. A final check chooses
 * between a blocking form, with cancel hidden and back press disabled, and a dismissible form with
 * cancel shown.
 */
package com.alroto.ozo.libozocommon.ozoupdate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.alroto.ozo.libozocommon.R;

import kotlin.jvm.internal.Intrinsics;

import app.versionupdate.DialogClickListener;

public final class OzoDialogVersionUpdate extends AppCompatDialog {
    public static final int DEFAULT_FLAG = 0;

    protected OzoDialogVersionUpdate(Context context) {
        super(context);
    }

    @Override // androidx.appcompat.app.AppCompatDialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // until setContentView attaches it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_title, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026dialog_update_title,null)");
        setContentView(inflate);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView versionView = (TextView) inflate.findViewById(R.id.new_version);
        TextView contentView = (TextView) inflate.findViewById(R.id.app_content);
        TextView cancelButton = (TextView) inflate.findViewById(R.id.cancel_btn);
        TextView upgradeButton = (TextView) inflate.findViewById(R.id.upgrade_btn);
        versionView.setText((CharSequence) null);
        contentView.setText((CharSequence) null);
        setCanceledOnTouchOutside(false);
        // The second argument tells the shared listener which button was pressed: 0 for cancel, 1
        // for upgrade.
        cancelButton.setOnClickListener(new DialogClickListener(this, 0));
        upgradeButton.setOnClickListener(new DialogClickListener(this, 1));
        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
            setCancelable(false);
            // Visibility 8 is View.GONE, so the cancel button also gives up its space.
            cancelButton.setVisibility(8);
            return;
        }
        setCancelable(true);
        // Visibility 0 is View.VISIBLE.
        cancelButton.setVisibility(0);
    }
}
