/*
 * Link handler that opens SendmoneyReserveSearchActivity from a URL. A static initializer derives
 * the scheme string from seed values at class load. handleLink passes the activity, link URL and
 * bundle to route. The one active case parses the URL, reads one query parameter whose name is
 * derived at runtime, and starts the search activity for a result with request code 0, returning
 * true.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity;

public class SendmoneyReserveLinkHandler implements ActivityCallback3 {
    public static final String scheme;

    static {
        int seed = OffsetSeed.get();
        // (a | b) & (~a | ~b) equals a XOR b, so mask and key1 are fixed values; key, base and
        // offset XOR them with seed values.
        int mask = (0x65e76257 | 0x548d859c) & (~1709662807 | ~1418560924);
        int key = ~mask & seed | ~seed & mask;
        int key1 = (0x67b1e7d5 | 0x984e3fc6) & (~1739712469 | ~-1739702330);
        int seed1 = StringSeed.get();
        short base = (short) (~key & seed1 | ~seed1 & key);
        int seed2 = StringSeed.get();
        short offset = (short) (~key1 & seed2 | ~seed2 & key1);
        // Decodes the stored string
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each output code is the input code minus (base + index) minus offset, because (base
            // & index) + (base | index) equals base + index.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - ((base & index) + (base | index)) - offset);
            index++;
        }
        scheme = new String(codes, 0, index);
    }

    // Runs the operation selected by the given code
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String linkUrl = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    // Uri.getQueryParameter returns null when the parameter is absent, and that
                    // null is passed on as the search value; it throws
                    // UnsupportedOperationException for opaque URIs.
                    Uri uri = Uri.parse(linkUrl);
                    int seed = MaskSeed.get();
                    short base = (short) (~15096 & seed | ~seed & 0x3af8);
                    // Decodes the query parameter name
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // key starts as index XOR base; the inner loop adds the code point's value
                        // to it with carry.
                        int key = ~index & base | ~base & index;
                        while (value != 0) {
                            int sum = key ^ value;
                            value = (key & value) << 1;
                            key = sum;
                        }
                        codes[index] = codec.fromCode(key);
                        index++;
                    }
                    SendmoneyReserveSearchActivity.startForResult(activity, uri.getQueryParameter(new String(codes, 0, index)), 0);
                    // Returning true marks the link as handled after the activity has started.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean handleLink(Activity activity, String linkUrl, Bundle bundle) {
        return (Boolean) route(120055, activity, linkUrl, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
