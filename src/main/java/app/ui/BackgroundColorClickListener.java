/*
 * Click listener that builds a color string from encoded characters, parses it with
 * Color.parseColor, turns off dark mode on the held activity, and applies the color to the
 * activity's title menu background and text. Both onClick and dispatch route through
 * applyBackgroundColor. That method reduces its key modulo a value mixed from a constant and
 * MersenneRandom.nextInt(), and only the matching case does anything. Every other key returns null
 * with no effect.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

import org.jetbrains.annotations.NotNull;

public final class BackgroundColorClickListener implements View.OnClickListener {

    @NotNull
    public final PaycoCompatNoActionBarActivity activity;

    public BackgroundColorClickListener(@NotNull PaycoCompatNoActionBarActivity activity) {
        this.activity = activity;
    }

    // Key-based dispatch: only the matching case does any work
    private Object applyBackgroundColor(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // Decode the obfuscated color string
                int base = KeySalt.value();
                // This equals base XOR the constant, because the hex and decimal literals are the
                // same number; the short cast keeps only the low 16 bits.
                short shift = (short) ((base | 0x290e) & (~base | ~10510));
                int salt = KeySalt.value();
                // Likewise this equals salt XOR the constant, since both literals are equal,
                // truncated to 16 bits.
                short step = (short) (~30873 & salt | ~salt & 0x7899);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int decoded = codec.toIndex(codePoint);
                    // Key entries repeat cyclically by output position: with 4 entries, the fifth
                    // character reuses the first entry.
                    short mask = KeyTable.values[length % KeyTable.values.length];
                    int sum = shift;
                    int carry = shift;
                    // Adds carry into sum by XOR plus shifted AND until no carry remains; starting
                    // both at shift doubles it, e.g. 3 gives 6.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = length * step;
                    // (a & b) + (a | b) equals a + b, so combined is twice shift plus length times
                    // step; the next line is combined XOR mask.
                    int combined = (sum & offset) + (sum | offset);
                    int value = ~combined & mask | ~mask & combined;
                    // Adds the character's codec index to value with the same carry loop before
                    // mapping back through the codec.
                    while (decoded != 0) {
                        int partial = value ^ decoded;
                        decoded = (value & decoded) << 1;
                        value = partial;
                    }
                    codes[length] = codec.fromIndex(value);
                    int increment = 1;
                    // Increments length by one through the carry loop; length is both the next
                    // write index and the final character count.
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                // Color.parseColor throws IllegalArgumentException for text it does not recognize,
                // and then none of the three updates below runs.
                int color = Color.parseColor(new String(codes, 0, length));

                PaycoCompatActivityAccess.setDarkMode(this.activity, false);
                this.activity.titleMenuView.setBackgroundColor(color);
                PaycoCompatActivityAccess.setTextColor(this.activity, color);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        // The view is passed along, but the working case never reads args.
        applyBackgroundColor(929752, it);
    }

    public Object dispatch(int key, Object... args) {
        return applyBackgroundColor(key, args);
    }
}
