/*
 * Observes value changes for the user info fragment: type 0 shows the value as the hint of
 * nameEdit, and any other type loads it as an image address into avatarView through
 * GlideImageLoader. The value is cast to String, so a value of another type throws
 * ClassCastException.
 */
package ozo.login.listeners;

import android.content.Context;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.widget.CustomImageView;
import com.alroto.ozo.module.login.fragment.OzoUserInfoFragment;

import image.GlideImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoChangeObserver implements Observer {
    // Chooses whether the value is a name hint or an avatar address.
    public final int type;
    public final OzoUserInfoFragment fragment;

    public UserInfoChangeObserver(OzoUserInfoFragment ozoUserInfoFragment, int n) {
        this.type = n;
        this.fragment = ozoUserInfoFragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0: {
                String hint = (String) t;
                EditText nameEdit = this.fragment.nameEdit;
                // The fragment's views must exist when a value arrives; a null nameEdit or
                // avatarView throws NullPointerException here.
                Intrinsics.checkNotNull(nameEdit);
                nameEdit.setHint(hint);
                return;
            }
            default: {
                String url = (String) t;
                GlideImageLoader imageLoader = GlideImageLoader.getInstance();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context context = this.fragment.requireContext();
                CustomImageView avatarView = this.fragment.avatarView;
                Intrinsics.checkNotNull(avatarView);
                imageLoader.loadImage(context, url, avatarView);
                return;
            }
        }
    }
}
