/*
 * Handles the reply to an online payment request for an OnlinePaymentFragment. A private switch on
 * a reduced id has two cases. Case 1 logs an OnlinePaymentException carrying the body and shows
 * the empty state. Case 2 parses the body as a PaymentRequest and then does one of three things:
 * shows the payment data, shows an expired, retry or error screen for a matching code, or falls
 * back to the empty state. An exception anywhere in case 2 is wrapped, logged and also ends in the
 * empty state.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class OnlinePaymentCallback extends BaseEventHandler {
    public final OnlinePaymentFragment manager;

    public OnlinePaymentCallback(OnlinePaymentFragment onlinePaymentFragment) {
        this.manager = onlinePaymentFragment;
    }

    private Object handlePaymentEvent(int eventId, Object... args) {
        // The id is reduced modulo a value mixing a constant with MersenneRandom.nextInt().
        // Remainders other than 1 and 2 return null.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = PcgRandom.seedInt();
                String prefix = PayloadCodec.decodeString("", (short) (~-13434 & seed | ~seed & ~0x3479));
                StringBuilder sb = new StringBuilder(prefix);
                // The logged text is the prefix followed by the raw response body.
                sb.append(response.body);
                OnlinePaymentException exception = new OnlinePaymentException(sb.toString());
                ErrorLogger.logHandledException(exception);
                OnlinePaymentFragment.showEmptyState(this.manager);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = RandomGenerator.getSeedInt();
                // Each short is the complement of a seed XOR a constant. ~-16771 is 0x4182, so
                // (0x4182&s)|(~s&~0x4182) sets exactly the bits where s matches 0x4182.
                short base = (short) (~-16771 & seed | ~seed & ~0x4182);
                int stepSeed = RandomGenerator.getSeedInt();
                short step = (short) (~-10900 & stepSeed | ~stepSeed & ~0x2a93);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int scaled = index * step;
                    // Each code is the measured character minus base XOR index*step, mapped back
                    // through the same ShiftStrategy.
                    codes[index] = strategy.transform(measured - (~base & scaled | ~scaled & base));
                    // (index&1)+(index|1) is index+1.
                    index = (index & 1) + (index | 1);
                }
                String failurePrefix = new String(codes, 0, index);
                int offsetSeed = MersenneRandom.nextInt();
                short offset = (short) (~-8263 & offsetSeed | ~offsetSeed & ~0x2046);
                int shiftSeed = MersenneRandom.nextInt();
                short shift = (short) ((shiftSeed | 0xffffb551) & (~shiftSeed | ~-19119));
                int[] rejectCodes = new int["".length()];
                StringCursor rejectCursor = new StringCursor("");
                int rejectIndex = 0;
                while (rejectCursor.hasNext()) {
                    int ch = rejectCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The inner loop adds rejectIndex to offset without using +. With offset 5 and
                    // index 3, the passes give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                    // carry 0, so sum is 8.
                    int sum = offset;
                    int carry = rejectIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each character is reduced first by offset+index and then by shift.
                    rejectCodes[rejectIndex] = strategy.transform(measured - sum - shift);
                    int increment = 1;
                    while (increment != 0) {
                        int next = rejectIndex ^ increment;
                        increment = (rejectIndex & increment) << 1;
                        rejectIndex = next;
                    }
                }
                String rejectPrefix = new String(rejectCodes, 0, rejectIndex);
                // failure is set on every path that leaves the failed block, through break failed
                // or the final catch. Every handled outcome breaks out of the switch instead and
                // never reaches the logging below.
                Exception failure;
                failed: {
                    PaymentRequest request;
                    checkExpired: {
                        try {
                            // An unsuccessful response is logged with the reject prefix and shows
                            // the empty state without being parsed.
                            if (!response.success) {
                                String message = new StringBuilder(rejectPrefix).append(response.body).toString();
                                ErrorLogger.logHandledException(new OnlinePaymentException(message));
                                OnlinePaymentFragment.showEmptyState(this.manager);
                                break;
                            }
                            // Gson parses the body into a PaymentRequest. An exception thrown
                            // while parsing goes to the failure logging below.
                            request = new GsonBuilder().create().fromJson(response.body, PaymentRequest.class);
                            // Only a non-null successful request with data shows the payment.
                            // payData is stored and agreements are turned off before bindListeners
                            // runs.
                            if (request != null && request.isSuccess() && request.data != null) {
                                this.manager.emptyView.hide();
                                this.manager.payData = request.data.payInfo;
                                this.manager.showAgreements = false;
                                OnlinePaymentFragment.bindListeners(this.manager);
                                break;
                            }
                            // Every other parsed outcome is logged with the failure prefix before
                            // its code is checked.
                            String message = new StringBuilder(failurePrefix).append(response.body).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(message));
                            // A null request skips each code check through its labelled break and
                            // ends in the empty state.
                            if (request == null) {
                                break checkExpired;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int codeSeed = PcgRandom.seedInt();
                        String expiredCode = ByteUtils4.decodeTextAlt("", (short) ((codeSeed | 0xffffd5ee) & (~codeSeed | ~-10770)));
                        try {
                            // equals is called on the built code, so a null request.code gives
                            // false instead of throwing. A match hides the empty view and shows
                            // the matching screen.
                            if (expiredCode.equals(request.code)) {
                                this.manager.emptyView.hide();
                                PaymentNavigator.showExpiredMessage(this.manager.getActivity());
                                break;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    checkRetry: {
                        try {
                            if (request == null) {
                                break checkRetry;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int codeSeed = RegisterBank.computeIntHash();
                        String retryCode = PayloadCodec.decodeStringWithKey("", (short) ((codeSeed | 0x5ab5) & (~codeSeed | ~23221)));
                        try {
                            if (retryCode.equals(request.code)) {
                                this.manager.emptyView.hide();
                                // The retry dialog shows the server's message from the request.
                                PaymentNavigator.showRetryDialog(this.manager.getActivity(), request.message);
                                break;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    checkError: {
                        try {
                            if (request == null) {
                                break checkError;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int codeSeed = PcgRandom.seedInt();
                        short codeShift = (short) (~-7912 & codeSeed | ~codeSeed & ~0x1ee7);
                        int[] errorCodes = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // doubled is codeShift+codeShift in (a&a)+(a|a) form. For codeShift 3
                            // it is 6, so index 2 subtracts 8.
                            int doubled = (codeShift & codeShift) + (codeShift | codeShift);
                            errorCodes[errorIndex] = strategy.transform(measured - ((doubled & errorIndex) + (doubled | errorIndex)));
                            errorIndex++;
                        }
                        String errorCode = new String(errorCodes, 0, errorIndex);
                        try {
                            if (errorCode.equals(request.code)) {
                                this.manager.emptyView.hide();
                                PaymentNavigator.showErrorMessage(this.manager.getActivity(), request.message);
                                break;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // No code matched, so the fragment shows its empty state.
                    try {
                        OnlinePaymentFragment.showEmptyState(this.manager);
                        break;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                short exceptionShift = (short) (MersenneRandom.nextInt() ^ 0xffff847f);
                int[] exceptionCodes = new int["".length()];
                StringCursor exceptionCursor = new StringCursor("");
                int exceptionIndex = 0;
                while (exceptionCursor.hasNext()) {
                    int ch = exceptionCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int shifted = exceptionShift + exceptionIndex;
                    // Each exception character adds exceptionShift+index to the measured value, in
                    // (a&b)+(a|b) sum form.
                    exceptionCodes[exceptionIndex] = strategy.transform((shifted & measured) + (shifted | measured));
                    exceptionIndex++;
                }
                String exceptionPrefix = new String(exceptionCodes, 0, exceptionIndex);
                StringBuilder sb4 = new StringBuilder(exceptionPrefix);
                sb4.append(failure.getMessage());
                // The caught exception is kept as the cause, and its message is appended to the
                // prefix.
                OnlinePaymentException onlinePaymentException3 = new OnlinePaymentException(sb4.toString(), failure);
                ErrorLogger.logHandledException(onlinePaymentException3);
                OnlinePaymentFragment.showEmptyState(this.manager);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handlePaymentEvent(497331, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handlePaymentEvent(691412, response);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handlePaymentEvent(eventId, args);
    }
}
