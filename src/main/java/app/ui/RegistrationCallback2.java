/*
 * Turns registration feature responses into success or failure calls on the listener, logging
 * under the flow's screen name. onPrepared logs the response JSON and forwards it to onSuccess,
 * falling back to onFail if that throws. onFinished either shows a network error when the
 * connection check fails, or logs the response details and calls onFail.
 */
package app.ui;

public class RegistrationCallback2 implements FeatureCallback {

    public final FidoAuthFlow2 context;
    public final ResultCallback5 listener;

    public RegistrationCallback2(FidoAuthFlow2 context, ResultCallback5 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFinished(JsonResponse response) {
        int sepSeed = OffsetSource.value();
        int sepSeed2 = OffsetSource.value();
        String separator = Sha256Util.decodeString("", (short) (sepSeed ^ -15837),
                (short) (sepSeed2 ^ 0xffffc2a5));
        String logPrefix = ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ 0x1b5b));

        // Without a network connection only a toast is shown
        if (!NetworkInfoHelper.isUnmetered()) {
            // The listener gets no call in this branch; only the error is shown.
            context.showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_network_state_not_available, 1500);
        } else {
            try {
                // If getExtra() returns null, the resulting NullPointerException is caught and
                // logged instead of the response details.
                DebugLog.error(
                        this.context.getScreenName(),
                        logPrefix
                                + response.json + separator
                                + response.type + separator
                                + response.getExtra().message
                );
            } catch (Exception e) {
                DebugLog.errorWithCause(this.context.getScreenName(), e.getMessage(), e);
            }
            // Reached whether or not the log line succeeded.
            listener.onFail();
        }
    }

    @Override
    public void onPrepared(JsonResponse response) {
        int seed = RandomGenerator.getSeedInt();
        short shift = (short) (seed ^ -16089);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int mixed = (shift + shift + index) ^ key;
            // Each code point is shifted forward by twice shift plus the index, XORed with the
            // KeyTable entry cycling by index.
            codes[index] = shifter.fromOffset(mixed + shifter.toOffset(codePoint));
            index++;
        }
        String messagePrefix = new String(codes, 0, index);
        try {
            String json;
            json = response.json;
            DebugLog.debugLong(this.context.getScreenName(), messagePrefix + json);
            // A throw from onSuccess itself is caught too and becomes onFail, so the listener can
            // receive both calls.
            listener.onSuccess(json);
        } catch (Exception e) {
            DebugLog.errorWithCause(context.getScreenName(), e.getMessage(), e);
            listener.onFail();
        }
    }

    // Routes an encoded call code to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // 7047 routes to onPrepared and 9648 to onFinished; every case returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7047:
                onPrepared((JsonResponse) args[0]);
                break;
            case 9648:
                onFinished((JsonResponse) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
