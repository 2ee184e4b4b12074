/*
 * Long-click listener whose kind chooses the provider that performs the parent long click; two
 * shared instances cover say-hi voice and qbt.
 */
package com.zallevio.lib.im.ry.message;

import android.view.View;

public final class VoiceProviderLongClickListener implements View.OnLongClickListener {
    public static final VoiceProviderLongClickListener QBT = new VoiceProviderLongClickListener(1);
    public static final VoiceProviderLongClickListener SAY_HI_VOICE = new VoiceProviderLongClickListener(0);
    public final int kind;

    public VoiceProviderLongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only kind 0 uses the say-hi voice provider; any other value uses qbt.
        switch (kind) {
            case 0:
                return CustomOzoSayHiVoiceProvider.performParentLongClick(view);

            default:
                return OzoCustomQbtMessageProvider.performParentLongClick(view);
        }
    }
}
