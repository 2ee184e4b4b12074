/*
 * Long-click listener whose kind picks the provider that performs the parent long click; two
 * shared instances serve say-hi and quick text.
 */
package com.zallevio.lib.im.ry.message;

import android.view.View;

public final class ProviderLongClickListener implements View.OnLongClickListener {
    public static final ProviderLongClickListener QUICK_TEXT = new ProviderLongClickListener(1);
    public static final ProviderLongClickListener SAY_HI = new ProviderLongClickListener(0);
    public final int kind;

    public ProviderLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only kind 0 reaches the say-hi provider; any other value uses quick text.
        switch (kind) {
            case 0:
                return CustomOzoSayHiProvider.performParentLongClick(view);

            default:
                return CustomQuickTextMessageProvider.performParentLongClick(view);
        }
    }
}
