/*
 * Connects a feature callback to an AuthResultCallback3. One case hands the response JSON to the
 * callback's onComplete. The other logs an error line under the tag from
 * UafClientActivity.getPackageTag() and then calls onFail. Both callbacks and dispatch go through
 * the private handle method, whose case comes from the code modulo a divisor mixed from
 * MersenneRandom.nextInt(), so which callback reaches which case is decided at runtime.
 */
package app.ui;

public class SearchWordResponseHandler implements FeatureCallback {
    /**
     * Held only; the cases here use the static getPackageTag instead.
     */
    public final UafClientActivity helper;
    /**
     * Receives exactly one of onComplete or onFail for each handled case.
     */
    public final AuthResultCallback3 callback;

    public SearchWordResponseHandler(UafClientActivity uafClientActivity, AuthResultCallback3 authResultCallback3) {
        this.helper = uafClientActivity;
        this.callback = authResultCallback3;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047:
                {
                    String json = ((JsonResponse) args[0]).json;
                    callback.onComplete(json);
                    break;
                }
            case 9648:
                {
                    JsonResponse jsonResponse = (JsonResponse) args[0];
                    String tag = UafClientActivity.getPackageTag();
                    int seed;
                    // The log line is built in this order: decoded text, the JSON, decoded text,
                    // the title, decoded text, then the extra message.
                    StringBuilder builder = new StringBuilder(ApkCertLoader.decodeStringWithKey("",
                            (short) (RandomGenerator.getSeedInt() ^ 0xffff85d1), (short) (~-3391 & (seed = RandomGenerator.getSeedInt()) | ~seed & ~0xd3e)))
                            .append(jsonResponse.json);
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffc688);
                    int baseSeed = MersenneRandom.nextInt();
                    short base = (short) (~-832 & baseSeed | ~baseSeed & ~0x33f);
                    // decode an obfuscated string one code point at a time
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int charCode = codec.toCode(ch);
                        int sum = key;
                        int addend = length;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // Each code point is lowered by key + position, found by the carry loop,
                        // and then by base.
                        codes[length] = codec.fromCode(charCode - sum - base);
                        // Increments length by one using XOR and shifted-AND carries.
                        int step = 1;
                        while (step != 0) {
                            int next = length ^ step;
                            step = (length & step) << 1;
                            length = next;
                        }
                    }
                    DebugLog.error(tag,
                            builder.append(new String(codes, 0, length)).append(jsonResponse.title)
                            .append(ByteUtils4.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x109a)))
                            .append(jsonResponse.getExtra().message).toString());
                    // Called after logging, so the error is recorded even if onFail throws.
                    callback.onFail();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPrepared(JsonResponse jsonResponse) {
        handle(892537, jsonResponse);
    }

    @Override
    public void onFinished(JsonResponse jsonResponse) {
        handle(1016438, jsonResponse);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
