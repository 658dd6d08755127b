/*
 * Handles the start and end events of an account request and reports to the LoadCallback2, passing
 * back the account identification it was built with. onEventEnd parses the response body with a
 * Type taken from a token around this handler, then picks server error, empty result or success;
 * any exception becomes onException. onEventStart always reports onFail and logs a trace. Each log
 * line is a prefix built at call time from runtime seeds, followed in onEventEnd by the raw body.
 */
package app.ui;

import java.lang.reflect.Type;

public class ResponseHandler2 extends BaseEventHandler {

    /**
     * Handed back on onFail and onException, but not on onServerError or onSuccess.
     */
    public final String bankAccountIdentification;
    public final PaymentApiRequest2 owner;
    public final LoadCallback2 callback;

    public ResponseHandler2(PaymentApiRequest2 owner, LoadCallback2 callback, String bankAccountIdentification) {
        this.owner = owner;
        this.callback = callback;
        this.bankAccountIdentification = bankAccountIdentification;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        int shiftSeed = ShiftSource.value();
        short shift = (short) (shiftSeed ^ 0x41fe);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The shift is added three times plus the index to each code point within its
            // CharShifter range.
            tagCodes[tagIndex] = shifter.fromOffset(shifter.toOffset(codePoint) + shift + shift + shift + tagIndex);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);

        int keySeed = KeySource.value();
        short keyShift = (short) (keySeed ^ 0xffff91d0);
        int keySeed2 = KeySource.value();
        short keyOffset = (short) (keySeed2 ^ -15194);
        int[] emptyCodes = new int["".length()];
        CodePointReader emptyReader = new CodePointReader("");
        int emptyIndex = 0;
        while (emptyReader.hasNext()) {
            int codePoint = emptyReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Two separate seed reads give the index-relative shift and the fixed offset.
            emptyCodes[emptyIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (keyShift + emptyIndex) + keyOffset);
            emptyIndex++;
        }
        String emptyResultPrefix = new String(emptyCodes, 0, emptyIndex);

        // Both prefixes are built up front, but at most one is logged per call.
        int seed = RandomGenerator.getSeedInt();
        String serverErrorPrefix = TextDecoder.decodeWithKeys("",
                (short) (seed ^ 0xffffb6a3), (short) (RandomGenerator.getSeedInt() ^ 0xffffcdf8));
        try {
            // The Type given to the parser comes from a token built around this handler.
            Type type = new OwnedTypeToken(this).getType();
            // A failed cast or a null apiResponse throws here and is handled by the catch below.
            ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
            if (!apiResponse.isSuccess()) {
                // Server errors reach the callback before logging and without the account
                // identification.
                this.callback.onServerError(apiResponse.code, apiResponse.getMessage());
                ErrorLogger.printTrace(tag, serverErrorPrefix + response.body);
                return;
            }
            // A result of another type throws ClassCastException and is reported through
            // onException.
            PagedResult result = (PagedResult) apiResponse.result;
            if (result == null) {
                this.callback.onFail(this.bankAccountIdentification);
                ErrorLogger.printTrace(tag, emptyResultPrefix + response.body);
                return;
            }
            // A throw from onSuccess is also caught, so the callback can get onException after
            // onSuccess.
            this.callback.onSuccess(result);
        } catch (Exception e) {
            // The callback is told first; the prefix is built afterwards and logged together with
            // the exception.
            this.callback.onException(this.bankAccountIdentification, e);
            short base = (short) (OffsetSource.value() ^ 0xffffbac9);
            short step = (short) (OffsetSource.value() ^ 0xffff822e);
            int[] errorCodes = new int["".length()];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                short key = KeyTable.KEYS[errorIndex % KeyTable.KEYS.length];
                int mixed = errorIndex * step + base;
                errorCodes[errorIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (key ^ mixed));
                errorIndex++;
            }
            String parseErrorPrefix = new String(errorCodes, 0, errorIndex);
            ErrorLogger.logError(tag, parseErrorPrefix + response.body, e);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // onFail is sent before anything is logged, and the response argument is never read.
        this.callback.onFail(this.bankAccountIdentification);
        int maskSeed = MaskSource.value();
        short shift = (short) (maskSeed ^ 0x6e36);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagIndex = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            tagCodes[tagIndex] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + shift + tagIndex));
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);

        // The offset plus the index is added to each code point.
        short offset = (short) (RegisterBank.computeIntHash() ^ 0x7d6d);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            messageCodes[messageIndex] = shifter.fromOffset(offset + messageIndex + shifter.toOffset(codePoint));
            messageIndex++;
        }
        ErrorLogger.printTrace(tag, new String(messageCodes, 0, messageIndex));
    }

    // Routes an encoded call code to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // 1 maps to onEventStart and 2 to onEventEnd; each returns null.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
