/*
 * Link interceptor that reads three query parameters from a URI string. When the first is
 * non-empty, it opens ResidentNumberInputActivity with all three and applies a transition. It
 * returns true only when that launch line completes. A missing first parameter, or any exception
 * while parsing or launching, is logged under RPN_INPUT and yields false. The query keys, log
 * prefixes and logger argument are all built per call from seeded keys.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity;

public class ResidentNumberLinkHandler implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity act, String scheme, Bundle bundle) {
        // The handler's Object result is unboxed as Boolean here.
        return (Boolean) handle(302005, act, scheme, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity act = (Activity) objArr[0];
                String scheme = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                int seedInt = RandomGenerator.getSeedInt();
                // The key is seed ^ -26339, written through the (a | b) & (~a | ~b) identity.
                short s = (short) ((seedInt | (-26339)) & ((~seedInt) | (~(-26339))));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measure = strategy.measure(nextChar);
                    short offset = ShiftTable.offsets[i1 % ShiftTable.offsets.length];
                    int i3 = s + i1;
                    // ((~i3) & offset) | ((~offset) & i3) equals i3 ^ offset. For i3 = 6 and
                    // offset 3: 1 | 4 = 5, which is 6 ^ 3. Each character is measure minus that.
                    codes[i1] = strategy.transform(measure - (((~i3) & offset) | ((~offset) & i3)));
                    i1++;
                }
                // str is the first argument to both ErrorLogger calls below.
                String str = new String(codes, 0, i1);
                int hash1 = RegisterBank.computeIntHash();
                int hash2 = RegisterBank.computeIntHash();
                // str2 prefixes the log written when the first parameter is missing, and the raw
                // scheme is appended after it.
                String str2 = PairedDecoder.decode("", (short) ((hash1 | 14443) & ((~hash1) | (~14443))), (short) ((hash2 | 10401) & ((~hash2) | (~10401))));
                boolean ret = false;
                try {
                    // Uri.parse does not validate. getQueryParameter throws on a non-hierarchical
                    // URI, which lands in the catch.
                    Uri uri = Uri.parse(scheme);
                    int cachedInt = SeedGenerator.getCachedInt();
                    // Each query key comes from a different decoder and seed source, and the three
                    // lookups run in this order.
                    String key1 = StringDecoder.decode("", (short) ((cachedInt | 13112) & ((~cachedInt) | (~13112))));
                    String queryParameter = uri.getQueryParameter(key1);
                    int seedValue = SeedProviderT.getSeedValue();
                    String key2 = IntMath.decode("", (short) ((seedValue | (-32256)) & ((~seedValue) | (~(-32256)))));
                    String queryParameter2 = uri.getQueryParameter(key2);
                    int seedInt2 = RandomGenerator.getSeedInt();
                    String key3 = IntMath.decode("", (short) ((seedInt2 | (-14917)) & ((~seedInt2) | (~(-14917)))));
                    String queryParameter3 = uri.getQueryParameter(key3);
                    // Only the first parameter gates the launch. The second and third may be null
                    // and are passed on as they are.
                    if (queryParameter != null && !TextUtils.isEmpty(queryParameter)) {
                        act.startActivity(ResidentNumberInputActivity.createIntent(act, queryParameter, queryParameter2, queryParameter3));
                        ActivityHelper.overrideTransition(act);
                        // Set last, so an exception from startActivity or the transition call
                        // leaves ret false even when the activity did start.
                        ret = true;
                    } else {
                        // The full incoming scheme is logged so the failing link can be inspected.
                        // ret stays false.
                        ErrorLogger.reportSimple(str, NeloThrowableEnum.RPN_INPUT, new StringBuilder(str2).append(scheme).toString());
                    }
                } catch (Exception e) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.RPN_INPUT;
                    int counterValue = SeedCounter.getValue();
                    // s4 is the counter value XOR -4358, and s5 is a second counter read XOR
                    // -28784.
                    short s4 = (short) ((counterValue | (-4358)) & ((~counterValue) | (~(-4358))));
                    short s5 = (short) (SeedCounter.getValue() ^ (-28784));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int i2 = 0;
                    while (cursor2.hasNext()) {
                        int nextChar2 = cursor2.nextChar();
                        ShiftStrategy strategy2 = ShiftStrategy.forCode(nextChar2);
                        int measure2 = strategy2.measure(nextChar2);
                        int i4 = i2 * s5;
                        // Each character is measure minus ((i2 * s5) ^ s4). For i2 = 2, s5 = 3 and
                        // s4 = 1, it subtracts 6 ^ 1 = 7.
                        codes2[i2] = strategy2.transform(measure2 - ((i4 | s4) & ((~i4) | (~s4))));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String str3 = new String(codes2, 0, i2);
                    // The exception message is appended after the prefix. A null message becomes
                    // the text "null" through StringBuilder.append.
                    ErrorLogger.reportSimple(str, neloThrowableEnum, new StringBuilder(str3).append(e.getMessage()).toString());
                }
                // Boxed on return, and the interceptor unboxes it.
                return ret;
            }
            default:
                return null;
        }
    }
}
