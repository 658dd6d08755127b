/*
 * Handles responses for the online payment report screen. It parses an order sheet from the body
 * and fills the fragment's views, or logs an OnlinePaymentException and shows a retry, expired,
 * error or alert state. onEventStart and onEventEnd each pass a fixed number to handleEvent, whose
 * switch picks a case from the remainder by a run-time divisor. Case 1 only logs the body and
 * shows retry, while case 2 does the parsing. The log tags and the result codes it compares
 * against are built at run time from keys mixed from seed sources.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class PaymentResponseHandler3 extends BaseEventHandler {

    /**
     * Every case writes to this fragment's binding, emptyView or activity, and getResources and
     * getActivity are called on it, so it should be attached when a response arrives.
     */
    public final OnlinePaymentReportFragment fragment;


    public PaymentResponseHandler3(OnlinePaymentReportFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleEvent(int eventType, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so which case an event
        // reaches depends on that value; unmatched remainders do nothing.
        switch (eventType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The key is the cached seed XOR a constant; the loop lowers each character code
                // by key XOR its position to build the tag placed before the raw body in the
                // logged exception.
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x33b2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                ErrorLogger.logHandledException(new OnlinePaymentException(tag + response.body));
                // After the failure is logged, the screen is switched to its retry state.
                OnlinePaymentReportFragment.showRetry(fragment);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = MersenneRandom.nextInt();
                // Two keys come from two nextInt calls; the loop raises each character by both
                // keys plus its position to form the tag used when a parsed result is not a
                // success.
                short key = (short) (~-4188 & seed | ~seed & ~0x105b);
                int seed2 = MersenneRandom.nextInt();
                short key2 = (short) ((seed2 | 0xffffc9c8) & (~seed2 | ~-13880));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) + key2);
                    index++;
                }
                String tag = new String(codes, 0, index);
                int statusSeed = SeedGenerator.getCachedInt();
                // statusTag is only used when response.success is false, prefixed to the body in
                // the log.
                String statusTag = StringDecoder.decodeWithKey("", (short) (~22608 & statusSeed | ~statusSeed & 0x5850));
                try {
                    if (response.success) {
                        // Gson maps the body onto PaymentResponse2 and may return null, which the
                        // next check covers; malformed JSON throws and lands in the catch below.
                        PaymentResponse2 result = new GsonBuilder().create().fromJson(response.body, PaymentResponse2.class);

                        // All three conditions must hold before orderSheet is read; a null
                        // orderSheetInfo would still throw below and end in the catch, which logs
                        // and shows retry.
                        if (result != null && result.isSuccess() && result.orderSheet != null) {
                            fragment.emptyView.hide();

                            ArsCallInfo dto;
                            dto = result.orderSheet.orderSheetInfo;

                            fragment.binding.nameView.setText(dto.merchantName);
                            fragment.binding.orderIdView.setText(dto.orderId);
                            fragment.binding.productView.setText(dto.productName);
                            // The amount's display string gets the won string resource appended.
                            fragment.binding.amountView.setText(StringFormatter.toDisplayString(dto.totalAmount) + fragment.getResources().getString(ResourceIds6.string.won));
                            // The order date is reformatted with PaymentNavigator's date and time
                            // patterns, then passed through StringUtils2.format.
                            fragment.binding.dateView.setText(StringUtils2.format(StringFormatter.reformatDate(PaymentNavigator.dateFormat, PaymentNavigator.timeFormat, dto.orderDate)));
                        } else {
                            // Every non-success result is logged first, even when a known code
                            // then shows its own message.
                            ErrorLogger.logHandledException(new OnlinePaymentException(tag + response.body));
                            if (result != null) {
                                int firstSeed = RegisterBank.computeIntHash();
                                // The first code is decoded with two keys from
                                // RegisterBank.computeIntHash; equals is called on the decoded
                                // string, so a null result.code just fails the match.
                                String firstResultCode = StringDecoder2.decodeWithKeyB("", (short) (~26828 & firstSeed | ~firstSeed & 0x68cc), (short) (RegisterBank.computeIntHash() ^ 0x93c));
                                if (firstResultCode.equals(result.code)) {
                                    fragment.emptyView.hide();
                                    PaymentNavigator.showExpiredMessage(fragment.getActivity());
                                    // break leaves the switch and skips showRetry, so a matched
                                    // code shows only its own message.
                                    break;
                                }

                                int secondSeed = SeedGenerator.getCachedInt();
                                short secondKey = (short) ((secondSeed | 0x357d) & (~secondSeed | ~13693));
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondIndex = 0;
                                while (secondCursor.hasNext()) {
                                    int ch = secondCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // The second code lowers each character by secondKey plus its
                                    // position.
                                    secondCodes[secondIndex] = codec.fromCode(codec.toCode(ch) - (secondKey + secondIndex));
                                    secondIndex++;
                                }
                                String secondResultCode = new String(secondCodes, 0, secondIndex);
                                if (secondResultCode.equals(result.code)) {
                                    fragment.emptyView.hide();
                                    PaymentNavigator.showErrorMessage(fragment.getActivity(), result.message);
                                    break;
                                }

                                int thirdSeed = PcgRandom.seedInt();
                                short thirdKey = (short) ((thirdSeed | 0xffff9b91) & (~thirdSeed | ~-25711));
                                int[] thirdCodes = new int["".length()];
                                StringCursor thirdCursor = new StringCursor("");
                                int thirdIndex = 0;
                                while (thirdCursor.hasNext()) {
                                    int ch = thirdCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // The third code lowers each character by three times thirdKey
                                    // plus its position.
                                    thirdCodes[thirdIndex] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdKey + thirdIndex));
                                    thirdIndex++;
                                }
                                String thirdResultCode = new String(thirdCodes, 0, thirdIndex);
                                if (thirdResultCode.equals(result.code)) {
                                    fragment.emptyView.hide();
                                    PaymentNavigator.showAlertMessage(fragment.getActivity(), result.message);
                                    break;
                                }
                            }
                            // Reached when result is null or its code matches none of the three
                            // decoded codes.
                            OnlinePaymentReportFragment.showRetry(fragment);
                        }
                    } else {
                        // On an unsuccessful response nothing is parsed; the body is logged with
                        // statusTag and retry is shown.
                        ErrorLogger.logHandledException(new OnlinePaymentException(statusTag + response.body));
                        OnlinePaymentReportFragment.showRetry(fragment);
                    }
                } catch (Exception e) {
                    int errorSeed = KeyTable.getIntValue();
                    short errorKey = (short) (~16714 & errorSeed | ~errorSeed & 0x414a);
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        errorCodes[errorIndex] = codec.fromCode(errorKey + errorKey + errorIndex + codec.toCode(ch));
                        errorIndex++;
                    }
                    String errTag = new String(errorCodes, 0, errorIndex);
                    // Both the exception message and the exception itself go into the logged
                    // OnlinePaymentException, so the cause's stack trace is kept.
                    ErrorLogger.logHandledException(new OnlinePaymentException(errTag + e.getMessage(), e));
                    OnlinePaymentReportFragment.showRetry(fragment);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(97041, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(1176612, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Lets outside code reach handleEvent directly; args[0] must be an ApiResponse27 for
        // either case.
        return handleEvent(code, args);
    }
}
