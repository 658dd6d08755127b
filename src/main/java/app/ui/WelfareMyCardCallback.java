/*
 * Result callback for a card pause or restart request. Every outcome hides the progress dialog,
 * and success also shows an alert and refreshes the card state. The pauseMode flag, fixed at
 * construction, picks which pair of string resource ids is used. For each text, a class name and a
 * method name are rebuilt code point by code point from seed-derived keys. That method is then
 * called on the activity by reflection with the resource id, and its result becomes the dialog
 * title or message.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Spanned;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WelfareMyCardCallback implements ResultCallback {
    public final WelfareMyCardConfigureActivity activity;
    public final boolean pauseMode;

    public WelfareMyCardCallback(WelfareMyCardConfigureActivity activity, boolean pauseMode) {
        this.activity = activity;
        this.pauseMode = pauseMode;
    }

    @Override
    public void onFail() {
        // Failure and the action callbacks below only dismiss the progress dialog; only onSuccess
        // shows an alert and updates the card state.
        ProgressDialogs.hideProgress();
    }

    @Override
    public void onSuccess() {
        try {
            // The progress dialog is hidden before any reflective work, so it is already gone even
            // if that work throws.
            ProgressDialogs.hideProgress();
            // Class and method names are decoded at runtime, then the method is invoked on the activity.
            if (this.pauseMode) {
                WelfareMyCardConfigureActivity activity = this.activity;
                int titleId = R.string.physical_card_pause_title;
                int titleClassSeed = BetaSeed.value();
                // The pattern ~c & s | ~s & c equals s XOR c; for example, with s = 6 and c = 3
                // this gives 1 | 4 = 5, which is 6 ^ 3. The result is cut to 16 bits, so the key
                // keeps only the low half of the seed.
                short titleClassKey = (short) (~26136 & titleClassSeed | ~titleClassSeed & 0x6618);
                // The output array is sized to the source's char count, and the loop writes one
                // code per code point, so it never writes past the array.
                int[] titleClassCodes = new int["".length()];
                CodePointIterator titleClassChars = new CodePointIterator("");
                int titleClassLength = 0;
                while (titleClassChars.hasNext()) {
                    int codePoint = titleClassChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // (a & b) + (a | b) equals a + b; for a = 3 and b = 5 it gives 1 + 7 = 8. So
                    // the offset is the key plus the position, and the code below adds that offset
                    // to the value.
                    int offset = (titleClassKey & titleClassLength) + (titleClassKey | titleClassLength);
                    titleClassCodes[titleClassLength] = codec.fromValue((offset & value) + (offset | value));
                    int carry = 1;
                    // This loop adds 1 to the length without using +; for length 2, sum = 2 ^ 1 =
                    // 3 and carry = (2 & 1) << 1 = 0, so it stops at 3.
                    while (carry != 0) {
                        int sum = titleClassLength ^ carry;
                        carry = (titleClassLength & carry) << 1;
                        titleClassLength = sum;
                    }
                }
                // An unknown name throws ClassNotFoundException, which the catch below rethrows
                // unchanged.
                Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
                int titleNameSeed = GammaSeed.value();
                String titleMethodName = StringDecoder.decode("",
                        (short) ((titleNameSeed | 0xffffa27a) & (~titleNameSeed | ~-23942)));
                // The title text comes from a reflective call on the activity with the title
                // resource id; a non-String result would fail at the cast below.
                Object title = invokeIntMethod(titleClass, titleMethodName, activity, titleId);
                Spanned spannedTitle = SpanUtils.toSpanned((String) title);

                int messageId = R.string.physical_card_pause_message_2;
                short messageClassKey = (short) (DeltaSeed.value() ^ 0x5d7);
                int messageClassSeed = DeltaSeed.value();
                // This is again the seed XOR a constant, cut to 16 bits; it is added back to each
                // value after the shift is removed.
                short messageClassOffset = (short) ((messageClassSeed | 0x5602) & (~messageClassSeed | ~22018));
                int[] messageClassCodes = new int["".length()];
                CodePointIterator messageClassChars = new CodePointIterator("");
                int messageClassLength = 0;
                while (messageClassChars.hasNext()) {
                    int codePoint = messageClassChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = messageClassKey;
                    int addend = messageClassLength;
                    // This carry loop adds the position to the key, so shift is key + index.
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    // Each code is the source value minus (key + index) plus the offset, mapped
                    // back through the same codec that read it.
                    messageClassCodes[messageClassLength] = codec.fromValue(value - shift + messageClassOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = messageClassLength ^ carry;
                        carry = (messageClassLength & carry) << 1;
                        messageClassLength = sum;
                    }
                }
                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                int messageNameSeed = EpsilonSeed.value();
                // (s | c) & (~s | ~c) equals s XOR c; with s = 6 and c = 3 it gives 7 & ~2 = 5.
                // The step on the next line reads the seed a second time.
                short messageNameKey = (short) ((messageNameSeed | 0xffffe18d) & (~messageNameSeed | ~-7795));
                short messageNameStep = (short) (EpsilonSeed.value() ^ 0xfffff7fc);
                int[] messageNameCodes = new int["".length()];
                CodePointIterator messageNameChars = new CodePointIterator("");
                int messageNameLength = 0;
                while (messageNameChars.hasNext()) {
                    int codePoint = messageNameChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = messageNameLength * messageNameStep;
                    // mixed is the position times the step, XOR the key, and is then added to the
                    // value with the same (a & b) + (a | b) sum.
                    int mixed = (product | messageNameKey) & (~product | ~messageNameKey);
                    messageNameCodes[messageNameLength] = codec.fromValue((mixed & value) + (mixed | value));
                    // (n & 1) + (n | 1) is n + 1; for n = 4 it gives 0 + 5 = 5.
                    messageNameLength = (messageNameLength & 1) + (messageNameLength | 1);
                }
                Object message = invokeIntMethod(messageClass, new String(messageNameCodes, 0, messageNameLength),
                        activity, messageId);
                // Both branches show the same kind of dialog and pass false as the last argument;
                // only the resource ids and name rules differ.
                PaycoAlertDialog.showCancelable(activity, spannedTitle, (String) message, false);
            } else {
                WelfareMyCardConfigureActivity activity = this.activity;
                int titleId = R.string.physical_card_restart_title;
                int titleClassSeed = ZetaSeed.value();
                short titleClassKey = (short) ((titleClassSeed | 0xffffa8cb) & (~titleClassSeed | ~-22325));
                short titleClassStep = (short) (ZetaSeed.value() ^ 0xffffce2d);
                int[] titleClassCodes = new int["".length()];
                CodePointIterator titleClassChars = new CodePointIterator("");
                int titleClassLength = 0;
                while (titleClassChars.hasNext()) {
                    int codePoint = titleClassChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The shared key table is indexed by position modulo its length, so it repeats
                    // for sources longer than the table.
                    short tableKey = KeyTable.keys[titleClassLength % KeyTable.keys.length];
                    int shift = titleClassLength * titleClassStep;
                    int addend = titleClassKey;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    // Each code is the value minus (table entry XOR (index times step plus key)).
                    titleClassCodes[titleClassLength] = codec.fromValue(value - (tableKey ^ shift));
                    titleClassLength = (titleClassLength & 1) + (titleClassLength | 1);
                }
                Class<?> titleClass = Class.forName(new String(titleClassCodes, 0, titleClassLength));
                int titleNameSeed = GammaSeed.value();
                short titleNameKey = (short) (~-14920 & titleNameSeed | ~titleNameSeed & ~0x3a47);
                short titleNameStep = (short) (GammaSeed.value() ^ 0xffffc5bf);
                int[] titleNameCodes = new int["".length()];
                CodePointIterator titleNameChars = new CodePointIterator("");
                int titleNameLength = 0;
                while (titleNameChars.hasNext()) {
                    int codePoint = titleNameChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = KeyTable.keys[titleNameLength % KeyTable.keys.length];
                    // Adding the key to itself through the carry loop doubles it.
                    int doubled = titleNameKey;
                    int addend = titleNameKey;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    int product = titleNameLength * titleNameStep;
                    // Because + binds tighter than ^, this is tableKey ^ (doubled + product),
                    // using the same (a & b) + (a | b) sum.
                    int mixed = tableKey ^ (doubled & product) + (doubled | product);
                    // The carry loop adds value into mixed, so the code is the value plus the
                    // mixed key.
                    while (value != 0) {
                        int sum = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = sum;
                    }
                    titleNameCodes[titleNameLength] = codec.fromValue(mixed);
                    titleNameLength = (titleNameLength & 1) + (titleNameLength | 1);
                }
                Object title = invokeIntMethod(titleClass, new String(titleNameCodes, 0, titleNameLength),
                        activity, titleId);
                Spanned spannedTitle = SpanUtils.toSpanned((String) title);

                int messageId = R.string.physical_card_restart_message;
                int messageClassSeed = EtaSeed.value();
                short messageClassKey = (short) ((messageClassSeed | 0x151e) & (~messageClassSeed | ~5406));
                int[] messageClassCodes = new int["".length()];
                CodePointIterator messageClassChars = new CodePointIterator("");
                int messageClassLength = 0;
                while (messageClassChars.hasNext()) {
                    int codePoint = messageClassChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The subtracted term is index XOR key, written as ~a & b | ~b & a.
                    messageClassCodes[messageClassLength] = codec.fromValue(codec.toValue(codePoint)
                            - (~messageClassLength & messageClassKey | ~messageClassKey & messageClassLength));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = messageClassLength ^ carry;
                        carry = (messageClassLength & carry) << 1;
                        messageClassLength = sum;
                    }
                }
                Class<?> messageClass = Class.forName(new String(messageClassCodes, 0, messageClassLength));
                int messageNameSeed = AlphaSeed.value();
                short messageNameKey = (short) ((messageNameSeed | 0xfffff231) & (~messageNameSeed | ~-3535));
                int messageOffsetSeed = AlphaSeed.value();
                short messageNameOffset = (short) (~-21783 & messageOffsetSeed | ~messageOffsetSeed & ~0x5516);
                int[] messageNameCodes = new int["".length()];
                CodePointIterator messageNameChars = new CodePointIterator("");
                int messageNameLength = 0;
                while (messageNameChars.hasNext()) {
                    int codePoint = messageNameChars.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageNameCodes[messageNameLength] = codec.fromValue(
                            messageNameKey + messageNameLength + codec.toValue(codePoint) + messageNameOffset);
                    messageNameLength = (messageNameLength & 1) + (messageNameLength | 1);
                }
                Object message = invokeIntMethod(messageClass, new String(messageNameCodes, 0, messageNameLength),
                        activity, messageId);
                PaycoAlertDialog.showCancelable(activity, spannedTitle, (String) message, false);
            }
            // The card state is refreshed after either dialog, and only when nothing above has
            // thrown.
            WelfareMyCardConfigureActivity.updateCardState(this.activity);
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw in front of the call lets the compiler treat
            // this path as ending.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActionOne(String message) {
        ProgressDialogs.hideProgress();
    }

    @Override
    public void onActionTwo(String message) {
        ProgressDialogs.hideProgress();
    }

    @Override
    public void onActionWithCode(int actionId, String message) {
        ProgressDialogs.hideProgress();
    }

    // Invokes a method taking one int on the target, rethrowing what the method itself threw.
    private static Object invokeIntMethod(Class<?> owner, String name, Object target, int arg) throws Throwable {
        Method method = owner.getMethod(name, int.class);
        try {
            method.setAccessible(true);
            return method.invoke(target, arg);
        } catch (InvocationTargetException e) {
            // The reflection wrapper is removed, so the caller sees the exception the invoked
            // method threw.
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
