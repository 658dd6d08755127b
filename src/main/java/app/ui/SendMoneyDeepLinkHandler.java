/*
 * Handles a send-money deep link. It parses the link URL, reads four query parameters whose names
 * are built at runtime from seeded keys, and starts SendMoneyV3MainBridgeActivity with those four
 * values. STATIC_TEXT is built once in the static initializer with the same code-point shifting
 * scheme. handleLink routes through dispatchCase and returns true after the launch.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyV3MainBridgeActivity;

public class SendMoneyDeepLinkHandler implements ActivityInterceptor {
    /**
     * Computed once, when the class loads.
     */
    public static final String STATIC_TEXT;

    static {
        // i mixes in a PcgRandom seed, while i1 depends only on literals; both are then mixed with
        // SeedSource values.
        int i = PcgRandom.seedInt() ^ 0x82f2271b;
        int i1 = ~-1646712687 & 0x6226ff39 | ~1646722873 & 0x9dd92891;
        int seed = SeedSource.nextInt();
        // (~i & seed | ~seed & i) is i XOR seed, truncated to 16 bits.
        short base = (short) (~i & seed | ~seed & i);
        int seed1 = SeedSource.nextInt();
        // (seed1 | i1) & (~seed1 | ~i1) is also an XOR, again truncated to 16 bits.
        short offset = (short) ((seed1 | i1) & (~seed1 | ~i1));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // Each output code is the measured value minus base, the position and offset, passed
            // back through the same strategy's transform.
            codes[index] = strategy.transform(strategy.measure(codePoint) - (base + index) - offset);
            // Adds 1 to index by carry propagation, so index ends equal to the number of code
            // points written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        STATIC_TEXT = new String(codes, 0, index);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) objArr[0];
                String linkUrl = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // linkUrl must be non-null, since Uri.parse throws on null.
                Uri parsedUrl = Uri.parse(linkUrl);

                // 딥링크에서 파라미터 추출
                int seed = RegisterBank.computeIntHash();
                // The key is the seed XOR 0x5de8, truncated to a short.
                short key = (short) ((seed | 0x5de8) & (~seed | ~24040));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // mixed is the key XOR the position; (mixed & measured) + (mixed | measured)
                    // equals mixed + measured.
                    int mixed = ~index & key | ~key & index;
                    codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // getQueryParameter returns null when the parameter is absent, and that null is
                // passed on to the bridge activity.
                String firstParam = parsedUrl.getQueryParameter(new String(codes, 0, index));

                int seed1 = PcgRandom.seedInt();
                short key1 = (short) (~-18563 & seed1 | ~seed1 & ~0x4882);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // This name also mixes in a rotating value from KeyTable.keys, indexed by the
                    // position modulo the table length.
                    short tableKey = KeyTable.keys[index1 % KeyTable.keys.length];
                    // Twice the key plus the position is summed by carry propagation. That sum is
                    // XORed with the table value, then added to the measured value.
                    int sum = key1 + key1;
                    int addend = index1;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (measured != 0) {
                        int partial = mixed ^ measured;
                        measured = (mixed & measured) << 1;
                        mixed = partial;
                    }
                    codes1[index1] = strategy.transform(mixed);
                    index1++;
                }
                String secondParam = parsedUrl.getQueryParameter(new String(codes1, 0, index1));

                int seed2 = PcgRandom.seedInt();
                short key2 = (short) (~-2918 & seed2 | ~seed2 & ~0xb65);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // The position is added to twice the key, and the total is subtracted from the
                    // measured value; (doubled & index2) + (doubled | index2) equals doubled +
                    // index2.
                    int doubled = key2 + key2;
                    codes2[index2] = strategy.transform(measured - ((doubled & index2) + (doubled | index2)));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                String thirdParam = parsedUrl.getQueryParameter(new String(codes2, 0, index2));

                int seed3 = SecureSeed.randomInt();
                short key3 = (short) (~26877 & seed3 | ~seed3 & 0x68fd);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // Key plus position, then that sum plus the measured value.
                    int shifted = (key3 & index3) + (key3 | index3);
                    codes3[index3] = strategy.transform((shifted & measured) + (shifted | measured));
                    index3 = (index3 & 1) + (index3 | 1);
                }
                String fourthParam = parsedUrl.getQueryParameter(new String(codes3, 0, index3));

                // SendMoneyV3MainBridgeActivity 시작
                SendMoneyV3MainBridgeActivity.startWithParams(activity, firstParam, secondParam, thirdParam, fourthParam);
                // The Boolean cast in handleLink needs this non-null result; other remainders
                // return null.
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean handleLink(Activity activity, String linkUrl, Bundle bundle) {
        return (Boolean) dispatchCase(1199625, activity, linkUrl, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
