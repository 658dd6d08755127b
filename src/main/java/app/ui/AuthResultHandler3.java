/*
 * Handles the start and end of a network call whose response decides an authentication step in
 * AuthActivity. onEventStart may log the response on unmetered networks, then calls
 * presenter.showProgress. onEventEnd builds its message prefixes, parses the body with Gson into
 * PointApiResponse, and compares result.value and code against strings rebuilt at runtime. A full
 * match requests the member profile with a ResultCheckCallback wrapping this handler. Every other
 * path logs an error or info entry and calls presenter.showProgress, with reportUndefinedError as
 * the shared path for exceptions.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.auth.AuthActivity;

public class AuthResultHandler3 extends BaseEventHandler {
    /**
     * Passed to the member profile request, which is made only when the response matches.
     */
    public final AuthActivity activity;
    /**
     * Gets showProgress at the start and at the end of each path that does not go on to the
     * profile request.
     */
    public final ProgressListener3 presenter;

    public AuthResultHandler3(AuthActivity activity, ProgressListener3 presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 tlsResponse) {
        // The extra error log entry is written only on unmetered networks; progress is shown
        // either way.
        if (NetworkInfoHelper.isUnmetered()) {
            com.milevo.payapp.error.NeloThrowableEnum ex = com.milevo.payapp.error.NeloThrowableEnum.FIDO_FINGERPRINT_ERROR;
            // Decodes an obfuscated literal.
            int foldSeed = FoldKey.get();
            // The expression combines the FoldKey seed bitwise with a constant, so the key depends
            // on the seed.
            short key = (short) (~-10253 & foldSeed | ~foldSeed & ~0x280c);
            // One slot per char of the source is enough, because each code point takes at least
            // one char.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.values[length % KeyTable.values.length];
                // (key & key) + (key | key) equals key + key, so shift is twice the key plus the
                // position; for key 5 at position 3 it is 13.
                int shift = (key & key) + (key | key) + length;
                // (a | b) & (~a | ~b) is a ^ b, which mixes the table entry with the shift.
                int mask = (tableKey | shift) & (~tableKey | ~shift);
                // (m & v) + (m | v) equals m + v, so each output value is the input value plus the
                // mask.
                codes[length] = mapper.fromValue((mask & value) + (mask | value));
                // (n & 1) + (n | 1) equals n + 1, which moves to the next position.
                length = (length & 1) + (length | 1);
            }
            String messagePrefix = new String(codes, 0, length);
            int maskSeed = MaskKey.get();
            // The log text is the rebuilt prefix, the response body, a decoded separator and the
            // response message, in that order.
            String details = messagePrefix + tlsResponse.body
                    + ApkCertLoader.decodeString("", (short) ((maskSeed | 0x7cc6) & (~maskSeed | ~31942)))
                    + tlsResponse.message;
            int shiftSeed = ShiftKey.get();
            ErrorLogger.reportSimple(
                    ByteUtils4.decodeText("", (short) ((shiftSeed | 0x3767) & (~shiftSeed | ~14183))),
                    ex,
                    details);
        }

        presenter.showProgress();
    }

    @Override
    public void onEventEnd(ApiResponse27 tlsResponse) {
        // Decodes an obfuscated literal.
        short tagKey = (short) (XorKey.get() ^ 0xffffb774);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loop adds tagKey to itself, so doubled ends as twice the key.
            int doubled = tagKey;
            int carry = tagKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Adding tagKey once more gives three times the key, and the next line adds the
            // position; key 2 at position 1 gives 7.
            int tripled = (doubled & tagKey) + (doubled | tagKey);
            int shifted = (tripled & tagLength) + (tripled | tagLength);
            // The carry loop adds the input value, so for value 10 the output is 17.
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            tagCodes[tagLength] = mapper.fromValue(shifted);
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        String debugPrefix = new String(tagCodes, 0, tagLength);

        short headerKey = (short) (ShiftKey.get() ^ 0x3688);
        int headerSeed = ShiftKey.get();
        // This prefix is used only when the parsed header is missing or not successful.
        String headerErrorPrefix = AppUtils2.decodeWithOffset("",
                headerKey, (short) ((headerSeed | 0x4a2c) & (~headerSeed | ~18988)));

        // Decodes an obfuscated literal.
        int foldSeed = FoldKey.get();
        short failureKey = (short) (~-8569 & foldSeed | ~foldSeed & ~0x2178);
        int stepSeed = FoldKey.get();
        short failureStep = (short) (~-20535 & stepSeed | ~stepSeed & ~0x5036);
        int[] failureCodes = new int["".length()];
        CodePointReader failureReader = new CodePointReader("");
        int failureLength = 0;
        while (failureReader.hasNext()) {
            int codePoint = failureReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int step = failureLength * failureStep;
            // (~k & s | ~s & k) is k ^ s, so each value is shifted by the key XORed with position
            // times step.
            failureCodes[failureLength] = mapper.fromValue((~failureKey & step | ~step & failureKey) + value);
            // The carry loop adds one to failureLength.
            int carry = 1;
            while (carry != 0) {
                int sum = failureLength ^ carry;
                carry = (failureLength & carry) << 1;
                failureLength = sum;
            }
        }
        String failurePrefix = new String(failureCodes, 0, failureLength);

        // These are declared outside the try block so the comparison below can read them after
        // parsing.
        String authValue;
        PointApiResponse pointResponse;
        try {
            // A failed transport result is logged with its body and handling stops before any
            // parsing.
            if (!tlsResponse.success) {
                ErrorLogger.reportSimple(
                        debugPrefix,
                        NeloThrowableEnum.FIDO_FINGERPRINT_ERROR,
                        failurePrefix + tlsResponse.body);
                presenter.showProgress();
                return;
            }

            com.google.gson.Gson gson = new GsonBuilder().create();
            // A malformed body throws here and lands in the catch below. If fromJson returns null,
            // the header access that follows throws and is caught the same way.
            pointResponse = gson.fromJson(tlsResponse.body, PointApiResponse.class);

            // A usable response needs a header, a successful header and a result; otherwise the
            // body is logged with the header prefix.
            if (pointResponse.header == null || !pointResponse.header.isSuccessful() || pointResponse.result == null) {
                ErrorLogger.reportSimple(
                        debugPrefix,
                        NeloThrowableEnum.FIDO_FINGERPRINT_ERROR,
                        headerErrorPrefix + tlsResponse.body);
                presenter.showProgress();
                return;
            }

            authValue = pointResponse.result.value;
        } catch (Exception e) {
            // Any exception from parsing or the checks above goes to the shared error report.
            // reportUndefinedError also shows progress.
            reportUndefinedError(debugPrefix, tlsResponse);
            return;
        }

        // Decodes an obfuscated literal.
        int expectedSeed = ShiftKey.get();
        short expectedKey = (short) (~19941 & expectedSeed | ~expectedSeed & 0x4de5);
        short expectedStep = (short) (ShiftKey.get() ^ 0x6199);
        int[] expectedCodes = new int["".length()];
        CodePointReader expectedReader = new CodePointReader("");
        int expectedLength = 0;
        while (expectedReader.hasNext()) {
            int codePoint = expectedReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[expectedLength % KeyTable.values.length];
            int step = expectedLength * expectedStep;
            // + binds tighter than ^, so the value is reduced by tableKey ^ (step + expectedKey).
            // At position 0 that is tableKey ^ expectedKey.
            expectedCodes[expectedLength] = mapper.fromValue(value - (tableKey ^ (step & expectedKey) + (step | expectedKey)));
            int carry = 1;
            while (carry != 0) {
                int sum = expectedLength ^ carry;
                carry = (expectedLength & carry) << 1;
                expectedLength = sum;
            }
        }
        String authKey = new String(expectedCodes, 0, expectedLength);

        boolean matched;
        String type = null;
        try {
            // A null authValue throws here and is reported through the catch.
            matched = authValue.equals(authKey);
            if (matched) {
                // The response code is read only when the value matches, so type stays null
                // otherwise.
                type = pointResponse.code;
            }
        } catch (Exception e) {
            reportUndefinedError(debugPrefix, tlsResponse);
            return;
        }

        if (matched) {
            String expectedType = ByteUtils2.decodeWithKey("", (short) (MaskKey.get() ^ 0x1f69), (short) (MaskKey.get() ^ 0x2aba));
            try {
                // A null type throws inside this try and is reported instead of reaching the info
                // path.
                if (type.equals(expectedType)) {
                    // This is the only path that does not call showProgress; the callback holds
                    // this handler for later steps.
                    PaycoRequests.requestMemberProfile(activity, new ResultCheckCallback(this));
                    return;
                }
            } catch (Exception e) {
                reportUndefinedError(debugPrefix, tlsResponse);
                return;
            }
        }

        // Reached when either the value or the code differs from the expected string, and logged
        // as info rather than as an error.
        NeloThrowableEnum infoType = NeloThrowableEnum.FIDO_FINGERPRINT_INFO;
        // Decodes an obfuscated literal.
        int spinSeed = SpinKey.get();
        short infoKey = (short) ((spinSeed | 0xffffe35c) & (~spinSeed | ~-7332));
        int[] infoCodes = new int["".length()];
        CodePointReader infoReader = new CodePointReader("");
        int infoLength = 0;
        while (infoReader.hasNext()) {
            int codePoint = infoReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each value is reduced by infoKey ^ position.
            infoCodes[infoLength] = mapper.fromValue(mapper.toValue(codePoint) - (infoKey ^ infoLength));
            int carry = 1;
            while (carry != 0) {
                int sum = infoLength ^ carry;
                carry = (infoLength & carry) << 1;
                infoLength = sum;
            }
        }
        String infoMessage = new String(infoCodes, 0, infoLength);
        try {
            // If logging or showProgress throws, the catch falls back to the error report.
            ErrorLogger.warnNelo(debugPrefix, infoType, infoMessage);
            presenter.showProgress();
        } catch (Exception e) {
            reportUndefinedError(debugPrefix, tlsResponse);
        }
    }

    // Reports an unexpected failure while handling the response.
    private void reportUndefinedError(String debugPrefix, ApiResponse27 tlsResponse) {
        com.milevo.payapp.error.NeloThrowableEnum ex = com.milevo.payapp.error.NeloThrowableEnum.FIDO_FINGERPRINT_ERROR;
        // Decodes an obfuscated literal.
        short offsetKey = (short) (OffsetKey.get() ^ 0x204f);
        int offsetSeed = OffsetKey.get();
        short offsetStep = (short) (~31017 & offsetSeed | ~offsetSeed & 0x7929);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The carry loop adds the position to offsetKey. The next steps add the input value
            // and offsetStep; key 4, position 2, value 10 and step 1 give 17.
            int base = offsetKey;
            int carry = length;
            while (carry != 0) {
                int sum = base ^ carry;
                carry = (base & carry) << 1;
                base = sum;
            }
            int total = base + value;
            int step = offsetStep;
            while (step != 0) {
                int sum = total ^ step;
                step = (total & step) << 1;
                total = sum;
            }
            codes[length] = mapper.fromValue(total);
            // The carry loop adds one to length.
            int one = 1;
            while (one != 0) {
                int sum = length ^ one;
                one = (length & one) << 1;
                length = sum;
            }
        }
        String undefinedPrefix = new String(codes, 0, length);
        // Every exception path ends here, logging the body under the undefined prefix and then
        // showing progress like the other endings.
        ErrorLogger.reportSimple(debugPrefix, ex, undefinedPrefix + tlsResponse.body);
        presenter.showProgress();
    }

    // Routes a numeric selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a divisor derived from DispatchKey at runtime; results 1
        // and 2 reach the two callbacks, and anything else returns null.
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }
}
