/*
 * Receives string events, loads the given URL into the host activity's WebView, and then writes a
 * debug log line under EventDetailActivity.logTag. That line is a built prefix followed by the
 * URL. Three callbacks feed handleWebEvent with an int selector: one passes a single string, and
 * the other two pass a pair in which the second string is the URL. Each case builds its prefix in
 * a different way, from SeedGenerator or SecureSeed keys.
 */
package app.ui;

import com.milevo.payapp.menu.event.EventDetailActivity;
import com.milevo.payapp.toast.logger.Log2;

public class WebLogBridge implements StringEventCallback {

    public final EventUrlLoader webHost;

    public WebLogBridge(EventUrlLoader loader) {
        this.webHost = loader;
    }

    private Object handleWebEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String cardId = (String) args[0];
                // The single argument is both the page loaded and the text appended to the log
                // prefix.
                this.webHost.activity.webView.loadUrl(cardId);
                Log2.Level logger = Log2.d;
                String tag2 = EventDetailActivity.logTag;
                short k2 = (short) (SeedGenerator.getCachedInt() ^ 0x1199);
                // Decodes the log prefix
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // ~index & k2 | ~k2 & index equals index ^ k2, so each character is shifted
                    // down by index XOR k2. The carry loop below adds 1 to index.
                    codes[index] = strategy.decode(strategy.measure(ch) - (~index & k2 | ~k2 & index));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                String decoded2 = new String(codes, 0, index);
                logger.print(tag2, new StringBuilder(decoded2).append(cardId).toString());
                break;
            }

            case 11025: {
                String cardName = (String) args[0];
                String redirectUrl = (String) args[1];
                // The second argument is the page that is loaded and then logged.
                this.webHost.activity.webView.loadUrl(redirectUrl);
                Log2.Level logger = Log2.d;
                String tag1 = EventDetailActivity.logTag;
                int k2 = SeedGenerator.getCachedInt();
                int k3 = SeedGenerator.getCachedInt();
                // k4 is k2 XOR 8358 and k5 is k3 XOR 6772 (0x1a74), both narrowed to short.
                // Together they key AppUtils2.decodeWithKey for the prefix.
                short k4 = (short) ((k2 | 8358) & (~k2 | ~8358));
                short k5 = (short) (~6772 & k3 | ~k3 & 0x1a74);
                String logMessage = new StringBuilder(AppUtils2.decodeWithKey("", k4, k5)).append(redirectUrl).toString();
                logger.print(tag1, logMessage);
                break;
            }

            case 11475: {
                String cardName = (String) args[0];
                String targetUrl2 = (String) args[1];
                this.webHost.activity.webView.loadUrl(targetUrl2);
                Log2.Level logger = Log2.d;
                String tag3 = EventDetailActivity.logTag;
                int k6 = SecureSeed.randomInt();
                // k7 is k6 XOR 18060 (0x468c), and k8 is a SecureSeed value XOR 0x5a13.
                short k7 = (short) (~18060 & k6 | ~k6 & 0x468c);
                short k8 = (short) (SecureSeed.randomInt() ^ 0x5a13);
                // Decodes the log prefix
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    short shift = ShiftTable.values[index % ShiftTable.values.length];
                    int doubled = k7 + k7;
                    int offset = index * k8;
                    // + binds tighter than ^, so mixed is shift ^ (2 * k7 + index * k8). The carry
                    // loop then adds value, leaving mixed + value as the code point.
                    int mixed = shift ^ (doubled & offset) + (doubled | offset);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codes[index] = strategy.decode(mixed);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                String decoded3 = new String(codes, 0, index);
                logger.print(tag3, new StringBuilder(decoded3).append(targetUrl2).toString());
                break;
            }
        }

        return null;
    }

    @Override
    public void onItemSelected(String entry) {
        // Single-string events carry only a URL.
        handleWebEvent(782462, entry);
    }

    @Override
    public void onPairUpdated(String entry, String rate) {
        handleWebEvent(593265, entry, rate);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleWebEvent(event, args);
    }

    @Override
    public void onPairChanged(String first, String second) {
        // Passes the pair in the same order as onPairUpdated, so the second string is the URL that
        // gets loaded.
        handleWebEvent(775665, first, second);
    }
}
