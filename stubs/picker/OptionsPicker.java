// Stand-in for Android-PickerView's OptionsPickerView (not served), under the name its caller gives
// it: a dialog with the wheels of WheelOptions and a cancel and a submit button; submit tells the
// configured listener the current choice of each wheel.
package picker;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import config.PickerConfig;

public class OptionsPicker<T> {
    public final PickerConfig config;
    public final WheelOptions<T> wheelOptions;
    private final Dialog dialog;

    public OptionsPicker(PickerConfig config) {
        this.config = config;
        this.wheelOptions = new WheelOptions<>(config.context);
        wheelOptions.firstWheel.setCyclic(config.cyclic);
        wheelOptions.secondWheel.setCyclic(config.cyclic);
        wheelOptions.thirdWheel.setCyclic(config.cyclic);
        this.dialog = new Dialog(config.context);
    }

    public void show() {
        LinearLayout root = new LinearLayout(config.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This stub's bar holds only cancel and submit, with no title between them and no cancel
        // listener, unlike the library's options picker.
        LinearLayout bar = new LinearLayout(config.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(config.cancelText, config.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button(config.submitText, config.submitColor);
        submit.setOnClickListener(v -> {
            if (config.selectListener != null) {
                config.selectListener.onOptionsSelect(wheelOptions.firstWheel.getCurrentItem(),
                        wheelOptions.secondWheel.getCurrentItem(), wheelOptions.thirdWheel.getCurrentItem(), v);
            }
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(config.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (160 * config.context.getResources().getDisplayMetrics().density);
        for (View wheel : new View[]{wheelOptions.firstWheel, wheelOptions.secondWheel, wheelOptions.thirdWheel}) {
            if (wheel.getParent() == null) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
            }
        }
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(config.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * config.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
