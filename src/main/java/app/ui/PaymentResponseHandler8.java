/*
 * Handles a payment-method response for a ClickActionController. Both event callbacks go through
 * handleRequest, whose working branches hide the progress dialog first and stop if the presenter's
 * activity is not alive. Case 1 logs the event message and shows a not-connected toast. Case 2
 * parses the body and stores each method whose PG code maps to PgCode.TARGET as the presenter's
 * selected method, refreshing the view. Failure, missing data and exceptions in case 2 are logged,
 * and most of them also show a protocol-error toast.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.ixdatro.payco.entity.payment.PgCode;

public class PaymentResponseHandler8 extends BaseEventHandler {
    /**
     * Shared with the controller: case 2 writes its selectedPaymentMethod field directly and asks
     * it to refresh its view.
     */
    public final ClickActionController presenter;

    public PaymentResponseHandler8(ClickActionController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        handleRequest(594371, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        handleRequest(873362, event);
    }

    private Object handleRequest(int i, Object... args) {
        // The selector is reduced by a runtime key before the handler is picked.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 event = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // Stops early when ActivityUtils.isAlive reports false, so nothing after this line
                // touches that activity; progress has already been hidden.
                if (!ActivityUtils.isAlive(this.presenter.getActivity())) {
                    return null;
                }
                // The log prefix adds base XOR (index*step) to each code point. The index step
                // (i&1)+(i|1) equals i+1.
                short base = (short) (RandomGenerator.getSeedInt() ^ -6958);
                short step = (short) (RandomGenerator.getSeedInt() ^ -31970);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int offset = length * step;
                    decoded[length] = strategy.transform((~base & offset | ~offset & base) + measured);
                    length = (length & 1) + (length | 1);
                }
                String prefix = new String(decoded, 0, length);
                String message = new StringBuilder(prefix).append(event.message).toString();
                // Seeds are XOR'ed with constants through the (s|C)&(~s|~C) form. Each code point
                // then has table[i % length] XOR (i*step2 + base2) subtracted to form the log tag.
                int seed = SeedProvider.nextSeed();
                short base2 = (short) ((seed | (-20828)) & ((~seed) | (~(-20828))));
                int seed2 = SeedProvider.nextSeed();
                short step2 = (short) ((seed2 | (-25225)) & ((~seed2) | (~(-25225))));
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableValue = ShortTable.values[length2 % ShortTable.values.length];
                    int offset = length2 * step2 + base2;
                    decoded2[length2] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                    // Increments the length through a carry loop.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length2 ^ carry;
                        carry = (length2 & carry) << 1;
                        length2 = sum;
                    }
                }
                ErrorLogger.printTrace(new String(decoded2, 0, length2), message);
                // Only the event message is logged in this case; the response body is not read.
                ToastUtil.makeToast(this.presenter.getActivity(), R.string.network_not_connect_error, 0).show();
                return null;
            }
            case 2: {
                ApiResponse27 event2 = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                if (!ActivityUtils.isAlive(this.presenter.getActivity())) {
                    return null;
                }
                boolean success = event2.success;
                // The ~C&s | ~s&C form is a XOR with 0x6037 and 0x50d6. Each code point gets
                // table[i] XOR (2*base + i*step) added to form the tag shared by all reports in
                // case 2.
                int seed = KeyTable.getIntValue();
                short base = (short) (~24631 & seed | ~seed & 0x6037);
                int seed2 = KeyTable.getIntValue();
                short step = (short) (~20694 & seed2 | ~seed2 & 0x50d6);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableValue = ShortTable.values[length % ShortTable.values.length];
                    int doubled = base + base;
                    int offset = length * step;
                    decoded[length] = strategy.transform((tableValue ^ (doubled & offset) + (doubled | offset)) + measured);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                String tag = new String(decoded, 0, length);
                // The prefix subtracts shift XOR index from each code point. It is reused before
                // the message in both the failure report and the missing-data report.
                short shift = (short) (MersenneRandom.nextInt() ^ 0xfffff678);
                int[] decoded2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    decoded2[length2] = strategy.transform(strategy.measure(codePoint) - (shift ^ length2));
                    length2++;
                }
                String prefix = new String(decoded2, 0, length2);
                // A failed event is logged with its message and answered with a protocol-error
                // toast, without parsing the body.
                if (!success) {
                    StringBuilder sb3 = new StringBuilder(prefix);
                    sb3.append(event2.message);
                    ErrorLogger.printTrace(tag, sb3.toString());
                    ToastUtil.makeToast(this.presenter.getActivity(), R.string.network_protocol_error, 0).show();
                    return null;
                }
                try {
                    // ResponseTypeToken109 supplies the generic type so Gson can build
                    // ApiResponse23 with PaymentMethodInfo10 inside; the cast relies on that type.
                    ApiResponse23<PaymentMethodInfo10> response = (ApiResponse23) new GsonBuilder().create().fromJson(event2.body, new ResponseTypeToken109(this).getType());
                    // A missing response, result or method list is logged. The toast appears only
                    // when the response has a message: a response with a message but no result
                    // gets the toast, while a null response returns silently.
                    if (response == null || response.result == null || response.result.getMethods() == null) {
                        StringBuilder sb4 = new StringBuilder(prefix);
                        sb4.append(event2.message);
                        ErrorLogger.printTrace(tag, sb4.toString());
                        if (response != null && response.message != null) {
                            ToastUtil.makeToast(this.presenter.getActivity(), R.string.network_protocol_error, 0).show();
                            return null;
                        }
                        return null;
                    }
                    // The loop does not stop at the first match. Every method mapping to
                    // PgCode.TARGET is stored and the view refreshed each time, so the last match
                    // stays selected.
                    for (PaymentMethod paymentMethod : response.result.getMethods()) {
                        if (PgCode.fromCode(paymentMethod.pgCode) == PgCode.TARGET) {
                            this.presenter.selectedPaymentMethod = paymentMethod;
                            ClickActionController.refreshView(this.presenter, this.presenter.getView());
                        }
                    }
                    return null;
                } catch (Exception e) {
                    // The prefix adds first + index + second to each code point, using the
                    // carry-loop adder and the (a&b)+(a|b) = a+b identity.
                    short first = (short) (CipherSeed.value() ^ 0x49a6);
                    short second = (short) (CipherSeed.value() ^ 0x7c34);
                    int[] decoded3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int shifted = (first & length3) + (first | length3);
                        while (measured != 0) {
                            int sum = shifted ^ measured;
                            measured = (shifted & measured) << 1;
                            shifted = sum;
                        }
                        decoded3[length3] = strategy.transform((shifted & second) + (shifted | second));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length3 ^ carry;
                            carry = (length3 & carry) << 1;
                            length3 = sum;
                        }
                    }
                    String exceptionPrefix = new String(decoded3, 0, length3);
                    StringBuilder sb5 = new StringBuilder(exceptionPrefix);
                    sb5.append(e.getMessage());
                    ErrorLogger.printTrace(tag, sb5.toString());
                    ToastUtil.makeToast(this.presenter.getActivity(), R.string.network_protocol_error, 0).show();
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleRequest(i, args);
    }
}
