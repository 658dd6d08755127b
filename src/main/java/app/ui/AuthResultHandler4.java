/*
 * Handles the two end points of an API call made from a PasswordFragment. Both cases first hide
 * the progress dialog, then act only while the fragment is attached and still has a view and an
 * activity. One case logs a decoded prefix joined to the response message. The other parses the
 * response body with Gson; when the parsed result carries an easy-payment certificate sequence, it
 * stores that on the fragment and passes the certification URL and type to
 * PasswordFragment.verifyAndNavigate. Failures are logged under a decoded tag, and an unsuccessful
 * parse result is also shown as a toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;

public class AuthResultHandler4 extends BaseEventHandler {
    /**
     * Fragment whose state is checked and updated; the caller sees easyPaymentCertificateSeq once
     * it is set here.
     */
    public final PasswordFragment fragment;

    public AuthResultHandler4(PasswordFragment passwordFragment) {
        super();
        this.fragment = passwordFragment;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 wqpcRequestObjectOK = (ApiResponse27) args[0];
                    // Hidden before the attachment check, so the dialog is dismissed even when the
                    // fragment is already gone.
                    ProgressDialogs.hideProgress();
                    // The response can arrive after the user has left the screen, and touching the
                    // view or activity of a detached fragment would fail, so nothing else runs
                    // then.
                    if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                        int seed = RegisterBank.computeIntHash();
                        // (seed | 0xf83) & (~seed | ~0xf83) equals seed XOR 0xf83, cut to 16 bits.
                        short key = (short) ((seed | 0xf83) & (~seed | ~3971));
                        // decode an obfuscated string one code point at a time
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int charCode = codec.toCode(ch);
                            int sum = key;
                            int carry = key;
                            // Adds key to itself using XOR for the bits and a shifted AND for the
                            // carries, so sum ends as 2 * key; e.g. key 3: (3,3) gives (0,6), then
                            // (6,0), so sum is 6.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            // offset becomes 3 * key, and the loop below adds the position; with
                            // key 3 at position 2 it is 9 + 2 = 11, which is then subtracted from
                            // the code point.
                            int offset = sum + key;
                            int addend = length;
                            while (addend != 0) {
                                int next = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = next;
                            }
                            codes[length] = codec.fromCode(charCode - offset);
                            length++;
                        }
                        String prefix = new String(codes, 0, length);
                        String message = new StringBuilder(prefix).append(wqpcRequestObjectOK.message).toString();
                        int tagSeed = IntSeedSource.value();
                        // The mask and the constant are the same value, so this is tagSeed XOR
                        // 0x775.
                        short tagKey = (short) (~1909 & tagSeed | ~tagSeed & 0x775);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int ch = tagReader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int charCode = codec.toCode(ch);
                            // Equals 2 * tagKey + tagLength, since (a & a) + (a | a) is a + a.
                            int offset = (tagKey & tagKey) + (tagKey | tagKey) + tagLength;
                            // (offset & c) + (offset | c) is offset + c, so each code point is
                            // shifted up by the offset.
                            tagCodes[tagLength] = codec.fromCode((offset & charCode) + (offset | charCode));
                            // (n & 1) + (n | 1) equals n + 1; e.g. n = 2 gives 0 + 3 = 3.
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        ErrorLogger.printTrace(new String(tagCodes, 0, tagLength), message);
                    }
                    break;
                }
            case 2:
                {
                    ApiResponse27 wqpcRequestObjectOK = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                        // The body is parsed only when the call succeeded; otherwise the failure
                        // prefix and message are logged at the end.
                        boolean success = wqpcRequestObjectOK.success;
                        int seed = IntKeySource.value();
                        short key = (short) (~23215 & seed | ~seed & 0x5aaf);
                        int stepSeed = IntKeySource.value();
                        short stepKey = (short) ((stepSeed | 0x3ab4) & (~stepSeed | ~15028));
                        // decode the log tag
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            // The shift is (length * stepKey) XOR key, because multiplication
                            // binds tighter than XOR; e.g. position 0 uses key alone.
                            codes[length] = codec.fromCode(codec.toCode(ch) - (length * stepKey ^ key));
                            length = (length & 1) + (length | 1);
                        }
                        String tag = new String(codes, 0, length);
                        int maskSeed = IntMaskSource.value();
                        int maskSeed2 = IntMaskSource.value();
                        // Decoded once here because both the unsuccessful-parse branch and the
                        // call-failure path put it in front of the message.
                        String failPrefix = KeyedTextDecoder.decode("",
                                (short) (~-20195 & maskSeed | ~maskSeed & ~0x4ee2), (short) (~-28255 & maskSeed2 | ~maskSeed2 & ~0x6e5e));
                        if (success) {
                            Exception error;
                            // Normal exits leave the whole switch with a plain break. Exceptions
                            // jump past this block with break handled and reach the error logging
                            // below.
                            handled: {
                                try {
                                    ApiResponse44 checkDigital = new GsonBuilder().create().fromJson(wqpcRequestObjectOK.body, ApiResponse44.class);
                                    // A null parse result is treated like one whose isSuccess() is
                                    // false: it is logged and shown as a short toast, then the
                                    // switch is left.
                                    if (checkDigital == null || !checkDigital.isSuccess()) {
                                        ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(wqpcRequestObjectOK.message).toString());
                                        Toast.makeText(this.fragment.getActivity(), "" + wqpcRequestObjectOK.message, 0).show();
                                        break;
                                    }
                                    CertificationInfo2 certiInfo = checkDigital.result;
                                    // With a result present, the case ends here whether or not a
                                    // sequence exists. Navigation happens only with a non-null
                                    // sequence, and the sequence is stored first so the fragment
                                    // holds it when verifyAndNavigate runs.
                                    if (certiInfo != null) {
                                        String certificateSeq = certiInfo.easyPaymentCertificateSeq;
                                        if (certificateSeq != null) {
                                            this.fragment.easyPaymentCertificateSeq = certificateSeq;
                                            PasswordFragment.verifyAndNavigate(this.fragment, certiInfo.memberCertificationUrl, certiInfo.memberCertificationType);
                                        }
                                        break;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break handled;
                                }
                                // Reached only when parsing succeeded but result was null; a
                                // decoded message is logged.
                                int emptySeed = IntMaskSource.value();
                                short emptyKey = (short) (~-5244 & emptySeed | ~emptySeed & ~0x147b);
                                int[] emptyCodes = new int[""
                                        .length()];
                                CodePointReader emptyReader = new CodePointReader("");
                                int emptyLength = 0;
                                while (emptyReader.hasNext()) {
                                    int ch = emptyReader.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int charCode = codec.toCode(ch);
                                    // Each code point is shifted up by key XOR position.
                                    int offset = emptyKey ^ emptyLength;
                                    emptyCodes[emptyLength] = codec.fromCode((offset & charCode) + (offset | charCode));
                                    emptyLength = (emptyLength & 1) + (emptyLength | 1);
                                }
                                String emptyResultMessage = new String(emptyCodes, 0, emptyLength);
                                // If logging throws, that exception is taken to the error logging
                                // below.
                                try {
                                    ErrorLogger.printTrace(tag, emptyResultMessage);
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            // Shared exception path: logs a decoded prefix followed by the
                            // exception message.
                            int errorSeed = IntSeedSource.value();
                            short errorKey = (short) ((errorSeed | 0x4826) & (~errorSeed | ~18470));
                            int[] errorCodes = new int[""
                                    .length()];
                            CodePointReader errorReader = new CodePointReader("");
                            int errorLength = 0;
                            while (errorReader.hasNext()) {
                                int ch = errorReader.next();
                                GlyphCodec codec = GlyphCodec.of(ch);
                                int charCode = codec.toCode(ch);
                                // Cycles through XorKeyTable.values by position, so the table must
                                // not be empty.
                                short tableKey = XorKeyTable.values[errorLength % XorKeyTable.values.length];
                                int sum = errorKey;
                                int carry = errorKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int addend = errorLength;
                                while (addend != 0) {
                                    int next = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = next;
                                }
                                // (t | s) & (~t | ~s) is t XOR s. Here s is 2 * errorKey +
                                // position, so the shift is the table entry XOR that value.
                                errorCodes[errorLength] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + charCode);
                                errorLength = (errorLength & 1) + (errorLength | 1);
                            }
                            String errorPrefix = new String(errorCodes, 0, errorLength);
                            ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(error.getMessage()).toString());
                            break;
                        }
                        // Reached only when success is false.
                        ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(wqpcRequestObjectOK.message).toString());
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 wqpcRequestObjectOK) {
        handle(376031, wqpcRequestObjectOK);
    }

    @Override
    public void onEventEnd(ApiResponse27 wqpcRequestObjectOK) {
        handle(278992, wqpcRequestObjectOK);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
