/*
 * Answers an intercepted URL by copying two of its query parameters into a result Intent, adding a
 * parent-auth certification status, and closing the calling activity with RESULT_OK. intercept
 * hands the activity, URL and bundle to parseCertificationResult. There, each key read from the
 * URL or written to the Intent is rebuilt at run time from character codes through ShiftStrategy,
 * using seed-derived offsets. dispatch forwards any id and arguments to the same method.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationIssueStatus;

public class CertificationDeepLinkHandler implements ActivityInterceptor {

    /**
     * Passes two query parameters of the URL back to the calling activity as its result.
     */
    private Object parseCertificationResult(int id, Object... args) {
        // The case is picked from the remainder of id by a value mixed from
        // MersenneRandom.nextInt(). Only a remainder of 0x2A85 does the work; any other returns
        // null.
        switch (id % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 0x2A85: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle params = (Bundle) args[2];
                Uri uri = Uri.parse(url);
                int seed = RandomGenerator.getSeedInt();
                // With K = 0x3C3F, (seed | ~K) & (~seed | K) keeps only the bits where seed and K
                // agree, so base is ~(seed ^ 0x3C3F) cut to 16 bits.
                short base = (short) ((seed | 0xFFFFC3C0) & (~seed | ~-15424));
                int[] codes = new int["".length()];
                StringCursor it = new StringCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int code = it.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int x = base;
                    int y = base;
                    // Adds y to x without +, carrying with (x & y) << 1. For example, x = 5, y = 3
                    // goes (6, 2), (4, 4), (0, 8), (8, 0), giving 8. Both start at base here, so x
                    // ends as twice base.
                    while (y != 0) {
                        int sum = x ^ y;
                        y = (x & y) << 1;
                        x = sum;
                    }
                    codes[i] = strategy.transform(x + i + measured);
                    // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                // The same rebuilt key names both the query parameter read here and the first
                // extra put into the result.
                String key = new String(codes, 0, i);
                // Uri.getQueryParameter returns null when the parameter is absent, and that null
                // is stored as the extra.
                String firstValue = uri.getQueryParameter(key);
                int seed1 = MersenneRandom.nextInt();
                // ~-11911 is 0x2E86, so factor is ~(seed1 ^ 0x2E86) as a short. Step below is
                // likewise ~(seed2 ^ 0x1B29).
                short factor = (short) (~-11911 & seed1 | ~seed1 & ~0x2E86);
                int seed2 = MersenneRandom.nextInt();
                short step = (short) (~-6954 & seed2 | ~seed2 & ~0x1B29);
                int[] codes2 = new int["".length()];
                StringCursor it2 = new StringCursor("");
                int i2 = 0;
                while (it2.hasNext()) {
                    int code = it2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    codes2[i2] = strategy.transform(strategy.measure(code) - (i2 * step ^ factor));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String secondValue = uri.getQueryParameter(new String(codes2, 0, i2));
                Intent result = new Intent();
                result.putExtra(key, firstValue);
                short base3 = (short) (SecureSeed.randomInt() ^ 0x6C53);
                short offset3 = (short) (SecureSeed.randomInt() ^ 0x4FFF);
                int[] codes3 = new int["".length()];
                StringCursor it3 = new StringCursor("");
                int i3 = 0;
                while (it3.hasNext()) {
                    int code = it3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int x = base3;
                    int y = i3;
                    while (y != 0) {
                        int sum = x ^ y;
                        y = (x & y) << 1;
                        x = sum;
                    }
                    // Subtracts base3 + i3, summed by the loop above, and then offset3 from the
                    // measured code.
                    codes3[i3] = strategy.transform(measured - x - offset3);
                    i3++;
                }
                result.putExtra(new String(codes3, 0, i3), secondValue);
                int seed4 = MersenneRandom.nextInt();
                short mask = (short) ((seed4 | 0xFFFF8A23) & (~seed4 | ~-30173));
                int[] codes4 = new int["".length()];
                StringCursor it4 = new StringCursor("");
                int i4 = 0;
                while (it4.hasNext()) {
                    int code = it4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // (mask | i4) & (~mask | ~i4) is mask ^ i4, and the sum below equals mixed +
                    // measured.
                    int mixed = (mask | i4) & (~mask | ~i4);
                    codes4[i4] = strategy.transform((mixed & measured) + (mixed | measured));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                result.putExtra(new String(codes4, 0, i4), PaycoCertificationIssueStatus.PARENT_AUTH);
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the three extras.
                activity.setResult(Activity.RESULT_OK, result);
                activity.finish();
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle params) {
        return (Boolean) parseCertificationResult(0x11BFE3, activity, url, params);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return parseCertificationResult(id, args);
    }
}
