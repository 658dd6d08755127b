/*
 * Button listener for the phone certification info dialog. One case reports a cancel through
 * CertiResults and finishes the activity. The other decodes a charset name, two values and a URL
 * format, then fills the format with the activity's description and the two URL-encoded values. It
 * starts an asynchronous login with that URL and a PhoneCertiCallback; if building the URL fails,
 * a decoded tag and message are logged with the exception. Both button callbacks and dispatch use
 * the same switch, so which case a button reaches depends on the reduced code.
 */
package app.ui;

import com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity;
import com.milevo.payapp.toast.logger.Log2;

import java.net.URLEncoder;

public class PhoneCertiDialogListener implements DialogButtonListener2 {

    public final AuthPhoneCertiInfoActivity activity;

    public PhoneCertiDialogListener(AuthPhoneCertiInfoActivity activity) {
        this.activity = activity;
    }

    private Object handleButton(int action, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 7877:
                CertiResults.PhoneCertiResultType.sendCancel();
                activity.finish();
                return null;
            case 7879: {
                // each string below is decoded from an obfuscated literal
                int charsetSeed = ShiftKey.get();
                // The shift is the seed XOR 0x7af3. Each code below is lowered by three times this
                // shift plus the character's index.
                short charsetShift = (short) (~31475 & charsetSeed | ~charsetSeed & 0x7af3);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // (a & a) + (a | a) equals 2a, and the next line adds the shift again for 3a.
                    // For shift 4 and index 1, a code drops by 13.
                    int doubled = (charsetShift & charsetShift) + (charsetShift | charsetShift);
                    int offset = (doubled & charsetShift) + (doubled | charsetShift);
                    keyCodes[keyLength] = codec.fromCode(code - ((offset & keyLength) + (offset | keyLength)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = keyLength ^ carry;
                        carry = (keyLength & carry) << 1;
                        keyLength = sum;
                    }
                }
                String key = new String(keyCodes, 0, keyLength);
                // This shift comes from DispatchKey XOR 0xffffd528, truncated to a short, so this
                // string depends on a different key than the charset name.
                short value1Shift = (short) (DispatchKey.get() ^ 0xffffd528);
                int[] value1Codes = new int["".length()];
                CodePointReader value1Reader = new CodePointReader("");
                int value1Length = 0;
                while (value1Reader.hasNext()) {
                    int codePoint = value1Reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // The offset is twice the shift plus the index. The loop below adds the
                    // character code to it bit by bit, so the result is code + 2 * shift + index.
                    int offset = (value1Shift & value1Shift) + (value1Shift | value1Shift) + value1Length;
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    value1Codes[value1Length] = codec.fromCode(offset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = value1Length ^ carry;
                        carry = (value1Length & carry) << 1;
                        value1Length = sum;
                    }
                }
                String value1 = new String(value1Codes, 0, value1Length);
                int value2Seed = ShiftKey.get();
                // The base and the step each come from a separate ShiftKey read, XORed with 0x2bc0
                // and 0x5b28 respectively.
                short value2Base = (short) (~11200 & value2Seed | ~value2Seed & 0x2bc0);
                int value2StepSeed = ShiftKey.get();
                short value2Step = (short) ((value2StepSeed | 0x5b28) & (~value2StepSeed | ~23336));
                int[] value2Codes = new int["".length()];
                CodePointReader value2Reader = new CodePointReader("");
                int value2Length = 0;
                while (value2Reader.hasNext()) {
                    int codePoint = value2Reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int scaled = value2Length * value2Step;
                    // Subtracts the index times the step, XORed with the base. At index 0 only the
                    // base is subtracted; at index 3 with step 2, the amount is 6 XOR base.
                    value2Codes[value2Length] = codec.fromCode(code - ((scaled | value2Base) & (~scaled | ~value2Base)));
                    value2Length++;
                }
                String value2 = new String(value2Codes, 0, value2Length);
                short formatBase = (short) (ShiftKey.get() ^ 0xffff871d);
                int formatSeed = ShiftKey.get();
                // ~-2327 is 0x916, so this sets the bits where the seed agrees with 0x916 and
                // clears the rest, giving the complement of seed XOR 0x916.
                short formatOffset = (short) (~-2327 & formatSeed | ~formatSeed & ~0x916);
                int[] formatCodes = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatLength = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code drops by the base plus its index, and then by the offset.
                    formatCodes[formatLength] = codec.fromCode(codec.toCode(codePoint) - (formatBase + formatLength) - formatOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = formatLength ^ carry;
                        carry = (formatLength & carry) << 1;
                        formatLength = sum;
                    }
                }
                String urlFormat = new String(formatCodes, 0, formatLength);
                try {
                    // key is the charset name for URLEncoder.encode, and an unsupported name
                    // throws UnsupportedEncodingException. A format whose conversions do not match
                    // these three arguments throws from String.format. Both cases land in the
                    // catch below.
                    String url = String.format(
                            urlFormat,
                            activity.description,
                            URLEncoder.encode(value1, key),
                            URLEncoder.encode(value2, key)
                    );
                    // Reached only when formatting and both encodings succeed.
                    LoginBridge.startLoginAsync(url, false, false, new PhoneCertiCallback(activity));
                } catch (Exception e) {
                    int tagSeed = TagKey.get();
                    // The tag shift is the seed XOR 0x32d1. Each code is raised by that shift XOR
                    // the character's index.
                    short tagShift = (short) (~13009 & tagSeed | ~tagSeed & 0x32d1);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int mixed = (tagShift | tagLength) & (~tagShift | ~tagLength);
                        tagCodes[tagLength] = codec.fromCode((mixed & code) + (mixed | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = sum;
                        }
                    }
                    String LOG_TAG = new String(tagCodes, 0, tagLength);
                    short lineShift = (short) (ShiftKey.get() ^ 0x1e63);
                    int[] lineCodes = new int["".length()];
                    CodePointReader lineReader = new CodePointReader("");
                    int lineLength = 0;
                    while (lineReader.hasNext()) {
                        int codePoint = lineReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // ShiftTable is read cyclically: the position modulo the table length
                        // picks the entry, so positions past the end wrap to the start.
                        short tableShift = ShiftTable.values[lineLength % ShiftTable.values.length];
                        // Together with the loop below, this adds lineShift to itself, giving
                        // twice the shift.
                        int doubled = lineShift;
                        int addend = lineShift;
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        // + binds tighter than ^, so the table entry is XORed with (2 * lineShift
                        // + index). The loop below then adds the character code to that result.
                        int shifted = tableShift ^ (doubled & lineLength) + (doubled | lineLength);
                        while (code != 0) {
                            int sum = shifted ^ code;
                            code = (shifted & code) << 1;
                            shifted = sum;
                        }
                        lineCodes[lineLength] = codec.fromCode(shifted);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = lineLength ^ carry;
                            carry = (lineLength & carry) << 1;
                            lineLength = sum;
                        }
                    }
                    String line2 = new String(lineCodes, 0, lineLength);
                    // Logs the decoded tag and message with the caught exception. No login is
                    // started on this path.
                    Log2.e.printSend(
                            LOG_TAG,
                            line2,
                            e
                    );
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handleButton(893367);
    }

    @Override
    public void onClickPositiveButton() {
        handleButton(141309);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleButton(action, args);
    }
}
