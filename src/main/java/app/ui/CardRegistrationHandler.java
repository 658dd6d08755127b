/*
 * Handles the two event callbacks of the app card registration request. One branch logs a failed
 * call with its code, message and body, then shows a network error dialog. The other branch checks
 * the response and parses its body with Gson into a password status result. If hasPassword matches
 * the expected value, it reloads the registration page; otherwise it opens card password setting
 * with an empty Bundle. Each failed check and each exception on that path logs a warning and shows
 * the load failure dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;

public class CardRegistrationHandler extends BaseEventHandler {
    public final AppCardRegistrationActivity activity;

    public CardRegistrationHandler(final AppCardRegistrationActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to its body; the divisor is resolved at runtime.
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                String tag = AppCardRegistrationActivity.getResultKey();
                NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                int key;
                int key1;
                // The report text is the response code, message and body, joined in that order
                // with separators from the decoders.
                StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                        (short) (~-21009 & (key = RuntimeKey.value()) | ~key & ~0x5210),
                        (short) (((key1 = RuntimeKey.value()) | 0xffff9558) & (~key1 | ~-27304)))).append(response.code);
                int key2 = KeyTable.getIntValue();
                ErrorLogger.reportSimple(tag, throwableEnum,
                        builder.append(CharDecoder.decode("",
                                (short) ((key2 | 0x55e0) & (~key2 | ~21984)))).append(response.message)
                                .append(ShiftDecoder.decode("", (short) (ShortKey.value() ^ 0xffffa433))).append(response.body)
                                .toString());

                AlertDialogHelper.showWithCancelFlags(activity, activity.getString(R.string.network_not_connect_error), null, false, false);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                try {
                    // An unsuccessful transport response stops here with a warning and the load
                    // failure dialog. The break leaves the switch without parsing the body.
                    if (!response.success) {
                        String tag = AppCardRegistrationActivity.getResultKey();
                        int key = ShortKey.value();
                        String message = XorDecoder.decode("", (short) (~-1360 & key | ~key & ~0x54f));
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, message);
                        AlertDialogHelper.showWithCancelFlags(activity, activity.getString(R.string.payment_method_load_fail), null, false, false);
                        break;
                    }
                    // The type token gives Gson the generic result type, which a plain class
                    // literal cannot carry. Malformed JSON makes Gson throw, and the catch below
                    // turns that into the same warning and dialog.
                    ApiResult passwordStatusApiResponse = (ApiResult) new GsonBuilder().create().fromJson(response.body,
                            new PasswordStatusTypeToken(this).getType());
                    // A body that parses but reports failure is handled the same way as a failed
                    // response.
                    if (!passwordStatusApiResponse.isSuccess()) {
                        String tag = AppCardRegistrationActivity.getResultKey();
                        short first = (short) (CharKey.value() ^ 0x7f48);
                        int key = CharKey.value();
                        short second = (short) ((key | 0x1f2e) & (~key | ~7982));
                        // Builds the warning text per code point: each index is lowered first by
                        // first plus the position, then by second.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            int offset = first;
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            codes[index] = codec.fromIndex(value - offset - second);
                            // Adds 1 to index through the carry loop. Index is both the write
                            // position and the final length.
                            int step = 1;
                            while (step != 0) {
                                int sum = index ^ step;
                                step = (index & step) << 1;
                                index = sum;
                            }
                        }
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, new String(codes, 0, index));
                        AlertDialogHelper.showWithCancelFlags(activity, activity.getString(R.string.payment_method_load_fail), null, false, false);
                        break;
                    }
                    // If the result is null, reading hasPassword throws, and that exception goes
                    // to the catch below.
                    PasswordStatus passwordStatus = (PasswordStatus) passwordStatusApiResponse.result;
                    String hasPasswordValue = PairDecoder.decodeWithPair("", (short) (KeyTable.getIntValue() ^ 0x4c89), (short) (KeyTable.getIntValue() ^ 0x3b52));
                    // equals is called on the expected value, so a null hasPassword compares false
                    // and leads to password setting instead of an exception.
                    if (hasPasswordValue.equals(passwordStatus.hasPassword)) {
                        AppCardRegistrationActivity.reloadPage(activity);
                    } else {
                        IntentRouter.startCardPwSetting(activity, activity.currentSourceTypeStruct, new Bundle());
                    }
                } catch (Exception e) {
                    // Same per-code-point build, but mask is shift XOR position and the written
                    // index is mask plus value, since (a & b) + (a | b) equals a + b.
                    int key = CharKey.value();
                    short shift = (short) ((key | 0x42aa) & (~key | ~17066));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toIndex(codePoint);
                        int mask = (shift | index) & (~shift | ~index);
                        codes[index] = codec.fromIndex((mask & value) + (mask | value));
                        int step = 1;
                        while (step != 0) {
                            int sum = index ^ step;
                            step = (index & step) << 1;
                            index = sum;
                        }
                    }
                    ErrorLogger.warnNelo(AppCardRegistrationActivity.RESULT_KEY, NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION, new String(codes, 0, index));
                    AlertDialogHelper.showWithCancelFlags(activity, activity.getString(R.string.payment_method_load_fail), null, false, false);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Forwards the finished response to the handler. Which branch runs depends on the divisor
     * resolved at runtime.
     */
    @Override
    public void onEventEnd(final ApiResponse27 response) {
        handle(1079572, response);
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        handle(327511, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
