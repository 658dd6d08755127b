/*
 * Handles a certification link by parsing its URL, reading two query parameters and opening
 * PaycoCertificationMainActivity with them. intercept forwards the activity, URL string and bundle
 * under a fixed selector to processDeepLink, and its result is unboxed to a boolean. The link
 * counts as handled only when the launch itself completes without an exception.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

public class PaycoCertificationLinkHandler implements ActivityInterceptor {
    private Object processDeepLink(int i, Object... objArr) {
        boolean z = false;
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Uri parse;
                // A URL that Uri.parse rejects makes the method report the link as not handled.
                try {
                    parse = Uri.parse(str);
                } catch (Exception e) {
                    return z;
                }
                int intValue = KeyTable.getIntValue();
                int intValue2 = KeyTable.getIntValue();
                // The two short arguments are each a KeyTable value XORed with a constant, since
                // (a | c) & (~a | ~c) equals a ^ c.
                String decodeWithKey = AppUtils2.decodeWithKey("", (short) ((intValue | 0xd6b) & (~intValue | ~3435)), (short) (~1731 & intValue2 | ~intValue2 & 0x6c3));
                String queryParameter;
                try {
                    queryParameter = parse.getQueryParameter(decodeWithKey);
                } catch (Exception e) {
                    return z;
                }
                int seedInt = RandomGenerator.getSeedInt();
                short seedShort = (short) ((seedInt | 0xffff95e7) & (~seedInt | ~-27161));
                int seedInt2 = RandomGenerator.getSeedInt();
                short seedShort2 = (short) (~-4616 & seedInt2 | ~seedInt2 & ~0x1207);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(code);
                    int measure = forCode.measure(code);
                    // Each character's measure is offset by a ShortTable entry, cycled by index,
                    // XORed with twice seedShort plus the index times seedShort2; the (a & b) + (a
                    // | b) form below is just a + b.
                    short s = ShortTable.values[i2 % ShortTable.values.length];
                    int i3 = seedShort + seedShort;
                    int i4 = i2 * seedShort2;
                    int i5 = (i3 & i4) + (i3 | i4);
                    iArr[i2] = forCode.transform((~i5 & s | ~s & i5) + measure);
                    i2++;
                }
                String str2 = new String(iArr, 0, i2);
                try {
                    // The boolean parameter defaults to false when it is absent, and any exception
                    // from the launch leaves the result false.
                    PaycoCertificationMainActivity.launch(activity, queryParameter, parse.getBooleanQueryParameter(str2, false));
                    z = true;
                } catch (Exception e) {
                    // a failed launch is reported as not handled
                }
                return z;
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityInterceptor
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) processDeepLink(532475, activity, str, bundle)).booleanValue();
    }

    @Override // app.ui.ActivityInterceptor
    public Object dispatch(int i, Object... objArr) {
        return processDeepLink(i, objArr);
    }
}
