/*
 * Provides two InputFilter behaviors picked by type, with one shared instance for each. The letter
 * filter rejects a whole insertion if any inserted character is not a letter. The newline filter
 * drops an insertion that is exactly one line break.
 */
package app.main.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.alroto.ozo.module.main.activity.GcashSetActivity;
import com.alroto.ozo.module.main.dialog.OzoEditStudyNameDialog;

public final class TextInputFilter implements InputFilter {
    // 0 accepts only letters, any other value rejects a lone line break
    public final int type;
    public static final TextInputFilter newlineFilter = new TextInputFilter(1);
    public static final TextInputFilter letterFilter = new TextInputFilter(0);

    public TextInputFilter(int i) {
        this.type = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.type) {
            case 0:
                int i5 = GcashSetActivity.initialType;
                // Scans source from i up to i2; null keeps the insertion, while "" discards all of
                // it. Example: typing "ab1" drops all three characters, and an empty insertion
                // where i equals i2 passes.
                while (true) {
                    if (i >= i2) {
                        return null;
                    }
                    if (!Character.isLetter(source.charAt(i))) {
                        return "";
                    }
                    i++;
                }
            default:
                int i6 = OzoEditStudyNameDialog.DEFAULT_VALUE;
                // Only a source equal to "\n" is dropped; pasted text with line breaks among other
                // characters is kept whole.
                return source.toString().contentEquals("\n") ? "" : null;
        }
    }
}
