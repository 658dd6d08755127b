/*
 * Dialog fragment that, on start, sets the dialog window's navigation bar color from
 * FidoUafEnvironment.defaultText, but only when StringUtils2.hasText accepts that text. The static
 * colorKey is built once when the class loads, from two seed-derived keys.
 */
package app.ui;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.Window;

public class NavBarColorDialog extends DialogFragment {

    public static final String colorKey;

    static {
        int seed = SeedProvider.seed();
        short firstKey = (short) ((seed | 0xffffe188) & (~seed | ~-7800));

        int secondSeed = SeedProvider.seed();
        short secondKey = (short) ((secondSeed | 0xffffcece) & (~secondSeed | ~-12594));

        int[] codePoints = new int["".length()];
        CodePointIterator walker = new CodePointIterator("");
        int index = 0;
        while (walker.hasNext()) {
            int codePoint = walker.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by the first key plus its index and up by the second
            // key, then encoded again.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) + secondKey);
            index++;
        }
        colorKey = new String(codePoints, 0, index);
    }

    private Object handleStart(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 5: {
                // super.onStart runs first, so the framework's start handling comes before the
                // color change.
                super.onStart();
                FidoUafEnvironment.getInstance();

                if (StringUtils2.hasText(FidoUafEnvironment.defaultText)) {
                    Window window = getDialog().getWindow();
                    FidoUafEnvironment env = FidoUafEnvironment.getInstance();
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // such as a value without a leading hash, and nothing here catches it.
                    int colorInt = Color.parseColor(FidoUafEnvironment.defaultText);
                    window.setNavigationBarColor(colorInt);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onStart() {
        handleStart(994665);
    }

    public Object dispatch(int what, Object... args) {
        return handleStart(what, args);
    }
}
