/*
 * Bridges JSON responses of a UAF request to a completion listener. dispatch has two branches. One
 * hands the response's JSON to onComplete; the other logs a diagnostic line and calls onFail.
 * onPrepared and onFinished each send a fixed code, and the remainder of that code decides which
 * branch runs.
 */
package app.ui;

public class ResultNotifier implements FeatureCallback {
    public final UafRequestHandler client;
    public final CompletionListener callback;

    public ResultNotifier(UafRequestHandler uafRequestHandler, CompletionListener completionListener) {
        client = uafRequestHandler;
        callback = completionListener;
    }

    @Override
    public Object dispatch(int code, Object... param) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047:
                JsonResponse m = (JsonResponse) param[0];
                // Only the raw JSON text is passed on; the type and extra are dropped.
                callback.onComplete(m.json);
                break;
            case 9648:
                m = (JsonResponse) param[0];
                String tag = UafRequestHandler.getLogTag();
                // decode the message head
                short headKey = (short) (SeedProviderT.getKey() ^ 0xffffb37c);
                int[] headCodes = new int["".length()];
                CodePointReader headReader = new CodePointReader("");
                int headIndex = 0;
                while (headReader.hasNext()) {
                    int codePoint = headReader.next();
                    GlyphMap map = GlyphMap.of(codePoint);
                    headCodes[headIndex] = map.fromOrdinal(map.toOrdinal(codePoint) - (headKey + headKey + headIndex));
                    headIndex++;
                }
                // The log line is assembled as decoded head, JSON, decoded separator, type,
                // decoded separator, then the extra's message.
                StringBuilder builder = new StringBuilder(new String(headCodes, 0, headIndex))
                        .append(m.json)
                        .append(ByteUtils4.decodeText("",
                                (short) (SecureSeed.randomInt() ^ 0x7324)))
                        .append(m.type);
                // decode the separator before the extra value
                short tailKey = (short) (RegisterBank.computeIntHash() ^ 0x742a);
                int[] tailCodes = new int["".length()];
                CodePointReader tailReader = new CodePointReader("");
                int tailIndex = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.next();
                    GlyphMap map = GlyphMap.of(codePoint);
                    int ordinal = map.toOrdinal(codePoint);
                    // Each ordinal moves forward by three times the key plus the index, so
                    // consecutive characters differ by one more step.
                    tailCodes[tailIndex] = map.fromOrdinal(tailKey + tailKey + tailKey + tailIndex + ordinal);
                    tailIndex++;
                }
                // getExtra() must be non-null here; otherwise reading its message throws before
                // onFail is reached.
                DebugLog.error(tag, builder.append(new String(tailCodes, 0, tailIndex)).append(
                        m.getExtra().message).toString());

                callback.onFail();
                break;
            default:
                // Unknown remainders return without calling either listener method.
                return null;
        }
        return null;
    }

    @Override
    public void onPrepared(JsonResponse m) {
        dispatch(1038097, m);
    }

    @Override
    public void onFinished(JsonResponse m) {
        dispatch(737448, m);
    }
}
