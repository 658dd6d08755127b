/*
 * Turns a deep link into a navigation-menu screen opened as a web view that can go back. The link
 * is parsed as a URI, and five query values are read under parameter names computed at runtime. A
 * launch label is computed the same way, and all of these go to ActivityLauncher7.openGnbMenu.
 * intercept returns true when this succeeds and false when any step throws, after logging the
 * exception message under a tag also computed at runtime. intercept and dispatch both enter
 * invoke, which selects its branch from the given code.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.SubGnbType;

public class DeepLinkLauncher2 implements ActivityInterceptor {

    /**
     * Log tag computed once when the class loads.
     */
    public static final String TAG;

    static {
        int mask = SeedSource.value() ^ 0xd913a0bc;
        int seed = OffsetSource.value();
        // The short key is seed XOR mask, because (a | b) & (~a | ~b) is the bitwise XOR; 0b1100
        // and 0b1010 give 0b0110.
        TAG = NameDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    private Object invoke(int i, Object... os) {
        // Branches on the code's remainder against a divisor mixed from DispatchKey.value();
        // remainders with no case return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                {
                    Activity activity = (Activity) os[0];
                    String deepLink = (String) os[1];
                    Bundle bundle = (Bundle) os[2];

                    try {
                        Uri uri = Uri.parse(deepLink);
                        int seed = DispatchKey.value();
                        String areaKey = StringDecoder.decode("",
                                (short) (~-29027 & seed | ~seed & ~0x7162));
                        // getQueryParameter returns null when the link lacks the parameter, and
                        // such nulls are passed on unchanged to the menu launcher.
                        String businessArea = uri.getQueryParameter(areaKey);

                        int seed1 = KeySource.value();
                        short key = (short) ((seed1 | 0xffffe384) & (~seed1 | ~-7292));
                        // decode the business code parameter name
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // (key & index) + (key | index) equals key + index, so each code point
                            // is shifted up by the key plus its position; key 5 at index 2 gives 0
                            // + 7 = 7.
                            chars[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(c));
                            // (index & 1) + (index | 1) is index + 1; for index 4 it is 0 + 5.
                            index = (index & 1) + (index | 1);
                        }
                        String codeKey = new String(chars, 0, index);
                        String businessCode = uri.getQueryParameter(codeKey);

                        int seed2 = OffsetSource.value();
                        String titleKey = ParamDecoder.decode("",
                                (short) (~-15135 & seed2 | ~seed2 & ~0x3b1e));
                        String title = uri.getQueryParameter(titleKey);

                        int seed3 = SaltSource.value();
                        short key1 = (short) (~7216 & seed3 | ~seed3 & 0x1c30);
                        int seed4 = SaltSource.value();
                        short key2 = (short) (~6092 & seed4 | ~seed4 & 0x17cc);
                        // decode the menu parameter name
                        int[] chars1 = new int["".length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int c = iterator1.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.toCode(c);
                            int sum = key1;
                            int addend = index1;
                            // Adds index1 to key1 without +: XOR gives the carry-free sum and AND
                            // shifted left gives the carries, repeated until no carry is left, so
                            // sum ends as key1 + index1.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // Each character becomes its code point minus (key1 + index1) plus
                            // key2.
                            chars1[index1] = codec.fromCode(value - sum + key2);
                            index1 = (index1 & 1) + (index1 | 1);
                        }
                        String menuKey = new String(chars1, 0, index1);
                        String menu = uri.getQueryParameter(menuKey);

                        int seed5 = MaskSource.value();
                        short key3 = (short) ((seed5 | 0xdfd) & (~seed5 | ~3581));
                        int seed6 = MaskSource.value();
                        short key4 = (short) (~8511 & seed6 | ~seed6 & 0x213f);
                        // decode the extra parameter name
                        int[] chars2 = new int["".length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int c = iterator2.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.toCode(c);
                            int product = index2 * key4;
                            // mixed is key3 XOR (index2 * key4); the next line adds it to the code
                            // point, since (a & b) + (a | b) equals a + b.
                            int mixed = ~key3 & product | ~product & key3;
                            chars2[index2] = codec.fromCode((mixed & value) + (mixed | value));
                            index2++;
                        }
                        String extraKey = new String(chars2, 0, index2);
                        String extraValue = uri.getQueryParameter(extraKey);

                        int seed7 = DispatchKey.value();
                        short key5 = (short) ((seed7 | 0xffffecab) & (~seed7 | ~-4949));
                        short key6 = (short) (DispatchKey.value() ^ 0xffffa683);
                        // decode the launch label
                        int[] chars3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int index3 = 0;
                        while (iterator3.hasNext()) {
                            int c = iterator3.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.toCode(c);
                            // The table key cycles: position 0 uses KEYS[0], and once the index
                            // reaches KEYS.length it wraps back to the start.
                            short tableKey = KeyTable.KEYS[index3 % KeyTable.KEYS.length];
                            int sum = index3 * key6;
                            int addend = key5;
                            // Adds key5 to index3 * key6 with the same carry loop.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // Subtracts tableKey XOR sum from the code point, the XOR being
                            // written as (a | b) & (~a | ~b).
                            chars3[index3] = codec.fromCode(value - ((tableKey | sum) & (~tableKey | ~sum)));
                            index3++;
                        }
                        String label = new String(chars3, 0, index3);

                        // Argument order matters here: title, the extra value, business area,
                        // business code, the computed label, the web-view type that allows going
                        // back, and the menu value.
                        ActivityLauncher7.openGnbMenu(activity, title, extraValue, businessArea, businessCode,
                                label, SubGnbType.WEBVIEW_CAN_GO_BACK, menu);
                        // Reached only when every step above finished without throwing.
                        return true;
                    } catch (Exception e) {
                        int seed = SeedSource.value();
                        short key1 = (short) (~23964 & seed | ~seed & 0x5d9c);
                        short key2 = (short) (SeedSource.value() ^ 0x286b);
                        // decode the log tag
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.toCode(c);
                            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                            int sum = key1;
                            int carry = key1;
                            // Starting sum and carry both at key1 doubles it, so sum becomes 2 *
                            // key1.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = index * key2;
                            // Then index * key2 is added on, giving 2 * key1 + index * key2.
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int mixed = tableKey ^ sum;
                            // Finally the code point is added to tableKey XOR sum by the same
                            // carry loop.
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            chars[index] = codec.fromCode(mixed);
                            index = (index & 1) + (index | 1);
                        }
                        // Logs only the exception's message, not its stack trace.
                        ErrorLogger.info(new String(chars, 0, index), e.getMessage());
                        return false;
                    }
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String deepLink, Bundle bundle) {
        return (Boolean) invoke(83665, activity, deepLink, bundle);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

}
