package app.ui;

import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.DASService;

public class VerifyAppsResultCallback implements DASService.VerifyAppsCallback {
    public final TokenCallback callback;

    public VerifyAppsResultCallback(TokenCallback callback) {
        this.callback = callback;
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8026:
                {
                    int result = (int) args[0];
                    Exception ex = (Exception) args[1];

                    int nameSeed = KeyTable.getIntValue();
                    String logTag = AppUtils2.decodeWithKey("", (short) (~28169 & nameSeed | ~nameSeed & 0x6e09), (short) (KeyTable.getIntValue() ^ 0x3063));
                    int firstSeed = MersenneRandom.nextInt();
                    int secondSeed = MersenneRandom.nextInt();
                    Log2.e.printSend(logTag, ByteUtils2.decodeWithKey("", (short) ((firstSeed | 0xffff8d82) & (~firstSeed | ~-29310)), (short) (~-30925 & secondSeed | ~secondSeed & ~0x78cc)), ex);

                    TokenCallback callback = this.callback;

                    Bundle bundle = new Bundle();
                    // Decodes the obfuscated string literal one code point at a time.
                    short key = (short) (PcgRandom.seedInt() ^ 0xffff88cf);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointShifter shifter = CodePointShifter.of(codePoint);
                        codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (key ^ index));
                        index = (index & 1) + (index | 1);
                    }
                    String str = new String(codes, 0, index);
                    callback.onError(-1, str, bundle);
                    return null;
                }
            case 8376:
                {
                    int resultCode = (int) args[0];

                    short firstKey = (short) (SeedProviderT.getSeed() ^ 0xffffae88);
                    short secondKey = (short) (SeedProviderT.getSeed() ^ 0xffffa8b4);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointShifter shifter = CodePointShifter.of(codePoint);
                        int shifted = (firstKey & index) + (firstKey | index) + shifter.toValue(codePoint);
                        codes[index] = shifter.fromValue((shifted & secondKey) + (shifted | secondKey));
                        index++;
                    }
                    String logTag = new String(codes, 0, index);
                    short tableKey = (short) (SeedProviderT.getSeed() ^ 0xffffe260);
                    int[] messageCodes = new int["".length()];
                    CodePointCursor messageCursor = new CodePointCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CodePointShifter shifter = CodePointShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        short tableEntry = ShiftTable.values[messageIndex % ShiftTable.values.length];
                        int sum = tableKey;
                        int carry = messageIndex;
                        // Bitwise addition of messageIndex to tableKey.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        messageCodes[messageIndex] = shifter.fromValue(value - ((tableEntry | sum) & (~tableEntry | ~sum)));
                        messageIndex = (messageIndex & 1) + (messageIndex | 1);
                    }
                    Log2.i.printSend(logTag, new String(messageCodes, 0, messageIndex));


                    this.callback.onSuccess(null);
                    return null;
                }
        }
        return null;
    }

    @Override
    public void onError(int errorCode, Exception e) {
        handleEvent(1026946, errorCode, e);
    }

    @Override
    public void onResult(int resultCode) {
        handleEvent(1112206, resultCode);
    }

    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

}
