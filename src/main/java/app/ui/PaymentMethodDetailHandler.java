/*
 * Handles the payment-method list request for PaymentMethodDetailActivity. Each outcome first
 * hides the progress indicator and stops if the activity is no longer valid. In case 2, a
 * successful body is parsed into PaymentMethodResponse. Methods whose pgCode PgCode cannot resolve
 * are dropped, and a placeholder item is added. Placeholder and hidden entries are then filtered
 * out before activity.updateList. Failures are logged and usually shown as a protocol-error toast.
 * Case 1 logs and shows a network-error toast.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;
import com.ixdatro.payco.entity.payment.PgCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PaymentMethodDetailHandler extends BaseEventHandler {

    public final PaymentMethodDetailActivity activity;

    public PaymentMethodDetailHandler(PaymentMethodDetailActivity paymentMethodDetailActivity) {
        this.activity = paymentMethodDetailActivity;
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ DispatchSeed.value())) {
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                // Progress is hidden before the validity check, so it is dismissed even when the
                // activity is gone.
                ProgressUtil.hideProgress();
                if (!ActivityStateChecker.isActivityValid(activity)) {
                    break;
                }
                boolean success = apiResponse.success;

                // decode the obfuscated text
                short tagKey = (short) (ShiftSeed.value() ^ 0xffff9c5b);
                short tagStep = (short) (ShiftSeed.value() ^ 0xffffc7c8);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is raised by (index * tagStep) XOR tagKey.
                    tagCodes[tagLength] = codec.fromCode((tagLength * tagStep ^ tagKey) + code);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                // decode the obfuscated text
                short prefixKey = (short) (SaltSeed.value() ^ -26412);
                short prefixStep = (short) (SaltSeed.value() ^ -11335);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    short mask = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
                    // Each code is reduced by the cycling KeyTable mask XOR (index * prefixStep +
                    // prefixKey).
                    prefixCodes[prefixLength] = codec.fromCode(code - (mask ^ (prefixLength * prefixStep + prefixKey)));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);

                // Tag and prefix are built before this branch because the success, parse-failure
                // and unsuccessful paths all log with them.
                if (success) {
                    try {
                        // Malformed JSON makes Gson throw, and the catch below logs it and shows
                        // the protocol-error toast.
                        PaymentMethodResponse paymentMethodResponse = new GsonBuilder().create().fromJson(apiResponse.body, PaymentMethodResponse.class);

                        if (paymentMethodResponse != null && paymentMethodResponse.getPaymentMethods() != null) {
                            ArrayList<PaymentMethodItem> paymentMethods = paymentMethodResponse.getPaymentMethods();
                            new PaymentMethodSorter(this);
                            ArrayList<PaymentMethodItem> supported = new ArrayList<>();
                            // A null or empty list leaves supported empty, which then gets only
                            // the placeholder.
                            if (paymentMethods != null && paymentMethods.size() > 0) {
                                for (PaymentMethodItem item : paymentMethods) {
                                    // Keeps only items whose pgCode resolves to a PgCode. An
                                    // unknown or null code drops the item.
                                    if (PgCode.fromCode(item.pgCode) != null) {
                                        supported.add(item);
                                    }
                                }
                            }
                            // Stops at the first PRIORITY or SECONDARY_PRIORITY item. Only the
                            // presence of one matters, not how many there are.
                            boolean hasPriority = false;
                            Iterator<PaymentMethodItem> iterator = supported.iterator();
                            while (iterator.hasNext()) {
                                PaymentMethodItem item = iterator.next();
                                if (PgCode.PRIORITY.code.equals(item.pgCode) || PgCode.SECONDARY_PRIORITY.code.equals(item.pgCode)) {
                                    hasPriority = true;
                                    break;
                                }
                            }
                            PaymentMethodItem placeholder = new PaymentMethodItem();
                            placeholder.pgCode = PgCode.PLACEHOLDER.code;
                            // a single method, or two with a priority one, gets the placeholder in front
                            if (supported.size() != 1 && (supported.size() != 2 || !hasPriority)) {
                                supported.add(placeholder);
                            } else {
                                supported.add(0, placeholder);
                            }
                            // Only items whose code is neither placeholder nor hidden reach the
                            // activity. For example, [A, HIDDEN, placeholder] becomes [A].
                            List<PaymentMethodItem> visible = new ArrayList<>();
                            for (PaymentMethodItem item : supported) {
                                String pgCode = item.pgCode;
                                if (!PgCode.PLACEHOLDER.code.equals(pgCode) && !PgCode.HIDDEN.code.equals(pgCode)) {
                                    visible.add(item);
                                }
                            }
                            activity.updateList(visible);
                            break;
                        }
                        // Reached when the parsed response or its list is null.
                        ErrorLogger.printTrace(tag, prefix + apiResponse.message);
                        // The toast appears only when a response with a body exists. A null
                        // response is logged silently.
                        if (paymentMethodResponse != null && paymentMethodResponse.body != null) {
                            TransformerUtil.makeToast(activity, R.string.network_protocol_error, 0).show();
                        }
                        break;
                    } catch (Exception e) {
                        // decode the obfuscated text
                        short errorKey = (short) (MaskSeed.value() ^ 0x6938);
                        short errorStep = (short) (MaskSeed.value() ^ 0x25fb);
                        int[] errorCodes = new int["".length()];
                        CodePointIterator errorIterator = new CodePointIterator("");
                        int errorLength = 0;
                        while (errorIterator.hasNext()) {
                            int codePoint = errorIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            short mask = KeyTable.KEYS[errorLength % KeyTable.KEYS.length];
                            // Each code is raised by the cycling KeyTable mask XOR (twice errorKey
                            // + index * errorStep).
                            errorCodes[errorLength] = codec.fromCode((mask ^ (errorKey + errorKey + errorLength * errorStep)) + code);
                            errorLength++;
                        }
                        // The exception message is appended to the log text. The user still sees
                        // the protocol-error toast.
                        ErrorLogger.printTrace(tag, new String(errorCodes, 0, errorLength) + e.getMessage());
                        TransformerUtil.makeToast(activity, R.string.network_protocol_error, 0).show();
                        break;
                    }
                }
                // Unsuccessful responses skip parsing entirely and are logged with the prefix and
                // the response message.
                ErrorLogger.printTrace(tag, prefix + apiResponse.message);
                TransformerUtil.makeToast(activity, R.string.network_protocol_error, 0).show();
                break;
            }
            // The other request outcome: logs and shows a connectivity toast without parsing
            // anything.
            case 1: {
                ApiResponse27 apiResponse2 = (ApiResponse27) args[0];
                ProgressUtil.hideProgress();
                if (!ActivityStateChecker.isActivityValid(activity)) {
                    break;
                }
                // decode the obfuscated text
                short key = (short) (CipherSeed.value() ^ 0x1ae1);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is raised by three times key plus the index.
                    codes[length] = codec.fromCode(key + key + key + length + code);
                    length++;
                }
                String message = new String(codes, 0, length) + apiResponse2.message;
                // This case builds its own tag through StringCipher instead of reusing case 2's
                // tag.
                ErrorLogger.printTrace(StringCipher.decode("",
                        (short) (MaskSeed.value() ^ 0x5855), (short) (MaskSeed.value() ^ 0x1fe3)), message);
                // Here the toast uses the not-connected message rather than the protocol-error
                // one.
                TransformerUtil.makeToast(activity, R.string.network_not_connect_error, 0).show();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse) {
        // Passes a fixed code; the selected case depends on the DispatchSeed value.
        handleEvent(424551, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse) {
        // Uses a different fixed code through the same modulo selection.
        handleEvent(800582, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
