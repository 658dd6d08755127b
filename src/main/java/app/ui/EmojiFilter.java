package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EmojiFilter implements InputFilter {
    public final EditText editText;

    public EmojiFilter(EditText editText, Object unused) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        int index = start;
        while (index < end) {
            int codePoint = Character.codePointAt(source, index);
            int type = Character.getType(codePoint);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || Character.isSupplementaryCodePoint(codePoint)) {
                removed = true;
            } else {
                kept.appendCodePoint(codePoint);
            }
            index += Character.charCount(codePoint);
        }
        return removed ? kept.toString() : null;
    }
}
