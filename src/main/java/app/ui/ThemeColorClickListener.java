/*
 * Click handler on a test activity that decodes a color string, marks the theme as changed, paints
 * the title menu with that color, and saves it as the theme color through ThemeManager.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class ThemeColorClickListener implements View.OnClickListener {
    public final PaycoCompatNoActionBarActivity activity;

    public ThemeColorClickListener(PaycoCompatNoActionBarActivity paycoCompatNoActionBarActivity) {
        this.activity = paycoCompatNoActionBarActivity;
    }

    private Object handle(int i, Object... objArr) {
        // Only remainder 7872 of the request code, taken modulo a DispatchSeed-derived value,
        // changes the color; every other remainder returns null.
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                int seed = DispatchSeed.nextInt();
                short key = (short) (~-20262 & seed | ~seed & ~0x4f25);
                int seed2 = DispatchSeed.nextInt();
                short step = (short) ((seed2 | 0xffffad06) & (~seed2 | ~-21242));
                // Decode the obfuscated color string
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Each char is shifted down by the XOR of a salt, read from SeedTable.values
                // cycling by index, with index * step + key, and then mapped back through its
                // ShiftStrategy.
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short salt = SeedTable.values[index % SeedTable.values.length];
                    int mixed = index * step + key;
                    codes[index] = strategy.transform(measured - (~mixed & salt | ~salt & mixed));
                    // (index & 1) + (index | 1) equals index + 1, so the position moves forward by
                    // one for each char.
                    index = (index & 1) + (index | 1);
                }
                // Color.parseColor throws IllegalArgumentException if the decoded text is not a
                // valid color, and because it runs before the ThemeManager calls, the theme is
                // then left untouched.
                int parseColor = Color.parseColor(new String(codes, 0, index));
                // The changed flag is set before the color is painted and stored.
                ThemeManager.setThemeChanged(this.activity, true);
                this.activity.titleMenuView.setBackgroundColor(parseColor);
                ThemeManager.setThemeColor(this.activity, parseColor);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(80652, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
