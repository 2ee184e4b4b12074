/*
 * Supplies the tag views of a FlowLayout from a list of strings and restyles a tag each time the
 * flow layout selects or unselects it. Every view is built from the fragment's inflater and the
 * item_like layout and starts in the unselected look. onSelected and unSelected then swap the
 * background and text color of its item_like_str text. The fragment's inflater must be set before
 * the first view is built.
 */
package ozo.login.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.fragment.OzoLikeFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LikeTagAdapter
extends TagAdapter<String> {
    public final OzoLikeFragment fragment;

    public LikeTagAdapter(OzoLikeFragment ozoLikeFragment, ArrayList<String> arrayList) {
        super(arrayList);
        this.fragment = ozoLikeFragment;
    }

    @Override
    public View getView(FlowLayout flowLayout, int n, String string) {
        String string2 = string;
        LayoutInflater layoutInflater = this.fragment.inflater;
        // A null inflater means the fragment has not set it yet; the call throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInflater");
            throw null;
        }
        // Passing tagLayout with attachToRoot false lets the item take its layout params from that
        // parent without being added to it, since the returned view is added by the flow layout.
        View view = layoutInflater.inflate(R.layout.item_like, this.fragment.tagLayout, false);
        Intrinsics.checkNotNullExpressionValue(view, "mInflater.inflate(\n     \u2026, false\n                )");
        View view2 = view.findViewById(R.id.item_like_str);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.item_like_str)");
        TextView textView = (AppCompatTextView)view2;
        textView.setText((CharSequence)string2);
        // New tags get the same background and color as unSelected sets, so a tag looks the same
        // before its first selection as after being unselected.
        textView.setBackground(this.fragment.getResources().getDrawable(R.drawable.noselect_like_com));
        textView.setTextColor(this.fragment.getResources().getColor(R.color.textblack));
        return view;
    }

    @Override
    public void onSelected(int n, View view) {
        super.onSelected(n, view);
        // The view may be null; the cast then gives null and both style steps are skipped instead
        // of failing.
        TextView textView = (AppCompatTextView)(view == null ? null : view.findViewById(R.id.item_like_str));
        if (textView != null) {
            textView.setBackground(this.fragment.getResources().getDrawable(R.drawable.login_like_select));
        }
        if (textView != null) {
            textView.setTextColor(this.fragment.getResources().getColor(R.color.myWhite));
        }
    }

    @Override
    public void unSelected(int n, View view) {
        super.unSelected(n, view);
        TextView textView = (AppCompatTextView)(view == null ? null : view.findViewById(R.id.item_like_str));
        if (textView != null) {
            textView.setBackground(this.fragment.getResources().getDrawable(R.drawable.noselect_like_com));
        }
        if (textView != null) {
            textView.setTextColor(this.fragment.getResources().getColor(R.color.textblack));
        }
    }
}
