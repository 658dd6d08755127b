package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler15 implements ActivityInterceptor {
    public static final String VALUE;

    static {
        int seed = PcgRandom.seedInt() ^ 0x7d0dd6b5;
        int hash = RegisterBank.computeIntHash();
        VALUE = ConstantDecoder.decode("", (short) (seed ^ hash));
    }

    private Object processDeepLink(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean handled = false;

                try {
                    Uri parsedUri = Uri.parse(url);
                    int hash = RegisterBank.computeIntHash();
                    String indexKey = StringDecoderR.decodeText("", (short) (hash ^ 17548));
                    String docid = parsedUri.getQueryParameter(indexKey);
                    int seed = SeedProviderT.nextSeed();
                    String vendor = parsedUri.getQueryParameter(ByteUtils2.decodeWithShift("", (short) (seed ^ -2417)));
                    int firstSeed = SecureSeed.randomInt();
                    short shift = (short) (firstSeed ^ 12439);
                    int secondSeed = SecureSeed.randomInt();
                    short offset = (short) (secondSeed ^ 29377);
                    // decode the obfuscated parameter name code point by code point
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + index) + offset);
                        index++;
                    }
                    String categoryKey = new String(codePoints, 0, index);
                    String category = parsedUri.getQueryParameter(categoryKey);
                    ProgressDialogs.showLoading(activity, false);
                    CouponPopupHelper.requestCouponPopup(
                            activity,
                            new RequestParams3(),
                            docid,
                            category,
                            vendor,
                            null,
                            new CouponMenuHandler(this, activity));
                    handled = true;
                } catch (Exception e) {
                    int firstKey = KeyTable.getIntValue();
                    short key = (short) (firstKey ^ 21463);
                    int secondKey = KeyTable.getIntValue();
                    short step = (short) (secondKey ^ 14018);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int mask = index * step ^ key;
                        codePoints[index] = mapper.fromValue(mask + value);
                        index++;
                    }
                    CustomToast.showMessage(activity, new String(codePoints, 0, index));
                }

                return Boolean.valueOf(handled);
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) processDeepLink(10885, activity, str, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return processDeepLink(opcode, args);
    }
}
