/*
 * Receives ApiResponse27 events for a PasswordFragment and passes each one into dispatch. Both
 * branches hide the progress dialog and then act only while the fragment is attached and has a
 * view and an activity. The first branch logs the response message. The second parses the body
 * with Gson as a PaymentApiResponse. With a usable certificate it stores the sequence on the
 * fragment, shows the old-password view and hands over the password list. Otherwise it logs
 * through ErrorLogger, may show a toast, and ends with refreshState. Log tags and message prefixes
 * are built at run time from seeds and tables.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class PasswordCheckPresenter extends BaseEventHandler {
    public final PasswordFragment fragment;

    // Selects the handler from the method id.
    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ WorkQueue.getIntValue())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // Nothing is logged once the fragment is detached or has no view or activity.
                if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                    short prefixKey = (short) (KeyTable.getIntValue() ^ 0xe18);
                    int prefixSeed = KeyTable.getIntValue();
                    String prefix = AppUtils2.decodeWithKey("", prefixKey, (short) (~22959 & prefixSeed | ~prefixSeed & 0x59af));
                    String message = new StringBuilder(prefix).append(apiResponse.message).toString();
                    int shiftSeed = RandomGenerator.getIntValue();
                    short shift = (short) ((shiftSeed | 0xffffe7a6) & (~shiftSeed | ~-6234));
                    int stepSeed = RandomGenerator.getIntValue();
                    short step = (short) (~-28851 & stepSeed | ~stepSeed & ~0x70b2);
                    int[] tagDecoded = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // The modulo wraps the table index, so the lookup stays in bounds for any
                        // input length.
                        short tableValue = ShortTable.values[tagIndex % ShortTable.values.length];
                        int doubledShift = shift + shift;
                        int scaledIndex = tagIndex * step;
                        // Because + binds tighter than ^, mixed is tableValue XOR (2*shift +
                        // tagIndex*step), since (a & b) + (a | b) equals a + b. For example, shift
                        // 3, step 5 and tagIndex 2 give 6 + 10 = 16.
                        int mixed = tableValue ^ (doubledShift & scaledIndex) + (doubledShift | scaledIndex);
                        // By the same identity, this adds mixed to the measured code point before
                        // transform.
                        tagDecoded[tagIndex] = codec.transform((mixed & measured) + (mixed | measured));
                        // Again (a & 1) + (a | 1) equals a + 1, so the index moves forward by one.
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    ErrorLogger.printTrace(new String(tagDecoded, 0, tagIndex), message);
                }
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                short nullResultKey = (short) (SecureSeed.randomInt() ^ 0xde3);
                int[] nullResultDecoded = new int["".length()];
                CodePointIterator nullResultIterator = new CodePointIterator("");
                int nullResultIndex = 0;
                while (nullResultIterator.hasNext()) {
                    int codePoint = nullResultIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // (k | i) & (~k | ~i) is k XOR i, so each code point is lowered by the key XOR
                    // its position.
                    nullResultDecoded[nullResultIndex] = codec.transform(codec.measure(codePoint) - ((nullResultKey | nullResultIndex) & (~nullResultKey | ~nullResultIndex)));
                    int carry = 1;
                    // Adds 1 to the index without using +: XOR gives the partial sum and the
                    // shifted AND carries, until no carry remains. For example, index 3 gives sum
                    // 2 with carry 2, then sum 0 with carry 4, then 4.
                    while (carry != 0) {
                        int sum = nullResultIndex ^ carry;
                        carry = (nullResultIndex & carry) << 1;
                        nullResultIndex = sum;
                    }
                }
                // This prefix is built before the attach check but is used only when a successful
                // parse has a null result.
                String nullResultPrefix = new String(nullResultDecoded, 0, nullResultIndex);
                ProgressDialogs.hideProgress();
                if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                    boolean success = apiResponse.success;
                    short tagKey = (short) (RandomGenerator.getIntValue() ^ 0xffffda0e);
                    int tagSeed = RandomGenerator.getIntValue();
                    // One tag serves every log line in this branch.
                    String tag = ReflectionHelper.decodeString("", tagKey,
                            (short) ((tagSeed | 0xffffd1cb) & (~tagSeed | ~-11829)));
                    int failureSeed = KeyTable.getIntValue();
                    // (s | k) & (~s | ~k) is s XOR k, and 0x3ce9 equals 15593, so the key is the
                    // seed XOR 15593.
                    short failureKey = (short) ((failureSeed | 0x3ce9) & (~failureSeed | ~15593));
                    int[] failureDecoded = new int["".length()];
                    CodePointIterator failureIterator = new CodePointIterator("");
                    int failureIndex = 0;
                    while (failureIterator.hasNext()) {
                        int codePoint = failureIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        short tableValue = ShortTable.values[failureIndex % ShortTable.values.length];
                        int key = failureKey + failureIndex;
                        // Each code point is lowered by the table value XOR (failureKey +
                        // position).
                        failureDecoded[failureIndex] = codec.transform(measured - ((tableValue | key) & (~tableValue | ~key)));
                        failureIndex++;
                    }
                    // failurePrefix is used in two places: when the outer response is unsuccessful
                    // and when the parsed body reports failure.
                    String failurePrefix = new String(failureDecoded, 0, failureIndex);
                    if (success) {
                        StringBuilder builder = null;
                        Exception error = null;
                        try {
                            // Gson returns null for a null body. Malformed JSON throws, and the
                            // catch below records that exception.
                            PaymentApiResponse paymentApiResponse = new GsonBuilder().create().fromJson(apiResponse.body, PaymentApiResponse.class);
                            // A null parse or a failed isSuccess logs the outer message. The toast
                            // appears only when the parsed message is non-null.
                            if (paymentApiResponse == null || !paymentApiResponse.isSuccess()) {
                                ErrorLogger.printTrace(tag, new StringBuilder(failurePrefix).append(apiResponse.message).toString());
                                if (paymentApiResponse != null && paymentApiResponse.message != null) {
                                    // 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(this.fragment.getActivity(), new StringBuilder("").append(paymentApiResponse.message).toString(), 0).show();
                                }
                            } else {
                                CertificateInfo3 certificate = paymentApiResponse.result;
                                if (certificate != null) {
                                    ArrayList<String> passwordList = ActivityUtils.buildPasswordList(certificate.easyPaymentCertificateSeq, certificate.cdata);
                                    // The list needs at least 10 entries. A shorter list, a null
                                    // list or a null sequence falls through to refreshState
                                    // without any log line.
                                    if (passwordList != null && passwordList.size() >= 10) {
                                        this.fragment.certificateSeq = certificate.easyPaymentCertificateSeq;
                                        if (this.fragment.certificateSeq != null) {
                                            PasswordFragment.showView(this.fragment, PasswordFragment.ViewType.OLD_PWD);
                                            PasswordFragment.setPasswordList(this.fragment, passwordList);
                                            // This early return is the only attached path that
                                            // skips refreshState, leaving the state that showView
                                            // and setPasswordList set.
                                            return null;
                                        }
                                    }
                                } else {
                                    // Built only when the result is null. A suffix is appended
                                    // below and the whole line is logged.
                                    builder = new StringBuilder(nullResultPrefix).append(paymentApiResponse.message);
                                }
                            }
                        } catch (Exception e) {
                            error = e;
                        }
                        if (builder != null) {
                            short suffixKey = (short) (SecureSeed.randomInt() ^ 0x4c33);
                            short suffixOffset = (short) (SecureSeed.randomInt() ^ 0x4a47);
                            int[] suffixDecoded = new int["".length()];
                            CodePointIterator suffixIterator = new CodePointIterator("");
                            int suffixIndex = 0;
                            while (suffixIterator.hasNext()) {
                                int codePoint = suffixIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measured = codec.measure(codePoint);
                                // sum starts as suffixKey + suffixIndex. The inner loop then adds
                                // measured to it by XOR and carry, and suffixOffset is subtracted
                                // afterwards.
                                int sum = (suffixKey & suffixIndex) + (suffixKey | suffixIndex);
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                suffixDecoded[suffixIndex] = codec.transform(sum - suffixOffset);
                                suffixIndex++;
                            }
                            String suffix = new String(suffixDecoded, 0, suffixIndex);
                            try {
                                ErrorLogger.printTrace(tag, builder.append(suffix).toString());
                            } catch (Exception e) {
                                // A failure while logging replaces any earlier error, so the error
                                // branch logs the later one.
                                error = e;
                            }
                        }
                        if (error != null) {
                            short errorKey = (short) (DecodeSeed.getIntValue() ^ 0x5b9f);
                            int[] errorDecoded = new int["".length()];
                            CodePointIterator errorIterator = new CodePointIterator("");
                            int errorIndex = 0;
                            while (errorIterator.hasNext()) {
                                int codePoint = errorIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                // Each code point is lowered by errorKey + its position, using the
                                // (a & b) + (a | b) sum.
                                errorDecoded[errorIndex] = codec.transform(codec.measure(codePoint) - ((errorKey & errorIndex) + (errorKey | errorIndex)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = errorIndex ^ carry;
                                    carry = (errorIndex & carry) << 1;
                                    errorIndex = sum;
                                }
                            }
                            String errorPrefix = new String(errorDecoded, 0, errorIndex);
                            // A null exception message is appended as the text "null".
                            ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(error.getMessage()).toString());
                        }
                    } else {
                        // An unsuccessful outer response is logged without parsing the body.
                        ErrorLogger.printTrace(tag, new StringBuilder(failurePrefix).append(apiResponse.message).toString());
                    }
                    // Runs on every attached path except the early return after the password list
                    // is set.
                    this.fragment.refreshState();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public PasswordCheckPresenter(PasswordFragment passwordFragment) {
        this.fragment = passwordFragment;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        dispatch(473071, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatch(509462, apiResponse);
    }

    @Override
    public Object invokeMethod(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
