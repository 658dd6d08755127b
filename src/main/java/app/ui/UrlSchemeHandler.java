package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class UrlSchemeHandler implements ActivityInterceptor {

    public static final String CALLBACK_SCHEME;

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        boolean result = false;

        try {
            Uri uri = Uri.parse(url);

            int salt = SaltProvider.getSalt();
            String bankId = uri.getQueryParameter(PayloadParser.transformStringWithTable("", (short)((salt | 0x652c) & (~salt | ~25900))));
            String userID = uri.getQueryParameter(StringDecoderJ.decodeWithKeyB("", (short)(RegisterBank.computeIntHash() ^ 21908), (short)(RegisterBank.computeIntHash() ^ 20741)));
            int seedValue = SeedProviderT.seedValue();
            String orderId = uri.getQueryParameter(CertificateUtil.decodeStringB("", (short)(~-24566 & seedValue | ~seedValue & ~0x5ff5)));
            int randomSeed = SecureSeed.randomInt();

            ActivityLauncher7.showPaymentAlert(
                    activity,
                    PayloadParser.transformString("", (short)((randomSeed | 0x6d94) & (~randomSeed | ~28052))),
                    userID,
                    orderId,
                    false, bankId
            );

            result = true;
        } catch (Exception e) {
            int seed = KeyManager.getSeedInt();
            short key = (short)(~-27283 & seed | ~seed & ~0x6a92);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                codes[index] = strategy.transform(key + key + index + measured);
                index++;
            }
            ErrorLogger.info(new String(codes, 0, index), e.getMessage());
        }

        return result;
    }

    static
    {
        int randomSeed = SecureSeed.randomInt();
        int mask1 = ~-2082143493 & 0x2e70528f | ~779113103 & 0x83e502fb;
        int mask2 = (0x80873fd | 0x80809f7) & (~134771709 | ~134744567);
        short key1 = (short)(RegisterBank.computeIntHash() ^ (randomSeed | mask1) & (~randomSeed | ~mask1));
        int hash = RegisterBank.computeIntHash();
        short key2 = (short)(~mask2 & hash | ~hash & mask2);

        int[] codes = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;

        while (cursor2.hasNext()) {
            int currentValue2 = cursor2.nextChar();
            ShiftStrategy strategy2 = ShiftStrategy.forCode(currentValue2);
            int keyOffset2 = strategy2.measure(currentValue2);

            int pos = key1 + i2 + keyOffset2 + key2;

            codes[i2] = strategy2.transform(pos);
            i2 = (i2 & 1) + (i2 | 1);
        }

        String str = new String(codes,
                0,
                i2);

        CALLBACK_SCHEME = str;
    }

}
