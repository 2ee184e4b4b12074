/*
 * Themed context wrapper that replaces any override configuration it receives with the one
 * captured at construction, so the saved settings, such as the locale, take effect.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

public class ConfigurationContextWrapper extends ContextThemeWrapper {
    public final Configuration savedConfiguration;

    public ConfigurationContextWrapper(Context context, int themeResId, Configuration savedConfiguration) {
        super(context, themeResId);
        this.savedConfiguration = savedConfiguration;
    }

    /**
     * setTo copies every field of the saved configuration over whatever the caller passed. The
     * framework accepts an override only before resources are first used.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // 设置为保存的 Configuration
        overrideConfiguration.setTo(savedConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
