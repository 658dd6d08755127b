/*
 * Opens a web view screen from the coupon list presenter's view. Each callback builds an
 * ActivityIntentBuilder with menu type WEBVIEW, a title, flag false and a URL taken from its
 * argument. It then starts that screen for result with request code 0 on the Activity behind the
 * view's context. The callbacks differ only in how the title text is produced and in which
 * argument supplies the URL.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.gnb.SubGnbType;

/**
 * WebView 화면을 띄우는 리스너입니다.
 */
public class WebViewNavigator3 implements StringEventCallback {

    public final CollectionCampusCouponListPresenter webView;

    public WebViewNavigator3(CollectionCampusCouponListPresenter webView) {
        this.webView = webView;
    }

    @Override
    public void onItemSelected(String itemCode) {
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException.
        Activity activity = (Activity) webView.view.getContext();
        ActivityIntentBuilder builder = new ActivityIntentBuilder(webView.view.getContext()).putMenuType(SubGnbType.WEBVIEW);
        int key = KeyTable.getIntValue();
        short shift = (short) ((key | 0x790e) & (~key | ~30990));
        // decode the obfuscated title text
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // (a & a) + (a | a) is 2a, so sum starts at 3 × shift + index. The loop then adds the
            // code point with XOR and shifted carries. For example, shift 2, index 1 and code
            // point 4 give 7 + 4 = 11.
            int sum = (shift & shift) + (shift | shift) + shift + index;
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codePoints[index] = strategy.transform(sum);
            // Adds 1 to index with the same carry loop, so index also ends as the count used for
            // the String below.
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // itemCode is used directly as the URL of the screen.
        ActivityLauncher7.startForResult(activity, builder.putTitle(new String(codePoints, 0, index)).putFlag(false).putUrl(itemCode), 0);
    }

    @Override
    public void onPairUpdated(String realSchoolName, String realUserName) {
        Activity activity = (Activity) webView.view.getContext();
        ActivityIntentBuilder builder = new ActivityIntentBuilder(webView.view.getContext()).putMenuType(SubGnbType.WEBVIEW);
        int offsetKey = OffsetTable.getIntValue();
        short offset = (short) ((offsetKey | 0x2020) & (~offsetKey | ~8224));
        int maskKey = OffsetTable.getIntValue();
        short mask = (short) ((maskKey | 0x6500) & (~maskKey | ~25856));
        // decode the obfuscated title text
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each code point is lowered by offset plus its position, and mask is then added back
            // through (x & m) + (x | m) = x + m. With offset 3, mask 10 and index 2, a value of
            // 100 becomes 105.
            int shifted = strategy.measure(codePoint) - (offset + index);
            codePoints[index] = strategy.transform((shifted & mask) + (shifted | mask));
            index++;
        }
        ActivityLauncher7.startForResult(activity, builder.putTitle(new String(codePoints, 0, index)).putFlag(false).putUrl(realUserName), 0);
    }

    @Override
    public void onPairChanged(String realSchoolName, String realUserName) {
        // Here the title comes from a single PayloadParser call rather than an inline loop. The
        // URL is again the second argument, as in onPairUpdated.
        ActivityLauncher7.startForResult((Activity) webView.view.getContext(),
                new ActivityIntentBuilder(webView.view.getContext()).putMenuType(SubGnbType.WEBVIEW)
                .putTitle(PayloadParser.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffdf9f))).putFlag(false).putUrl(realUserName), 0);
    }

        public Object dispatch(int code, Object ... args) {
        // After reduction, three case values select the callbacks, with String arguments cast from
        // args by position. All paths return null.
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
        case 6142: {
            onItemSelected((String) args[0]);
            break;
        }
        case 11025: {
            onPairUpdated((String) args[0], (String) args[1]);
            break;
        }
        case 11475: {
            onPairChanged((String) args[0], (String) args[1]);
            break;
        }
        default: {
            return null;
        }
        }
        return null;
    }
}
