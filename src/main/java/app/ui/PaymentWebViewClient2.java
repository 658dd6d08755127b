/*
 * Watches URL loads in a payment WebView and closes the screen when a URL starts with a prefix
 * that is built at call time. shouldOverrideUrl passes the view and URL to handle. If the URL
 * matches and the context is an Activity, handle sets result -1, which is Activity.RESULT_OK,
 * finishes the activity and returns true. A null URL, a non-matching prefix or a non-Activity
 * context returns false.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class PaymentWebViewClient2 extends WebViewClientBase {
    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                boolean handled = false;
                if (url != null) {
                    short offset = (short) (MersenneRandom.nextInt() ^ -30182);
                    short step = (short) (MersenneRandom.nextInt() ^ -27878);
                    // decodes the URL prefix that closes the screen
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code point is shifted down by its KeyTable entry XORed with index *
                        // step + offset; Java precedence evaluates the arithmetic before the XOR.
                        codes[index] = codec.encode(codec.decode(codePoint) - (KeyTable.values[index % KeyTable.values.length] ^ index * step + offset));
                        index++;
                    }
                    // Both conditions must hold; a matching URL in a non-Activity context is left
                    // unhandled.
                    if (url.startsWith(new String(codes, 0, index)) && context instanceof Activity) {
                        ((Activity) context).setResult(-1);
                        ((Activity) context).finish();
                        handled = true;
                    }
                }
                return handled;
            }
        }
        return null;
    }

    public PaymentWebViewClient2(Context context) {
        super(context);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return (Boolean) handle(752061, view, url);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
