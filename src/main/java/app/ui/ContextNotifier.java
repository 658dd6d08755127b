/*
 * Turns string callbacks into navigation. Each callback method routes through handleMessage, which
 * opens a string as a URL through ActivityLauncher7.openUrl2 using the stored context. The
 * single-string callback opens its argument, and the two-string callbacks open their second
 * argument and ignore the first.
 */
package app.ui;

import android.content.Context;

public class ContextNotifier implements StringEventCallback {
    public final Context context;

    public ContextNotifier(Context context) {
        this.context = context;
    }

    // Routes calls by selector; the callbacks pass fixed selectors.
    private Object handleMessage(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ RandomHelper.nextInt())) {
            case 6142: { // onItemSelected
                String item = (String) args[0];
                ActivityLauncher7.openUrl2(context, item);
                break;
            }
            case 11025: { // onPairChanged
                String a = (String) args[0];
                String b = (String) args[1];
                // Only the second argument is opened; a is cast but not otherwise used.
                ActivityLauncher7.openUrl2(context, b);
                break;
            }
            case 11475: { // onPairUpdated
                String x = (String) args[0];
                String y = (String) args[1];
                // Same as the pair case above: y is opened and x is ignored.
                ActivityLauncher7.openUrl2(context, y);
                break;
            }
            default: {
                // Unmatched remainders do nothing; handled cases also end by returning null.
                return null;
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(String item) {
        handleMessage(454952, item);
    }

    @Override
    public void onPairChanged(String a, String b) {
        handleMessage(1042075, a, b);
    }
    public Object dispatch(int selector, Object... args) {
        return handleMessage(selector, args);
    }

    @Override
    public void onPairUpdated(String x, String y) {
        handleMessage(326855, x, y);
    }
}
