/*
 * Intercepts a URL for an activity and reads up to three query parameters whose names are decoded
 * at run time. The first parameter is parsed as the result code, the second is returned as an
 * extra under a decoded key, and the third is a follow-up URL to open. The activity is then
 * finished and the URL is reported as handled.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 결과 라우터
 *
 * <p>결과 코드와 딥링크를 처리합니다.
 */
public class ResultRouter implements ActivityInterceptor {
    /**
     * Decoded once in the static initializer when the class loads, and intercept never reads it.
     */
    public static final String keyName;

    static {
        // The mask is a fixed bit pattern that is combined with MaskSeed to form the key, and each
        // character then adds three times the key plus its index.
        int mask = (0x7feb863a | 0x2c88e52) & (~2146141754 | ~46698066);
        short key = (short) (MaskSeed.get() ^ (mask | 0x82dcb013) & (~mask | ~-2099466221));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            codePoints[i] = strategy.transform(key + key + key + i + value);
            i++;
        }
        keyName = new String(codePoints, 0, i);
    }

    @Override
    public boolean intercept(Activity fromActivity, String url, Bundle extras) {
        Uri uri = Uri.parse(url);
        int seed = SeedGenerator.getCachedInt();
        int seed2 = SeedGenerator.getCachedInt();
        String queryParameter = uri.getQueryParameter(AppUtils2.decodeWithOffset("", (short) (seed ^ 3731), (short) (seed2 ^ 9422)));
        short firstKey = (short) (RegisterBank.computeIntHash() ^ 8705);
        int seed3 = RegisterBank.computeIntHash();
        String extraKey = StringDecoder2.decodeWithKeyA("", firstKey, (short) (seed3 ^ 18786));
        String queryParameter2 = uri.getQueryParameter(extraKey);
        short offset = (short) (RegisterBank.computeIntHash() ^ 19416);
        short step = (short) (RegisterBank.computeIntHash() ^ 11653);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            int shift = i * step + offset;
            codePoints[i] = strategy.transform(value - (shift ^ tableValue));
            i++;
        }
        String queryParameter3 = uri.getQueryParameter(new String(codePoints, 0, i));
        // The result is set only when the code parameter is present. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException before finish is reached.
        if (!TextUtils.isEmpty(queryParameter)) {
            int parseInt = Integer.parseInt(queryParameter);
            Intent intent = new Intent();
            intent.putExtra(extraKey, queryParameter2);
            fromActivity.setResult(parseInt, intent);
        }
        // Finish runs whether or not a result was set, and it runs before any follow-up URL is
        // opened.
        fromActivity.finish();
        if (!TextUtils.isEmpty(queryParameter3)) {
            short random = (short) (MersenneRandom.nextInt() ^ (-18507));
            // URLs that start with the decoded prefix go to UrlHandler, and any other value goes
            // to ActivityLauncher7.openUrl2.
            if (queryParameter3.startsWith(ByteUtils2.decodeWithKey("", random, (short) (MersenneRandom.nextInt() ^ (-31294))))) {
                UrlHandler.handleUrl(fromActivity, null, queryParameter3);
            } else {
                ActivityLauncher7.openUrl2(fromActivity, queryParameter3);
            }
        }
        return true;
    }
}
