// Stand-in for Android-PickerView's PickerOptions (not served), under the name its caller gives it:
// the settings of an options picker.
package config;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerConfig {
    public static final int TYPE_OPTIONS = 1;

    public final int type;
    public Context context;
    public OnOptionsSelectListener selectListener;
    public boolean cyclic;
    public int dividerColor = Color.LTGRAY;
    public String cancelText = "Cancel";
    public int cancelColor = Color.DKGRAY;
    public String submitText = "OK";
    public int submitColor = Color.BLUE;
    public int textSize = 17;
    public int selectedOption;
    public float lineSpacing = 1.6f;

    public PickerConfig(int type) {
        this.type = type;
    }
}
