/*
 * Handler for API response events with start and end hooks. onEventStart, onEventEnd and dispatch
 * forward to handleEvent, which reduces the code modulo 0x586c8949 XOR MersenneRandom.nextInt().
 * One case only casts its argument; the other logs a message built from a runtime-keyed prefix and
 * the response body. Unmatched results return null.
 */
package app.ui;

public class ResponseEventHandler extends BaseEventHandler {
    private Object handleEvent(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // This case does nothing beyond the cast; an argument that is not an ApiResponse27
                // still throws ClassCastException.
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) args[0];
                int seedInt = PcgRandom.seedInt();
                int seedInt2 = PcgRandom.seedInt();
                // The log message is a prefix produced by StringDecoder2.decodeWithKeyA from two
                // PcgRandom seeds, followed by the response body.
                StringBuilder append = new StringBuilder(StringDecoder2.decodeWithKeyA("", (short) ((seedInt | 0xffffffcb) & (~seedInt | ~-53)), (short) (~-22751 & seedInt2 | ~seedInt2 & ~0x58de))).append(apiResponse272.body);
                // Decodes an obfuscated string
                short s = (short) (SeedProviderT.getSeed() ^ 0xffffdb99);
                int seed = SeedProviderT.getSeed();
                short s2 = (short) (~-9999 & seed | ~seed & ~0x270e);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int nextChar = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    short key = KeyTable.keys[i2 % KeyTable.keys.length];
                    iArr[i2] = forCode.transform(measure - (key ^ (i2 * s2 + s)));
                    i2++;
                }
                // The tag is the string built by the loop, and the prefix plus body are logged at
                // info level.
                ErrorLogger.info(new String(iArr, 0, i2), append.toString());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleEvent(800581, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(72782, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
