/*
 * Handles the two outcomes of loading card details for PaymentAvailableAppCardActivity.
 * onEventStart, onEventEnd and with all feed dispatch, which picks a branch from the code modulo a
 * MersenneRandom-derived value. One branch treats the call as a failed request: it hides the
 * loading indicator, marks card info unloaded, reports the response code, message and body, and
 * shows a network error alert. The other parses the JSON body with Gson and fills in the card
 * image and name. If a step throws, it falls back to an unloaded state, an error report and a
 * load-failure alert.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;

public class CardRegistrationCallback5 extends BaseEventHandler {
    public final PaymentAvailableAppCardActivity activity;

    public CardRegistrationCallback5(PaymentAvailableAppCardActivity paymentAvailableAppCardActivity) {
        this.activity = paymentAvailableAppCardActivity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The indicator is hidden first, so it is already gone even if the report
                    // below throws.
                    LoadingIndicator.hide();
                    PaymentAvailableAppCardActivity.setCardInfoLoaded(this.activity, false);
                    String tag = PaymentAvailableAppCardActivity.TAG;
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                    // After the short cast, key and offset each keep only the low 16 bits of a
                    // RuntimeKey.get() value XORed with a constant.
                    short key = (short) (RuntimeKey.get() ^ 0xfffff4e8);
                    short offset = (short) (RuntimeKey.get() ^ 0xffff862c);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    // Decodes the log message prefix one character at a time
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (key & length) + (key | length) always equals key + length; for example
                        // key 6 and length 3 give 2 + 7 = 9. Each code point is therefore shifted
                        // back by key + length + offset.
                        codes[length] = codec.fromCode(codec.toCode(ch) - ((key & length) + (key | length)) - offset);
                        // This loop adds 1 to length without using +. For length 5: 5^1 = 4 with
                        // carry 2, then 4^2 = 6 with carry 0, leaving 6.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // length ends as the number of decoded characters, so the String covers
                    // exactly the filled part of codes.
                    String prefix = new String(codes, 0, length);
                    StringBuilder builder = new StringBuilder(prefix).append(response.code);
                    int separatorKey = BuildKey.get();
                    // The form (k | c) & (~k | ~c) equals k ^ c; for example k 12 and c 10 give 14
                    // & ~8 = 6.
                    NeloLogger.report(tag, throwableEnum,
                            builder.append(StringDecoder.decodeFragment("", (short) ((separatorKey | 0x6e50) & (~separatorKey | ~28240))))
                            .append(response.message)
                            .append(TextDecoder.decode("", (short) (InstallKey.get() ^ 0xfffff450)))
                            .append(response.body).toString());
                    PaymentAvailableAppCardActivity host = this.activity;
                    AlertDialogHelper.showAlert(host, host.getString(R.string.network_not_connect_error), null, false, false);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    LoadingIndicator.hide();
                    // parseFailed is left by a labeled break only when a step throws, which jumps
                    // to the shared failure tail below. Every normal path instead ends with a
                    // break out of the switch.
                    parseFailed: {
                        Exception error;
                        responseOk: {
                            String tag;
                            NeloThrowableEnum throwableEnum;
                            try {
                                // Successful responses leave responseOk here and go straight to
                                // parsing.
                                if (response.successful) {
                                    break responseOk;
                                }
                                tag = PaymentAvailableAppCardActivity.getLogTag();
                                throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                            } catch (Exception e) {
                                error = e;
                                break parseFailed;
                            }
                            // Unlike the first branch, this key comes from
                            // MersenneRandom.nextInt(), and there is no separate offset.
                            short key = (short) (MersenneRandom.nextInt() ^ 0xffffeb59);
                            int[] codes = new int[""
                                    .length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            // Decodes the log message one character at a time
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // The inner loop adds key to itself using XOR and shifted AND, so
                                // doubled ends as 2 * key. For key 5: 5^5 = 0 with carry 10, then
                                // 0^10 = 10.
                                int doubled = key;
                                int carry = key;
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                // Each code point is shifted back by 2 * key + length, using the
                                // same and-plus-or identity as the first branch.
                                codes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
                                length++;
                            }
                            String message = new String(codes, 0, length);
                            try {
                                NeloLogger.reportError(tag, throwableEnum, message);
                                PaymentAvailableAppCardActivity host = this.activity;
                                AlertDialogHelper.showAlert(host, host.getString(R.string.payment_method_load_fail), null, false, false);
                            } catch (Exception e) {
                                error = e;
                                break parseFailed;
                            }
                        }
                        try {
                            // CardRegistrationResponseType(this).getType() supplies the Type that
                            // Gson deserializes the body into.
                            ApiResult result = (ApiResult) new GsonBuilder().create().fromJson(response.body, new CardRegistrationResponseType(this).getType());
                            // If Gson returns null, as it does for a null body, result.isSuccess()
                            // throws NullPointerException and control reaches the failure tail.
                            if (result.isSuccess() && result.data != null) {
                                PaymentAvailableAppCardActivity.setCardInfoLoaded(this.activity, true);
                                this.activity.cardInfo = (CardImageInfo) result.data;
                                // The image URL is read from cardInfo, so the assignment on the
                                // line above must come first.
                                new RoundedImageLoader(this.activity.cardImageView, 160.0F).load(this.activity.cardInfo.imageUrl);
                                this.activity.cardNameView.setText(this.activity.cardInfo.name);
                                // This unlabeled break leaves the whole switch and skips the
                                // failure tail.
                                break;
                            }
                            // A well-formed body that reports failure or carries no data only
                            // marks info unloaded, with no alert and no report.
                            PaymentAvailableAppCardActivity.setCardInfoLoaded(this.activity, false);
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only when a step in the block above threw an exception.
                    PaymentAvailableAppCardActivity.setCardInfoLoaded(this.activity, false);
                    String tag = PaymentAvailableAppCardActivity.TAG;
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                    int messageKey = RuntimeKey.get();
                    NeloLogger.reportError(tag, throwableEnum,
                            StringDecoder.decodeMessage("",
                            (short) ((messageKey | 0xffffb384) & (~messageKey | ~-19580))));
                    PaymentAvailableAppCardActivity host = this.activity;
                    AlertDialogHelper.showAlert(host, host.getString(R.string.payment_method_load_fail), null, false, false);
                    break;
                }
            default:
                return null;
        }
        // Both handling branches end here with null; only the default branch returns early.
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        dispatch(1188741, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        dispatch(557982, apiResponse);
    }

    @Override
    public Object with(int i, Object... args) {
        return dispatch(i, args);
    }
}
