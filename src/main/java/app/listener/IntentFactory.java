/*
 * Builds an explicit Intent for the given activity class with one string extra under the given
 * key.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {

    public static Intent createIntent(Context context, Class<?> activityClass, String key, String value) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(key, value);
        return intent;
    }

}
