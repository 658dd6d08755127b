/*
 * Limits text entered into a field to characters matching a regular expression. The expression is
 * compiled once in the constructor from a pattern source decoded at runtime. filter keeps the
 * matching characters of the inserted range and drops the rest. It preserves spans when the source
 * carries them.
 */
package app.ui;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class PatternInputFilter implements InputFilter {
    public final Pattern pattern;

    public PatternInputFilter() {
        // the pattern source is decoded at runtime
        int seed = KeyTable.getIntValue();
        // The key is seed XOR a fixed constant, narrowed to a short. Each character is shifted
        // back by key XOR (index * step).
        short key = (short) (~-14975 & seed | ~seed & ~0x3a7e);
        short step = (short) (KeyTable.getIntValue() ^ 0xffffb819);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            int offset = index * step;
            codes[index] = strategy.transform(measured - (~key & offset | ~offset & key));
            // This equals index + 1, since (a & 1) + (a | 1) is a + 1; for index 2 that is 0 + 3 =
            // 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index decoded code points form the pattern string.
        this.pattern = Pattern.compile(new String(codes, 0, index));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) dispatch(754989, source, start, end, dest, dstart, dend);
    }

    private Object dispatch(int op, Object... p) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2929:
                CharSequence source = (CharSequence) p[0];
                int start = ((Integer) p[1]).intValue();
                int end = ((Integer) p[2]).intValue();
                Spanned dest = (Spanned) p[3];
                int dstart = ((Integer) p[4]).intValue();
                int dend = ((Integer) p[5]).intValue();
                boolean allMatch = true;
                StringBuilder deltaText = new StringBuilder(end - start);
                // Each character is tested on its own, so the pattern must describe a single
                // character. For source "a1" and a digits-only pattern, "1" is kept and "a" is
                // dropped.
                for (int i = start; i < end; i++) {
                    char charAt = source.charAt(i);
                    if (this.pattern.matcher(Character.toString(charAt)).matches()) {
                        deltaText.append(charAt);
                    } else {
                        allMatch = false;
                    }
                }
                // Returning null tells the framework to accept the original text unchanged, so
                // nothing is rebuilt when no character was removed.
                if (allMatch) {
                    return null;
                }
                if (!(source instanceof Spanned)) {
                    return deltaText;
                }
                // Spans from the source, read from offset start, are copied onto the filtered text
                // so its styling carries over.
                SpannableString s = new SpannableString(deltaText);
                TextUtils.copySpansFrom((Spanned) source, start, deltaText.length(), null, s, 0);
                return s;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... p) {
        return dispatch(op, p);
    }
}
