/*
 * Receives the result of a key fetch made for SecurityLogReporter. It either logs a
 * PAYCO_KAF_KEY_FAIL report or passes the response's code on to
 * SecurityLogReporter.sendSecurityLog. onResponse and onFailure call handleKeyResult with fixed
 * selectors, reduced modulo a MersenneRandom-derived value to pick a branch. The owner, context,
 * key and callback given at construction are forwarded unchanged to sendSecurityLog.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

public class CardKeyFetchTask extends KeyTaskBase {
    public final SecurityLogReporter owner;
    public final Context context;
    public final String key;
    public final LogCallback callback;

    public CardKeyFetchTask(SecurityLogReporter owner, Context context, String key, LogCallback callback) {
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.callback = callback;
    }

    private Object handleKeyResult(int selector, Object... args) {
        // There is no outer try here. Exceptions from branch 1, or an ArithmeticException from a
        // zero divisor, propagate to the caller.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                NeloThrowableEnum error = NeloThrowableEnum.PAYCO_KAF_KEY_FAIL;
                short msgKey = (short) (SecureSeed.randomInt() ^ 0x4758);
                int offsetSeed = SecureSeed.randomInt();
                short msgOffset = (short) ((offsetSeed | 0x27b9) & (~offsetSeed | ~10169));
                int[] codePoints = new int["".length()];
                CodePointIterator iter = new CodePointIterator("");

                int idx;
                for (idx = 0; iter.hasNext(); ++idx) {
                    int code = iter.nextChar();
                    CharCodec codec1 = CharCodec.forCode(code);
                    int val = codec1.measure(code);
                    int tmp = msgKey + idx;
                    // Using (a & b) + (a | b) = a + b, mixed becomes val + msgKey + idx -
                    // msgOffset.
                    int mixed = (tmp & val) + (tmp | val);
                    mixed -= msgOffset;
                    codePoints[idx] = codec1.transform(mixed);
                }

                String msg = new String(codePoints, 0, idx);
                int k1 = RandomGenerator.getSeedInt();
                String message = CertificateUtil.decodeStringB("", (short) ((k1 | 0xffffd3fe) & (~k1 | ~-11266)));
                // The decoded string is passed first and the built message second.
                ErrorLogger.reportSimple(message, error, msg);
                return null;
            }
            case 2: {
                ApiResponse31 response = (ApiResponse31) args[0];
                int keySeed = SeedProvider3.computeIntHash();
                short tagKey = (short) ((keySeed | 0x3d93) & (~keySeed | ~15763));
                int[] resultArray1 = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");

                int idx;
                for (idx = 0; iterator.hasNext(); ++idx) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int charVal = codec.measure(codePoint);
                    int doubled = tagKey + tagKey;
                    // doubled is 2 * tagKey, and the identity makes e equal 3 * tagKey + idx. For
                    // example, tagKey 2 and idx 1 give (4&2)+(4|2) = 0+6 = 6, then 7.
                    int e = (doubled & tagKey) + (doubled | tagKey);
                    e += idx;
                    resultArray1[idx] = codec.transform(charVal - e);
                }

                String codeString = new String(resultArray1, 0, idx);
                int prefixSeed = RandomGenerator.getSeedInt();
                String message = PayloadCodec.decodeString("", (short) (~-30225 & prefixSeed | ~prefixSeed & ~0x7610));

                try {
                    String codeVal = response.getCode();
                    // When StringUtils2.isEmpty reports true, the code is logged and the method
                    // returns without calling sendSecurityLog.
                    if (StringUtils2.isEmpty(codeVal)) {
                        StringBuilder builder = new StringBuilder(message);
                        builder.append(codeVal);
                        String msg = builder.toString();
                        ErrorLogger.reportSimple(codeString, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, msg);
                        return null;
                    }

                    SecurityLogReporter.sendSecurityLog(this.owner, this.context, response.message, this.key, codeVal, this.callback);
                } catch (Exception e) {
                    ErrorReporter4.logErrorWithCause(codeString, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, e);
                }

                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onResponse(ApiResponse31 response) {
        this.handleKeyResult(1140222, response);
    }

    @Override
    public void onFailure() {
        // No arguments are passed, so whichever branch this selector reaches must not read args.
        this.handleKeyResult(448811);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleKeyResult(selector, args);
    }
}
