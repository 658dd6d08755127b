/*
 * Reacts to the buttons of the capture-result confirmation dialog shown by the camera preview
 * result activity. Both button callbacks and dispatch feed a fixed code into one switch. One case
 * calls CameraPreviewResultActivity.launch with code 777 and no Intent, then finishes the
 * activity. The other acts only after the activity's input check passes: it packs the recognized
 * image bytes and the entered fields into an Intent, passes it to launch with -1, and finishes.
 * The Intent action and every extra key are produced at runtime, either by seeded per-character
 * shifts or by decoder helpers.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;

import com.milevo.payapp.menu.camera.CameraPreviewResultActivity;
import com.milevo.payapp.menu.camera.IdCameraMaskingType;

import java.io.ByteArrayOutputStream;

/**
 * 촬영 결과 확인 다이얼로그 리스너
 */
public class CameraResultDialogListener implements DialogButtonListener {
    /**
     * Activity whose fields supply every Intent extra and which is finished after either handled
     * case.
     */
    public final CameraPreviewResultActivity activity;

    public CameraResultDialogListener(CameraPreviewResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Reduces the code modulo a value mixed from a constant and SimpleRandom.quickInt(), then
     * picks a case; an unmatched result returns null with no side effects.
     */
    private Object handleDialogButton(int arg, Object... params) {
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x1EC5:
                // Passes code 777 and a null Intent to launch, then finishes the current activity.
                CameraPreviewResultActivity.launch(this.activity, 777, null);
                this.activity.finish();
                return null;
            case 0x1EC7:
                // Nothing is packaged or finished unless the activity's input validation passes; a
                // failed check returns null and leaves the screen open.
                if (CameraPreviewResultActivity.validateInputs(this.activity)) {
                    CameraPreviewResultActivity resultActivity = this.activity;

                    // The key is quickInt() XOR a fixed constant, truncated to 16 bits; each code
                    // point of the source text is shifted down by its index XOR this key to build
                    // the Intent action.
                    short actionKey = (short) (SimpleRandom.quickInt() ^ 0xffffe02c);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The form (~i & k | ~k & i) equals i XOR k, so index 3 with key 5
                        // subtracts 6.
                        actionCodes[actionLength] = codec.fromValue(codec.toValue(codePoint) - (~actionLength & actionKey | ~actionKey & actionLength));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    Intent intent = new Intent(action);

                    // The image bytes stay null, and are still put as an extra, unless a
                    // recognition result exists and its getRetValue() equals the fixed code tested
                    // below.
                    byte[] result = null;
                    if (resultActivity.recognizeResult == null || resultActivity.recognizeResult.getRetValue() != 353637664) {
                        result = null;
                    } else {
                        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                        Object[] logArgs = {resultActivity.maskingType};
                        int offsetSeed = OffsetSeed.value();
                        // The tag key equals the seed XOR 0x1e38, because (s | C) & (~s | ~C) is a
                        // bitwise XOR.
                        String logTag = TwoKeyDecoder.decode("", (short) ((offsetSeed | 0x1e38) & (~offsetSeed | ~7736)),
                                (short) (OffsetSeed.value() ^ 0x2a49));
                        int shiftSeed = ShiftSeed.value();
                        // Same XOR form: formatKey is the seed XOR 0x4c82 (19586), truncated to a
                        // short.
                        short formatKey = (short) ((shiftSeed | 0x4c82) & (~shiftSeed | ~19586));
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatLength = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each character's shift is a KeyTable entry, cycled by index modulo
                            // the table length, XORed with (key & i) + (key | i), which equals key
                            // + i; + binds tighter than ^.
                            formatCodes[formatLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[formatLength % KeyTable.values.length] ^ (formatKey & formatLength) + (formatKey | formatLength)));
                            // (n & 1) + (n | 1) always equals n + 1: for 4 it is 0 + 5, and for 5
                            // it is 1 + 5.
                            formatLength = (formatLength & 1) + (formatLength | 1);
                        }
                        // Logs the masking type as a warning through ErrorLogger before
                        // compressing.
                        ErrorLogger.warnf(logTag, new String(formatCodes, 0, formatLength), logArgs);
                        // DEFAULT masking sends the captured bitmap at JPEG quality 70; any other
                        // type sends the masked image scaled to exactly 480 by 300 pixels, without
                        // filtering, at quality 90.
                        if (resultActivity.maskingType == IdCameraMaskingType.DEFAULT) {
                            resultActivity.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bOut);
                        } else {
                            Bitmap.createScaledBitmap(resultActivity.maskedResultImage, 480, 300, false).compress(Bitmap.CompressFormat.JPEG, 90, bOut);
                        }
                        result = bOut.toByteArray();
                    }

                    int imageSeed = MaskSeed.value();
                    // imageKeyBase is the seed XOR the constant by the same identity;
                    // imageKeyShift comes from a second seed read and is subtracted after the
                    // addition below.
                    short imageKeyBase = (short) ((imageSeed | 0xffff9494) & (~imageSeed | ~-27500));
                    short imageKeyShift = (short) (MaskSeed.value() ^ 0xffffdf9c);
                    int[] imageKeyCodes = new int["".length()];
                    CodePointIterator imageKeyIterator = new CodePointIterator("");
                    int imageKeyLength = 0;
                    while (imageKeyIterator.hasNext()) {
                        int codePoint = imageKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Starts from base + index through the (a & b) + (a | b) identity. The
                        // inner loop then adds the code point's value, using XOR for the
                        // carry-free sum and AND shifted left for the carries; for example, 5 + 3
                        // steps through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                        int sum = (imageKeyBase & imageKeyLength) + (imageKeyBase | imageKeyLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        imageKeyCodes[imageKeyLength] = codec.fromValue(sum - imageKeyShift);
                        imageKeyLength = (imageKeyLength & 1) + (imageKeyLength | 1);
                    }
                    intent.putExtra(new String(imageKeyCodes, 0, imageKeyLength), result);

                    String name = resultActivity.nameItem.getValue();
                    int nameSeed = PivotSeed.value();
                    // The name key comes from OneKeyDecoder with one short key, the bitwise
                    // complement of the seed XOR 0x24b, since ~-588 is 587, which is 0x24b.
                    intent.putExtra(OneKeyDecoder.decode("", (short) (~-588 & nameSeed | ~nameSeed & ~0x24b)), name);

                    int rrnSeed = BaseSeed.value();
                    // rrnKeyBase is the seed XOR 0x693a (26938).
                    short rrnKeyBase = (short) ((rrnSeed | 0x693a) & (~rrnSeed | ~26938));
                    int[] rrnKeyCodes = new int["".length()];
                    CodePointIterator rrnKeyIterator = new CodePointIterator("");
                    int rrnKeyLength = 0;
                    while (rrnKeyIterator.hasNext()) {
                        int codePoint = rrnKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // (b & b) + (b | b) + b is 3 * b, and the loop then adds the index, so
                        // each code point drops by 3 * base + index; with base 2 at index 1 it
                        // drops by 7.
                        int sum = (rrnKeyBase & rrnKeyBase) + (rrnKeyBase | rrnKeyBase) + rrnKeyBase;
                        int carry = rrnKeyLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        rrnKeyCodes[rrnKeyLength] = codec.fromValue(value - sum);
                        rrnKeyLength = (rrnKeyLength & 1) + (rrnKeyLength | 1);
                    }
                    // Puts the activity's encryptedRrn field as it stands.
                    intent.putExtra(new String(rrnKeyCodes, 0, rrnKeyLength), resultActivity.encryptedRrn);

                    String date = resultActivity.dateItem.getValue();
                    int dateSeed = BaseSeed.value();
                    // dateKeyBase is the seed XOR 0x6c94 (27796); each code point then rises by 2
                    // * base + index.
                    short dateKeyBase = (short) (~27796 & dateSeed | ~dateSeed & 0x6c94);
                    int[] dateKeyCodes = new int["".length()];
                    CodePointIterator dateKeyIterator = new CodePointIterator("");
                    int dateKeyLength = 0;
                    while (dateKeyIterator.hasNext()) {
                        int codePoint = dateKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        dateKeyCodes[dateKeyLength] = codec.fromValue((dateKeyBase & dateKeyBase) + (dateKeyBase | dateKeyBase) + dateKeyLength + codec.toValue(codePoint));
                        dateKeyLength = (dateKeyLength & 1) + (dateKeyLength | 1);
                    }
                    intent.putExtra(new String(dateKeyCodes, 0, dateKeyLength), date);

                    // getVisibility() == 0 tests for View.VISIBLE, so the flag is true only when
                    // the drive-number row is shown.
                    boolean driveNumberVisible = resultActivity.driveNumberItem.getVisibility() == 0;
                    int visibleSeedFirst = OffsetSeed.value();
                    int visibleSeedSecond = OffsetSeed.value();
                    // Both keys use the ~C & s | ~s & C form, which is s XOR C, and each comes
                    // from its own seed read.
                    intent.putExtra(MixedDecoder.decodePair("", (short) (~12223 & visibleSeedFirst | ~visibleSeedFirst & 0x2fbf),
                            (short) (~16176 & visibleSeedSecond | ~visibleSeedSecond & 0x3f30)), driveNumberVisible);

                    String driveNumber = resultActivity.driveNumberItem.getValue();
                    int driveSeedFirst = ShiftSeed.value();
                    // Two seed reads give base = seed XOR 0x36 and shift = seed XOR 0x517; each
                    // code point falls by base + index + shift.
                    short driveKeyBase = (short) (~54 & driveSeedFirst | ~driveSeedFirst & 0x36);
                    int driveSeedSecond = ShiftSeed.value();
                    short driveKeyShift = (short) (~1303 & driveSeedSecond | ~driveSeedSecond & 0x517);
                    int[] driveKeyCodes = new int["".length()];
                    CodePointIterator driveKeyIterator = new CodePointIterator("");
                    int driveKeyLength = 0;
                    while (driveKeyIterator.hasNext()) {
                        int codePoint = driveKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        driveKeyCodes[driveKeyLength] = codec.fromValue(codec.toValue(codePoint) - (driveKeyBase + driveKeyLength) - driveKeyShift);
                        driveKeyLength++;
                    }
                    intent.putExtra(new String(driveKeyCodes, 0, driveKeyLength), driveNumber);

                    int officeSeed = BaseSeed.value();
                    // The office key comes from KeyedTextDecoder with the seed XOR 0x5570 (21872).
                    intent.putExtra(KeyedTextDecoder.decode("",
                            (short) (~21872 & officeSeed | ~officeSeed & 0x5570)), resultActivity.issueOffice);

                    short extraKeyBase = (short) (ShiftSeed.value() ^ 0x1e1c);
                    int[] extraKeyCodes = new int["".length()];
                    CodePointIterator extraKeyIterator = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int codePoint = extraKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[extraKeyLength % KeyTable.values.length];
                        // The first loop adds the base to itself and the second adds the index, so
                        // the table entry is XORed with 2 * base + index, and that result is added
                        // to the code point.
                        int sum = extraKeyBase;
                        int carry = extraKeyBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = extraKeyLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        extraKeyCodes[extraKeyLength] = codec.fromValue((tableKey ^ sum) + value);
                        extraKeyLength = (extraKeyLength & 1) + (extraKeyLength | 1);
                    }
                    intent.putExtra(new String(extraKeyCodes, 0, extraKeyLength), resultActivity.extraValue);

                    // The inflow type goes under a MixedDecoder key built from a single seed XOR.
                    intent.putExtra(MixedDecoder.decodeSingle("",
                            (short) (PivotSeed.value() ^ 0xffffd5dd)), resultActivity.inflowType);

                    String jobCode = resultActivity.jobInput.item.getCodeName();
                    // The job and goal extras use getCodeName() of the items held by jobInput and
                    // goalInput.
                    intent.putExtra(KeyedTextDecoder.decodeString("", (short) (BaseSeed.value() ^ 0x3297)), jobCode);

                    String goalCode = resultActivity.goalInput.item.getCodeName();
                    int goalSeed = SaltSeed.value();
                    // goalKeyBase is the seed XOR 0x42d2, which is 17106.
                    short goalKeyBase = (short) ((goalSeed | 0x42d2) & (~goalSeed | ~17106));
                    int[] goalKeyCodes = new int["".length()];
                    CodePointIterator goalKeyIterator = new CodePointIterator("");
                    int goalKeyLength = 0;
                    while (goalKeyIterator.hasNext()) {
                        int codePoint = goalKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Three add loops build 3 * base + index, and (sum & value) + (sum |
                        // value) adds that to the code point; here the index steps with a plain
                        // ++.
                        int sum = goalKeyBase;
                        int carry = goalKeyBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int secondCarry = goalKeyBase;
                        while (secondCarry != 0) {
                            int partial = sum ^ secondCarry;
                            secondCarry = (sum & secondCarry) << 1;
                            sum = partial;
                        }
                        int indexCarry = goalKeyLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        goalKeyCodes[goalKeyLength] = codec.fromValue((sum & value) + (sum | value));
                        goalKeyLength++;
                    }
                    intent.putExtra(new String(goalKeyCodes, 0, goalKeyLength), goalCode);

                    // The Intent is passed to launch with -1 only after every extra is set, and
                    // then the activity finishes.
                    CameraPreviewResultActivity.launch(resultActivity, -1, intent);
                    resultActivity.finish();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        // Each button passes its own fixed code; which case it lands on is set by the divisor in
        // handleDialogButton.
        handleDialogButton(978277);
    }

    @Override
    public void onClickPositiveButton() {
        handleDialogButton(602249);
    }

    @Override
    public Object dispatch(int arg, Object... params) {
        // External entry that forwards any code and arguments to the same switch.
        return handleDialogButton(arg, params);
    }
}
