package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class SchemeUriHandler implements ActivityInterceptor {

    public static final String TAG;

    @Override
    public boolean intercept(Activity context, String uri, Bundle data) {
        try {
            Uri validUri = Uri.parse(uri);
            int maskSeed = MaskSeed.seedInt();
            int maskSeed2 = MaskSeed.seedInt();
            String firstKey = PairKeyDecoder.decode("", (short) (maskSeed ^ 0x259c), (short) (maskSeed2 ^ 0x3b4f));
            String firstParam = validUri.getQueryParameter(firstKey);
            int randomSeed = RandomGenerator.getSeedInt();
            String secondKey = ByteUtils2.decodeWithKey("", (short) (randomSeed ^ 0xffffe167),
                    (short) (RandomGenerator.getSeedInt() ^ 0xffffdbbf));
            String secondParam = validUri.getQueryParameter(secondKey);

            // rebuild the third key from its encoded code points
            short shiftKey = (short) (ShiftSeed.seedInt() ^ 0x5dc2);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (index ^ shiftKey));
                index++;
            }
            String thirdKey = new String(codes, 0, index);
            String thirdParam = validUri.getQueryParameter(thirdKey);

            int randomSeed2 = RandomGenerator.getSeedInt();
            int randomSeed3 = RandomGenerator.getSeedInt();
            String fourthKey = DualKeyDecoder.decode("", (short) (randomSeed2 ^ 0xffffe998),
                    (short) (randomSeed3 ^ ~0x52e6));
            ActivityLauncher7.openShare(context, firstParam, secondParam, thirdParam,
                    validUri.getQueryParameter(fourthKey));
            return true;
        } catch (Exception e) {
            short errorKey = (short) (DeviceIdHelper.generateRandomInt() ^ 0xffff97ab);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int shifted = errorKey + index;
                codes[index] = codec.fromCode(code - (shifted ^ tableKey));
                index++;
            }
            ErrorLogger.info(new String(codes, 0, index), e.getMessage());
            return false;
        }
    }


static {
    TAG = StringDecoder2.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ (0x40a14901 ^ 0x40a159d8)), (short) (SecureSeed.randomInt() ^ (0x437e72b7 ^ 0x137a70d5 ^ 0x500417b6)));
        }
}
