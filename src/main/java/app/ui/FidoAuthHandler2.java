/*
 * Turns FIDO feature callbacks into success or failure on a ResultCallback5. One branch logs the
 * JSON at debug level under the presenter's screen name and passes the JSON to onSuccess. The
 * other branch first requires an unmetered network and otherwise shows a network error through the
 * presenter. It then logs the JSON, type and extra message as an error and calls onFail. Branches
 * are picked by a remainder against a divisor from SwitchSeed.seedInt().
 */
package app.ui;

public class FidoAuthHandler2 implements FeatureCallback {

    public final FidoAuthPresenter session;
    public final ResultCallback5 listener;

    public FidoAuthHandler2(FidoAuthPresenter session, ResultCallback5 listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onPrepared(JsonResponse m) {
        handleEvent(310297, m);
    }

    @Override
    public void onFinished(JsonResponse m) {
        handleEvent(252248, m);
    }

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7047:
                // args[0] must be a JsonResponse; its raw json text is both logged and forwarded.
                String json2 = ((JsonResponse) args[0]).json;
                int keySeed;
                Logger2.debugLong(session.getScreenName(),
                        new StringBuilder(StringDecoderJ.decodeKeyed("",
                                (short) (KeySeed.seedInt() ^ 0x683f), (short) (~23224 & (keySeed = KeySeed.seedInt()) | ~keySeed & 0x5ab8))).append(json2)
                                .toString());
                listener.onSuccess(json2);
                return null;
            case 9648:
                JsonResponse message = (JsonResponse) args[0];
                // Without an unmetered network, the listener is never called, so the caller
                // receives nothing beyond the error that showError displays.
                if (!NetworkInfoHelper.isUnmetered()) {
                    session.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_network_state_not_available, 1500);
                    return null;
                }
                String screenName = session.getScreenName();
                int textSeed;
                StringBuilder builder = new StringBuilder(StringDecoderL.decodeShifted("",
                        (short) (~-32302 & (textSeed = TextSeed.seedInt()) | ~textSeed & ~0x7e2d))).append(message.json);
                int firstSeed = LongSeed.seedInt();
                // Both shorts are a seed XORed with a constant, by the (s | c) & (~s | ~c)
                // identity.
                short shift = (short) ((firstSeed | 0x6c3b) & (~firstSeed | ~27707));
                int secondSeed = LongSeed.seedInt();
                short offset = (short) ((secondSeed | 0x2657) & (~secondSeed | ~9815));
                // decodes an obfuscated separator string
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point drops by shift plus its index, and the carry loop then adds
                    // offset back bit by bit.
                    int value = codec.toValue(codePoint) - (shift + index);
                    int carry = offset;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[index] = codec.fromValue(value);
                    // This equals index + 1, as (n & 1) + (n | 1) does for any n.
                    index = (index & 1) + (index | 1);
                }
                String separator = new String(codes, 0, index);
                // The separator sits between the json, the type and the extra message, so
                // message.getExtra() must be non-null here.
                Logger2.error(screenName, builder.append(separator).append(message.type).append(separator).append(message.getExtra().message).toString());
                // onFail is reached only after the error has been logged.
                listener.onFail();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int eventId, Object... params) {
        return handleEvent(eventId, params);
    }
}
