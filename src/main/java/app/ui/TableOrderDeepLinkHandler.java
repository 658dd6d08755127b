/*
 * Handles a table-order deep link. The URI is parsed, a query parameter is read under a name
 * rebuilt at run time, and its lowercased value is compared with an expected value also rebuilt at
 * run time. On a match, it opens the table order QR code activity and closes the current one. On
 * no match, a missing parameter or any exception, it opens the home screen instead.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.order.table.TableOrderQrCodeActivity;

public class TableOrderDeepLinkHandler implements DeepLinkHandler {
    /**
     * Computed once when the class loads, from two masks combined with cipher seeds.
     */
    public static final String tableOrderKey;

    static {
        // (~a & b | ~b & a) is a ^ b, so each mask is a constant combination optionally XORed with
        // a seed.
        int firstMask = MaskSeed.value() ^ (~1552389222 & 0x6ded6d25 | ~1844276517 & 0x5c879466);
        int secondMask = (0x23153327 | 0x59060aac) & (~588591911 | ~1493568172) ^ 0x85ecdea6;
        int seed = CipherSeed.value();
        int seed2 = CipherSeed.value();
        // The two shorts are seed ^ mask, truncated to 16 bits, and are passed as IntMath.decode
        // keys.
        tableOrderKey = IntMath.decode("", (short) (~firstMask & seed | ~seed & firstMask),
                (short) (~secondMask & seed2 | ~seed2 & secondMask));
    }

    @Override
    public boolean handleDeepLink(Activity activity, String str, Bundle bundle) {
        return ((Boolean) dispatchDeepLink(23015, activity, str, bundle)).booleanValue();
    }

    private Object dispatchDeepLink(int i, Object... objArr) {
        // z records whether the QR code screen was opened. It stays false if anything throws
        // before the match.
        boolean z = false;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                try {
                    Uri uri = Uri.parse(str);
                    int shiftSeed = ShiftSeed.value();
                    short base = (short) (~-12312 & shiftSeed | ~shiftSeed & ~0x3017);
                    // decodes the query parameter name
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.decode(ch);
                        short cipher = CipherKeys.values[index % CipherKeys.values.length];
                        // (base & index) + (base | index) equals base + index. That sum is XORed
                        // with the repeating CipherKeys entry and subtracted from the decoded code
                        // point.
                        int key = (base & index) + (base | index);
                        codes[index] = codec.encode(value - (~key & cipher | ~cipher & key));
                        index++;
                    }
                    String queryParameter = uri.getQueryParameter(new String(codes, 0, index));
                    // A missing parameter skips straight to the home-screen fallback.
                    if (queryParameter != null) {
                        // Lowercasing makes the match ignore case on the incoming side only. The
                        // expected value is compared as decoded.
                        String toLowerCase = queryParameter.toLowerCase();
                        int dispatchSeed = DispatchKey.value();
                        int dispatchSeed2 = DispatchKey.value();
                        String expected = KeyedDecoder.decode("",
                                (short) ((dispatchSeed | 0xffffd408) & (~dispatchSeed | ~-11256)),
                                (short) ((dispatchSeed2 | 0xffffa307) & (~dispatchSeed2 | ~-23801)));
                        if (toLowerCase.equals(expected)) {
                            activity.startActivity(TableOrderQrCodeActivity.createIntent(activity));
                            // Closing the current activity follows startActivity, so the QR code
                            // screen replaces the deep-link entry.
                            ActivityTransitions.closeAndGoBack(activity);
                            z = true;
                        }
                    }
                } catch (Exception ignored) {
                }
                if (!z) {
                    ActivityTransitions.openHomeScreen(activity);
                }
                // Returns true on every path through this case, so the link counts as handled even
                // when only the home screen opened.
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDeepLink(i, objArr);
    }
}
